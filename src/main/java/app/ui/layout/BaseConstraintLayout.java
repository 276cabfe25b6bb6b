/*
 * Abstract ConstraintLayout base implementing LayoutContract. Its constructor passes a null
 * context, and DEFAULT_FLAGS is zero.
 */
package app.ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.LayoutContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {
    protected BaseConstraintLayout() {
        super(null);
    }

    public static final int DEFAULT_FLAGS = 0;
}
