/*
 * Forwards to one of four restart functions. Each gets the captured item id, back action and view
 * model, the two stored flag ints, and the Composer and int that invoke receives. $id picks the
 * screen: 0 blog post detail, 1 market send comment, 2 send comment, and anything else send
 * question.
 */
package co.brivedex.imis.feature.blog.ui;

import androidx.lifecycle.ViewModel;

import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;
import co.brivedex.imis.feature.markets.ui.MarketSendCommentRouteKt;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;

import app.ui.runtime.Composer;

import functions.Function0;
import functions.Function2;

public final class BlogSendRouteInvoker2 implements Function2 {
    public final int $id;
    public final Function0 onBack;
    public final int itemId;
    /**
     * Held as the base ViewModel type and cast in each branch, so it must be the view model class
     * that the chosen $id expects, or invoke throws ClassCastException.
     */
    public final ViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: i is itemId, i2 is changedFlags, i3 is
     * defaultFlags, and the last int i4 is $id.
     */
    public BlogSendRouteInvoker2(int i, Function0 function0, ViewModel viewModel, int i2, int i3, int i4) {
        this.$id = i4;
        this.itemId = i;
        this.onBack = function0;
        this.viewModel = viewModel;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return BlogPostDetailRouteKt.restartBlogPostDetailRoute(this.itemId, this.onBack, (BlogPostDetailViewModel) this.viewModel, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MarketSendCommentRouteKt.restartMarketSendCommentRoute(this.itemId, this.onBack, (MarketSendCommentViewModel) this.viewModel, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SendCommentScreenKt.restartSendCommentScreen(this.itemId, this.onBack, (SendCommentViewModel) this.viewModel, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Every $id outside 0 to 2 reaches this branch, so a wrong id silently routes to the
            // send-question screen.
            default:
                return SendQuestionScreenKt.restartSendQuestionScreen(this.itemId, this.onBack, (SendQuestionViewModel) this.viewModel, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
