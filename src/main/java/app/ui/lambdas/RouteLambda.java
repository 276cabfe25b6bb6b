/*
 * Bundles up to three captured objects, a stored flag word and a kind code so that a runtime can
 * later call back with a Composer and an Integer. invoke switches on kind and casts the captured
 * fields to the parameter types of one target function. Kinds 2 to 8 pass the composer, the
 * Integer and the raw stored flags straight to their target and return its result. The other
 * branches compute a flag word through ComposeRuntime.updateChangedFlags, call a render, bind,
 * load or register function, and return Unit.INSTANCE. The kind given at construction must agree
 * with the types stored in the three fields. If it does not, invoke throws ClassCastException
 * rather than failing at construction.
 */
package app.ui.lambdas;

import android.view.View;

import actions.ActionRow;
import chips.ChipRow;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;
import co.brivedex.imis.feature.markets.ui.MarketSendCommentRouteKt;
import co.brivedex.imis.feature.notifications.domain.model.AppNotification;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import composable.ComposableLambdaImpl;
import core.Unit;
import functions.ActionSlot;
import functions.ContentSlot;
import functions.Function2;
import image.Defaults;
import image.ImageLoader;
import layout.ItemRenderer;
import layout.ItemState;
import layout.Panel;
import modifier.Modifier;
import modifier.ModifierSet;
import request.ImageRequest;
import request.ImageSource;
import result.ResultCards;
import result.ResultData;
import app.ui.runtime.ComposeRuntime;
import app.ui.runtime.Composer;
import app.ui.runtime.MutableState;
import app.ui.runtime.NavigationState;
import runtime.StateHolder;
import serialization.BuiltinSerializers;
import serialization.SerializerDescriptor;
import text.TextFieldSlot;
import view.ViewState;

