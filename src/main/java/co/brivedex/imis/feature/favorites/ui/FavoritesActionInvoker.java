/*
 * Routes one callback argument to a screen event handler picked by the fixed kind. Kinds 0 to 19
 * cast the argument to the type the chosen handler takes (Integer, String, Bank or WalletBank) and
 * pass it along with the stored action. Kind 20 calls the action itself and then updates the
 * static o1.m_2.d under the o1.m_2.c lock. Any other kind unboxes the argument as a Long and hands
 * it straight to the action. Because kind and action are final, one instance always takes the same
 * route.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.domain.model.Bank;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.wallet.domain.model.WalletBank;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import kotlin.jvm.functions.Function1;

import o1.f_2;

public final class FavoritesActionInvoker implements Function1 {
    /**
     * Values 0 through 20 have their own case; every other value, including negatives, falls to
     * the Long branch, so a wrong kind fails there or in the cast rather than at construction.
     */
    public final int kind;
    public final Function1 action;

    public FavoritesActionInvoker(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p) {
        // Each cast throws ClassCastException when the argument is not of that kind's expected
        // type, for example a String reaching kind 0.
        switch (kind) {
            case 0:
                return FavoritesScreenKt.onDecrementVariant((Integer) p, action);
            case 1:
                return FavoritesScreenKt.onDeleteVariant((Integer) p, action);
            case 2:
                return HomeScreenKt.homeScreenItemClick((Integer) p, action);
            case 3:
                return HomeScreenKt.decrementVariantAction((Integer) p, action);
            case 4:
                return HomeScreenKt.onHomeSectionIndexAction((Integer) p, action);
            case 5:
                return OrdersScreenKt.onOrdersTextChanged(action, (String) p);
            case 6:
                return PaymentScreenKt.onPaymentBankSelected((Bank) p, action);
            case 7:
                return PaymentScreenKt.onPaymentIndexSelected((Integer) p, action);
            case 8:
                return PaymentScreenKt.onPaymentTextChanged(action, (String) p);
            case 9:
                return SearchScreenKt.onProductIndexClick((Integer) p, action);
            case 10:
                return SearchScreenKt.onMarketIndexClick((Integer) p, action);
            case 11:
                return SearchScreenKt.onQueryChangedEvent(action, (String) p);
            case 12:
                return ChatScreenKt.inputChangedEvent(action, (String) p);
            case 13:
                return ContactUsRouteKt.onLastNameChanged(action, (String) p);
            case 14:
                return ContactUsRouteKt.onEmailChanged(action, (String) p);
            case 15:
                return ContactUsRouteKt.onPhoneChanged(action, (String) p);
            case 16:
                return ContactUsRouteKt.onMessageChanged(action, (String) p);
            case 17:
                return ContactUsRouteKt.onFirstNameChanged(action, (String) p);
            case 18:
                return WalletScreenKt.onChargeAmountChanged(action, (String) p);
            case 19:
                return WalletScreenKt.onBankSelected(action, (WalletBank) p);
            case 20: {
                // The action runs before the lock is taken, so only the read and write of o1.m_2.d
                // are serialized.
                f_2 snapshot = (f_2) action.invoke((o1.k) p);
                // records the new snapshot's id in the shared set while holding the lock
                synchronized (o1.m_2.c) {
                    // Read and write sit in one synchronized block on the same monitor, so two
                    // threads that both use this lock cannot lose each other's update.
                    o1.m_2.d = o1.m_2.d.f(snapshot.g());
                }
                return snapshot;
            }
            default: {
                Long l = (Long) p;
                // Unboxing here throws NullPointerException on a null argument, so the action
                // never receives null; the value itself is discarded.
                l.longValue();
                return action.invoke(l);
            }
        }
    }
}
