/*
 * Packs one of two deferred calls behind a no-argument invoke(). The constructor stores a target,
 * four values and a case selector, and invoke() chooses the call by caseIndex. Case 0 builds a
 * markets paging source from a DefaultMarketRepository, a String, two Doubles and a List. Any
 * other index goes to EditProfileScreenKt.onDateConfirmed.
 */
package co.brivedex.imis.feature.markets.data.repository;

import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

import app.ui.runtime.e1_2;

import java.util.List;

import ta.a_2;
import ta.c_2;

public final class DeferredInvoker implements a_2 {
    public final int caseIndex;
    public final Object target;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    @Override
    public final Object invoke() {
        // Values are cast only here, so an argument of the wrong type surfaces as a
        // ClassCastException when invoke runs, not at construction.
        switch (this.caseIndex) {
            case 0:
                return DefaultMarketRepository.createMarketsPagingSource((DefaultMarketRepository) this.target, (String) this.value1, (Double) this.value2, (Double) this.value3, (List) this.value4);
            default:
                return EditProfileScreenKt.onDateConfirmed((c_2) this.target, (a_2) this.value1, (e1_2) this.value2, (e1_2) this.value3, (e1_2) this.value4);
        }
    }

    public DeferredInvoker(Object target, Object value1, Object value2, Object value3, Object value4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }
}
