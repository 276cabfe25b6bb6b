/*
 * No-argument action that branches on $id and calls one of four targets with the captured
 * $viewModel and argument. The targets load a blog post, load a market, submit a question, or do a
 * factory lookup. $viewModel is held as Object and cast in each branch, so its type must match the
 * one its $id expects.
 */
package co.brivedex.imis.feature.blog.ui;

import converter.Converter;

import androidx.datastore.preferences.protobuf.j_2;

import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;

import functions.Function0;

public final class BlogRouteThunk implements Function0 {
    public final int $id;
    public final Object $viewModel;
    public final int argument;

    /**
     * The first int is the argument and the second is the $id.
     */
    public BlogRouteThunk(int i, int i2, Object obj) {
        this.$id = i2;
        this.$viewModel = obj;
        this.argument = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return BlogPostDetailRouteKt.loadPost((BlogPostDetailViewModel) this.$viewModel, this.argument);
            case 1:
                return MarketDetailRouteKt.loadMarket((MarketDetailViewModel) this.$viewModel, this.argument);
            case 2:
                return SendQuestionScreenKt.onSubmit((SendQuestionViewModel) this.$viewModel, this.argument);
            default:
                // Reached by any $id other than 0 to 2. It casts $viewModel to j_2, reads its e
                // field as a Converter and calls get on that converter's factory with argument.
                return ((Converter) ((j_2) this.$viewModel).e).factory.get(this.argument);
        }
    }
}
