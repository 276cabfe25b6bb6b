/*
 * Tint factory whose helpers carry the given value, a null flag derived from it and no config.
 * Unlike ModalTintFactory's helpers, they are marked not dynamic.
 */
package app.ui.runtime;

import functions.ContentSlot;

public final class TintHelperFactory extends TintFactoryBase {
    public TintHelperFactory(ContentSlot contentSlot) {
        super(contentSlot);
    }

    @Override
    public final ButtonTintHelper createTintHelper(Object value) {
        return new ButtonTintHelper(this, value, value == null, null, false);
    }
}
