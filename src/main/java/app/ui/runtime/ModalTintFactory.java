/*
 * Tint factory with two set-ups, chosen by constructor. Kind 0 wraps an ActionSlot in an
 * ActionResolver that also serves as its resolver, while its base gets a provider that fails if
 * invoked. Kind 1 keeps the base resolver and passes ComposerConstants.INSTANCE as the config of
 * every helper it makes. Both kinds mark their helpers as dynamic.
 */
package app.ui.runtime;

import functions.ActionSlot;
import functions.ContentSlot;

public final class ModalTintFactory extends TintFactoryBase {
    public final int kind;
    public final Object payload;

    @Override
    public final ButtonTintHelper createTintHelper(Object value) {
        switch (this.kind) {
            case 0:
                return new ButtonTintHelper(this, value, value == null, null, true);
            default:
                return new ButtonTintHelper(this, value, value == null, (TintConfig) this.payload, true);
        }
    }

    public ModalTintFactory(ActionSlot actionSlot) {
        super(new ServiceProvider(0));
        this.kind = 0;
        this.payload = new ActionResolver(actionSlot);
    }

    @Override
    public Resolver createResolver() {
        switch (this.kind) {
            case 0:
                return (ActionResolver) this.payload;
            default:
                return super.createResolver();
        }
    }

    public ModalTintFactory(ContentSlot contentSlot) {
        super(contentSlot);
        this.kind = 1;
        this.payload = ComposerConstants.INSTANCE;
    }
}
