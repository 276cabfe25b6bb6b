/*
 * Four-argument item callback with two captured values whose types depend on $id. With 0 it
 * renders a blog post item from LazyPagingItems and a Function1. With 1 it renders a home banner
 * pager page from a List and a Function1. Any other value renders a market detail page from a List
 * and a String.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;

import app.measure.LazyItemScope;
import app.ui.runtime.Composer;

import pager.PagerScope;

import paging.LazyPagingItems;

import functions.Function1;
import functions.Function4;

import java.util.List;

public final class BlogScreenInvoker4 implements Function4 {
    public final int $id;
    public final Object first;
    public final Object second;

    public BlogScreenInvoker4(int i, Object obj, Object obj2) {
        this.$id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 is unboxed before the switch and obj4 in every branch, so a null in either throws
        // NullPointerException whichever $id is set.
        int iIntValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        Integer number = (Integer) obj4;
        switch (this.$id) {
            // Only this branch treats the first argument as a LazyItemScope; the other two treat
            // it as a PagerScope.
            case 0:
                return BlogScreenKt.blogPostItem((LazyPagingItems) this.first, (Function1) this.second, (LazyItemScope) obj, iIntValue, composer, number.intValue());
            case 1:
                return HomeScreenKt.renderBannerPagerPage((List) this.first, (Function1) this.second, (PagerScope) obj, iIntValue, composer, number.intValue());
            default:
                return MarketDetailRouteKt.renderMarketDetailContent((List) this.first, (String) this.second, (PagerScope) obj, iIntValue, composer, number.intValue());
        }
    }
}
