/*
 * Hands each intercepted chain to RetrofitClientInstance.proceedRequest, which forwards the
 * request with no changes.
 */
package org.belrotro.common.network;

import gc.g0_2;
import gc.s_2;
import gc.t_2;

import lc.i_2;

public final class RequestInterceptor implements t_2 {

    @Override
    public final g0_2 intercept(s_2 chain) {
        return RetrofitClientInstance.proceedRequest((i_2) chain);
    }
}