// Composable lambda that forwards its captured values to one of several functions, chosen by kind.
public final class RouteLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 17 each have their own case, and any other
     * value, negative included, falls to the default branch.
     */
    public final int kind;
    /**
     * captured0 to captured2 are cast only inside invoke, so their runtime types must fit the
     * branch picked by kind.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    /**
     * Most branches OR in 1 before calling updateChangedFlags. Kinds 9 and 17 instead hand this
     * value to the callee as a separate argument, and kinds 2 to 8 pass it through unchanged.
     */
    public final int changed;

    /**
     * The parameter order captured2, captured0, captured1 matches the order in which kinds 2, 4
     * and 5 pass these fields to their targets.
     */
    public RouteLambda(ContentSlot captured2, Object captured0, Object captured1, int changed, int kind) {
        this.kind = kind;
        this.captured2 = captured2;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.changed = changed;
    }

    /**
     * The parameter order captured0, captured2, captured1 mirrors the argument order used by kinds
     * 3 and 7.
     */
    public RouteLambda(Object captured0, ContentSlot captured2, ContentSlot captured1, int changed, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.changed = changed;
    }

    /**
     * This is the general form, where fields take the positions the caller gives them, as in kinds
     * 0, 1, 10 to 14 and 16.
     */
    public RouteLambda(Object captured0, Object captured1, Object captured2, int changed, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.changed = changed;
    }

    /**
     * Fixes kind 17. flags is not stored, and changed later becomes the last argument of
     * ResultCards.renderActionCard.
     */
    public RouteLambda(Modifier modifier, ResultData data, ActionSlot action, int flags, int changed) {
        this.kind = 17;
        this.captured0 = modifier;
        this.captured1 = data;
        this.captured2 = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 1, whose branch hands these three values to ContentHelper.show.
     */
    public RouteLambda(ThemeConfig config, MutableState state, ComposableLambdaImpl content, int changed) {
        this.kind = 1;
        this.captured0 = config;
        this.captured1 = state;
        this.captured2 = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 15, whose branch passes modifier, holder and content to ChipRow.render in that
     * order.
     */
    public RouteLambda(Modifier modifier, StateHolder holder, ComposableLambdaImpl content, int changed) {
        this.kind = 15;
        ComposableLambdaImpl defaultContent = Defaults.Empty;
        this.captured0 = modifier;
        this.captured1 = holder;
        this.captured2 = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 9. Here changed is the third value ItemRenderer.render receives rather than a
     * flag source, and flags is not stored.
     */
    public RouteLambda(ItemState item, Object captured1, int changed, Object captured2, int flags) {
        this.kind = 9;
        this.captured0 = item;
        this.captured1 = captured1;
        this.changed = changed;
        this.captured2 = captured2;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: with changed = 6, the value 6 | 1 = 7 goes into updateChangedFlags, and
                // its result is the flag word ViewBinder.bind receives.
                int $changed = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ViewBinder.bind((View) this.captured0, (ViewState) this.captured1, (ContentSlot) this.captured2, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed2 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ContentHelper.show((ThemeConfig) this.captured0, (MutableState) this.captured1, (ComposableLambdaImpl) this.captured2, composer2, $changed2);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 8 pass composerArg and changedArg along with the stored changed
                // value, and return whatever the target returns instead of Unit.INSTANCE.
                return MarketSendCommentRouteKt.MarketSendCommentScreen((ContentSlot) this.captured2, (MarketSendCommentViewModel) this.captured0, (NavigationState) this.captured1, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return NotificationsScreenKt.renderNotificationDetailSheet((AppNotification) this.captured0, (ContentSlot) this.captured2, (ContentSlot) this.captured1, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 4:
                return SendCommentScreenKt.sendCommentContent((ContentSlot) this.captured2, (SendCommentViewModel) this.captured0, (NavigationState) this.captured1, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 5:
                return SendQuestionScreenKt.screenContent((ContentSlot) this.captured2, (SendQuestionViewModel) this.captured0, (NavigationState) this.captured1, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 6:
                // captured0 must be a String and captured1 an ActionSlot for this branch, unlike
                // kinds 2, 4 and 5, which expect a view model and a NavigationState.
                return EditProfileScreenKt.showShamsiDatePicker((String) this.captured0, (ActionSlot) this.captured1, (ContentSlot) this.captured2, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 7:
                return IntroduceRouteKt.InviteShareSheetComposable((String) this.captured0, (ContentSlot) this.captured2, (ContentSlot) this.captured1, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 8:
                // All three captured fields must be ContentSlot instances here, passed in the
                // order captured2, captured0, captured1.
                return ProfileScreenKt.invokeAvatarPickerSheet((ContentSlot) this.captured2, (ContentSlot) this.captured0, (ContentSlot) this.captured1, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 9:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flag word is built from the constant 1 alone, since the stored changed value
                // travels separately as render's third argument.
                int $changed3 = ComposeRuntime.updateChangedFlags(1);
                ItemRenderer.render((ItemState) this.captured0, this.captured1, this.changed, this.captured2, composer3, $changed3);
                return Unit.INSTANCE;
            case 10:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed4 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ((Panel) this.captured0).render(this.captured1, (ComposableLambdaImpl) this.captured2, composer4, $changed4);
                return Unit.INSTANCE;
            case 11:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed5 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ((ActionRow) this.captured0).render((Object[]) this.captured1, (ActionSlot) this.captured2, composer5, $changed5);
                return Unit.INSTANCE;
            case 12:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here 1 is ORed after updateChangedFlags rather than before. With changed = 6 the
                // result is updateChangedFlags(6) | 1, not updateChangedFlags(7).
                int $changed6 = ComposeRuntime.updateChangedFlags(this.changed) | 1;
                ((ComposableLambdaImpl) this.captured0).invoke(this.captured1, this.captured2, composer6, $changed6);
                return Unit.INSTANCE;
            case 13:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed7 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ((TextFieldSlot) this.captured0).render(this.captured1, (ComposableLambdaImpl) this.captured2, composer7, $changed7);
                return Unit.INSTANCE;
            case 14:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed8 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                // The request, source and content slot are passed in field order, so a RouteLambda
                // built with another field order fails the ImageRequest cast.
                ImageLoader.load((ImageRequest) this.captured0, (ImageSource) this.captured1, (ContentSlot) this.captured2, composer8, $changed8);
                return Unit.INSTANCE;
            case 15:
                ComposableLambdaImpl defaultContent = Defaults.Empty;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed9 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ChipRow.render((Modifier) this.captured0, (StateHolder) this.captured1, (ComposableLambdaImpl) this.captured2, composer9, $changed9);
                return Unit.INSTANCE;
            case 16:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed10 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                // captured0 must be a SerializerDescriptor and captured1 a ModifierSet for this
                // branch.
                BuiltinSerializers.register((SerializerDescriptor) this.captured0, (ModifierSet) this.captured1, (ComposableLambdaImpl) this.captured2, composer10, $changed10);
                return Unit.INSTANCE;
            case 17:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in kind 9, the flag word comes from the constant 1. changed follows the flag
                // word as a trailing argument.
                int $changed11 = ComposeRuntime.updateChangedFlags(1);
                ResultCards.renderActionCard((Modifier) this.captured0, (ResultData) this.captured1, (ActionSlot) this.captured2, composer11, $changed11, this.changed);
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 17. The field order is data first and modifier
            // second, the reverse of kind 17.
            default:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed12 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ResultCards.render((ResultData) this.captured0, (Modifier) this.captured1, (ComposableLambdaImpl) this.captured2, composer12, $changed12);
                return Unit.INSTANCE;
        }
    }
}
