/*
 * Stores one long and forwards it with the three invoke arguments. Kinds 0 and 1 go to
 * ImisCartIconButtonKt, and all other kinds go to renderBalanceCardContent.
 */
package co.brivedex.imis.core.ui.component;

import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import c0.q;
import c0.t_2;

import app.ui.runtime.o_2;
import ta.f_2;

public final class WalletLambda implements f_2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument in every branch.
     */
    public final long value;

    public WalletLambda(int i, long j) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ImisCartIconButtonKt.cartBadgeIcon(this.value, (q) obj, (o_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ImisCartIconButtonKt.notificationIconContent(this.value, (q) obj, (o_2) obj2, ((Integer) obj3).intValue());
            default:
                // This branch casts obj to t_2, while kinds 0 and 1 cast it to c0.q, so callers
                // must supply the matching type for the kind.
                return WalletScreenKt.renderBalanceCardContent(this.value, (t_2) obj, (o_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
