/*
 * Packs an int offset and a selector into one single-argument c_2 implementation. Selectors 0 and
 * 1 hand the offset and the argument to the address or favorite-market byIdAction helper. Selector
 * 2 calls the argument's a method on a run of consecutive offsets, and any other selector throws.
 */
package co.brivedex.imis.core.database.address;

import co.brivedex.imis.core.database.market.FavoriteMarketDao_Impl;

import app.measure.v_2;

import ea.a0_2;

import f0.e0_2;

import o1.f_2;

import ta.c_2;

public final class AddressDaoInvoker implements c_2 {

    public final int selector;
    public final int offset;


    /**
     * The offset comes first and the selector second here, unlike the field order.
     */
    public AddressDaoInvoker(int offset, int selector) {
        this.selector = selector;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return AddressDao_Impl.byIdAction(offset, (a6.a_2) obj);
            case 1:
                return FavoriteMarketDao_Impl.byIdAction(offset, (a6.a_2) obj);
            case 2:
                e0_2 scope = (e0_2) obj;
                f_2 current = m6.a_2.n();
                c_2 observer = current != null ? current.e() : null;
                m6.a_2.t(current, m6.a_2.p(current), observer);
                // -1 means no count was set; fall back to two
                int count = scope.a != -1 ? scope.a : 2;
                // With offset 5 and a count of 2, this calls scope.a(5) and then scope.a(6).
                for (int i = 0; i < count; i++) {
                    scope.a(this.offset + i);
                }
                return a0_2.a;
            default:
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.offset + ".");
        }
    }

    /**
     * The state argument is not used; the selector is always fixed at 2.
     */
    public AddressDaoInvoker(v_2 state, int offset) {
        this.selector = 2;
        this.offset = offset;
    }
}
