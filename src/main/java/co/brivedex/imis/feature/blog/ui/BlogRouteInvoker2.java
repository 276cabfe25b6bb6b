/*
 * Two-argument callback that takes a Composer and an int of flags and renders content from the
 * captured state. The branch is chosen by $id: 0 goes to postDetailStateContent, and any other
 * value goes to the catalog feature's brandsStateContent.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;

import app.ui.runtime.Composer;
import runtime.State;

import functions.Function2;

public final class BlogRouteInvoker2 implements Function2 {
    public final int $id;
    public final State state;

    public BlogRouteInvoker2(State state, int i) {
        this.$id = i;
        this.state = state;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return BlogPostDetailRouteKt.postDetailStateContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
            // Every $id other than 0 lands here, including negatives and values above 1.
            default:
                return BrandsRouteKt.brandsStateContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
