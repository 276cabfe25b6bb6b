/*
 * Wraps a no-argument callback that, on invoke, forwards the stored actions and source to one of
 * two ProfileScreenKt avatar functions, chosen by variant.
 */
package co.brivedex.imis.feature.profile.ui;

import app.ui.runtime.g1_2;

import ta.a_2;

public final class AvatarPickerThunk implements a_2 {
    // Selects which avatar action this thunk runs.
    public final int variant;
    public final AvatarPickerActions actions;
    public final g1_2 source;

    public AvatarPickerThunk(AvatarPickerActions actions, g1_2 source, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the primary action. Every other value, negatives included, falls to the
        // secondary one.
        switch (variant) {
            case 0:
                return ProfileScreenKt.avatarPrimaryAction(actions, source);
            default:
                return ProfileScreenKt.avatarSecondaryAction(actions, source);
        }
    }
}
