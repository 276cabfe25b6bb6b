/*
 * Puts eighteen screen or item calls behind one two-argument function, selected by kind 0 to 16
 * plus a default. Each instance stores one modifier-or-action object, one value object and two
 * ints. invoke casts the two object fields to the types the chosen kind expects, then forwards
 * them with the o_2 and unboxed Integer invoke arguments. The two constructors differ in argument
 * order and in the declared type of their second parameter, but both fill the same fields.
 */
package co.brivedex.imis.core.ui.component;

import co.brivedex.imis.feature.blog.domain.model.BlogPost;
import co.brivedex.imis.feature.blog.ui.BlogPostDetailRouteKt;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.orders.domain.model.OrderItem;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;
import co.brivedex.imis.feature.profile.presentation.Referral;
import co.brivedex.imis.feature.profile.ui.EditProfileRouteKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.feature.startup.presentation.StartupState;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.presentation.AboutViewModel;
import co.brivedex.imis.feature.support.presentation.ChatViewModel;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel;
import co.brivedex.imis.feature.support.presentation.RulesViewModel;
import co.brivedex.imis.feature.support.ui.AboutRouteKt;
import co.brivedex.imis.feature.support.ui.ChatRouteKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.support.ui.FaqsRouteKt;
import co.brivedex.imis.feature.support.ui.RulesRouteKt;
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction;
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel;
import co.brivedex.imis.feature.wallet.ui.WalletRouteKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import java.util.List;

import app.ui.runtime.o_2;
import q1.r_2;
import ta.a_2;
import ta.e_2;
import x1.k0_2;

public final class ScreenContentLambda implements e_2 {
    public final int kind;
    /**
     * Holds an r_2 for kinds 0 to 4, 6, 8, 9, 13 and the default, and an a_2 for kinds 5, 7, 10,
     * 11, 12, 14, 15 and 16. invoke casts it accordingly.
     */
    public final Object modifierOrAction;
    /**
     * Holds the kind-specific payload: a k0_2, a model such as BlogPost or OrderItem, a List, a UI
     * state, a view model, or, for kind 2, an a_2.
     */
    public final Object value;
    /**
     * changed and defaults are passed through unchanged, in the same two positions, in every
     * branch.
     */
    public final int changed;
    public final int defaults;

    /**
     * Takes the modifier-or-action first and the value second, with kind last. Both object
     * parameters are untyped, so a mismatch with kind surfaces only as a ClassCastException when
     * invoke runs.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.modifierOrAction = obj;
        this.value = obj2;
        this.changed = i;
        this.defaults = i2;
        // kind is assigned last here, but every field is final and set before the constructor
        // returns, so the assignment order has no effect.
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that casts value to k0_2, and the only item-style
                // branch that passes the r_2 before the value.
                return LoadingBoxKt.recomposeLoadingBox((r_2) this.modifierOrAction, (k0_2) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 1:
                // Kinds 1 to 4 share one pattern: value is the item model, modifierOrAction is the
                // r_2, and the item is passed first.
                return BlogPostDetailRouteKt.recomposeBlogPostContent((BlogPost) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 2:
                // Here both object fields are non-model types: value is an a_2 and
                // modifierOrAction is an r_2.
                return CartScreenKt.recomposeCartAction((a_2) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 3:
                return OrderDetailScreenKt.recomposeOrderItem((OrderItem) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 4:
                return ProductCommentsScreenKt.recomposeCommentItem((ProductComment) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 5:
                // Route kinds 5, 7, 10, 11, 12, 14, 15 and 16 pass the a_2 first and the view
                // model second, the reverse of the item kinds.
                return EditProfileRouteKt.recomposeEditProfileRoute((a_2) this.modifierOrAction, (EditProfileViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 6:
                // Kind 6 shares IntroduceRouteKt with kind 7 but takes a Referral and an r_2
                // instead of an action and a view model.
                return IntroduceRouteKt.recomposeReferralItem((Referral) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 7:
                return IntroduceRouteKt.recomposeIntroduceRoute((a_2) this.modifierOrAction, (IntroduceViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 8:
                // value is cast to a raw List, so its element types are not checked at this point.
                return ProfileScreenKt.recomposeProfileList((List) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 9:
                return StartupScreenKt.recomposeStartupContent((StartupState) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 10:
                return AboutRouteKt.recomposeAboutRoute((a_2) this.modifierOrAction, (AboutViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 11:
                return ChatRouteKt.recomposeChatRoute((a_2) this.modifierOrAction, (ChatViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 12:
                // Kinds 12 and 13 both target ContactUsRouteKt. Kind 12 takes a ContactUsViewModel
                // with an a_2, and kind 13 takes a ContactUsUiState with an r_2.
                return ContactUsRouteKt.recomposeContactUsRoute((a_2) this.modifierOrAction, (ContactUsViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 13:
                return ContactUsRouteKt.recomposeContactUsContent((ContactUsUiState) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 14:
                return FaqsRouteKt.recomposeFaqsRoute((a_2) this.modifierOrAction, (FaqsViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 15:
                return RulesRouteKt.recomposeRulesRoute((a_2) this.modifierOrAction, (RulesViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            case 16:
                return WalletRouteKt.recomposeWalletRoute((a_2) this.modifierOrAction, (WalletViewModel) this.value, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            // Every kind above 16 or below 0 ends here and casts value to WalletTransaction.
            default:
                return WalletScreenKt.recomposeTransactionItem((WalletTransaction) this.value, (r_2) this.modifierOrAction, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * A call whose second argument is statically an r_2 resolves to this more specific overload,
     * so the object order flips. The first argument becomes value, and the r_2 goes into
     * modifierOrAction.
     */
    public ScreenContentLambda(Object obj, r_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.value = obj;
        this.modifierOrAction = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
