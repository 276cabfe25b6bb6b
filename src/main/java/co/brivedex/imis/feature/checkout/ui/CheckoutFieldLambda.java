/*
 * A two-argument content callback that stores a label, a modifier, a nested content callback and
 * two ints. It forwards them, with the composer and integer arguments, to one of three screen
 * functions. Kind 0 targets the checkout section, kind 1 the home section background, and any
 * other value the profile card. All three targets receive the same seven arguments in the same
 * order, so one capture shape serves three screens.
 */
package co.brivedex.imis.feature.checkout.ui;

import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

import app.ui.runtime.Composer;

import ui.Modifier;

import functions.Function2;

/**
 * Composable content lambda wrapping labelled content; {@code kind} selects the
 * checkout section, the home section background or the profile card.
 */
public final class CheckoutFieldLambda implements Function2 {

    public final int kind;
    public final String label;
    public final Modifier modifier;
    /**
     * Passed through untouched; this class never invokes the nested content itself.
     */
    public final Function2 content;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * kind is taken last, after the two ints, even though it is the first field.
     */
    public CheckoutFieldLambda(
            String label,
            Modifier modifier,
            Function2 content,
            int paddingStart,
            int paddingEnd,
            int kind) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
        this.content = content;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // Values other than 0 and 1, negative ones included, reach the profile card instead of
        // throwing.
        switch (kind) {
            case 0:
                return CheckoutScreenKt.checkoutSectionComposable(
                        label,
                        modifier,
                        content,
                        paddingStart,
                        paddingEnd,
                        (Composer) composerObj,
                        (Integer) intObj);
            case 1:
                return HomeScreenKt.sectionBackground(
                        label,
                        modifier,
                        content,
                        paddingStart,
                        paddingEnd,
                        (Composer) composerObj,
                        (Integer) intObj);
            default:
                return EditProfileScreenKt.showProfileCard(
                        label,
                        modifier,
                        content,
                        paddingStart,
                        paddingEnd,
                        (Composer) composerObj,
                        (Integer) intObj);
        }
    }
}
