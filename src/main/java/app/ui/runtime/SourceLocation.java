/*
 * Mutable int location in which Integer.MIN_VALUE means absent, so isPresent is false only for
 * that value. toString appends the location to Object's default text.
 */
package app.ui.runtime;

import app.ui.lambdas.HashCodeHelper;

public final class SourceLocation {
    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    public final boolean isPresent() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendField(new StringBuilder(super.toString()).append("{ location = "), this.location, " }");
    }
}
