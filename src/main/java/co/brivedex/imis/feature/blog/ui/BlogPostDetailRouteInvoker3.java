/*
 * Captures a BlogPostDetailViewModel, an int and a state holder so they can be passed as a
 * three-argument callback. invoke unpacks a BoxScope, a Composer and an int of flags, then
 * forwards all six values to postDetailContent.
 */
package co.brivedex.imis.feature.blog.ui;

import layout.BoxScope;

import app.ui.runtime.Composer;
import app.ui.runtime.MutableState;
import runtime.State;

import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;

import functions.Function3;

public final class BlogPostDetailRouteInvoker3 implements Function3 {
    public final int index;
    /**
     * Stored under the read-only State type, although the constructor receives a MutableState.
     */
    public final State state;
    public final BlogPostDetailViewModel viewModel;

    public BlogPostDetailRouteInvoker3(BlogPostDetailViewModel blogPostDetailViewModel, int i, MutableState mutableState) {
        this.viewModel = blogPostDetailViewModel;
        this.index = i;
        this.state = mutableState;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing throws NullPointerException if the third argument is null, and
        // ClassCastException if it is not an Integer.
        int iIntValue = (Integer) obj3;
        return BlogPostDetailRouteKt.postDetailContent(this.viewModel, this.index, this.state, boxScope, composer, iIntValue);
    }
}
