/*
 * Forwards a two-argument call to one of thirty static lambda bodies from the payment, product
 * detail and profile screens, chosen by an index fixed at construction. Each case casts the first
 * argument to o_2, unboxes the second from Integer and returns whatever the chosen body returns.
 * The index is the only state the dispatcher holds.
 */
package co.brivedex.imis.feature.payment.ui;

import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductDescriptionScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductDetailScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductFeaturesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductQuestionsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$SendQuestionScreenKt;
import co.brivedex.imis.feature.profile.ui.ComposableSingletons$EditProfileScreenKt;
import co.brivedex.imis.feature.profile.ui.ComposableSingletons$IntroduceRouteKt;

import app.ui.runtime.o_2;

import ta.e_2;

/**
 * Runs one of several composable lambda bodies, chosen by index.
 */
public final class ComposableLambdaDispatcher implements e_2 {

    /**
     * Never changes after construction, so one instance always reaches the same body. The
     * numbering is a contract with whoever creates instances, so reordering cases changes which
     * body an existing index reaches.
     */
    public final int index;

    /**
     * No range check happens here. An out-of-range value is only noticed in invoke, where it
     * quietly takes the default branch.
     */
    public ComposableLambdaDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Indices group by source: 0 and 1 payment screen, 2 and 3 comments, 4 and 5 description,
        // 6 detail, 7 and 8 features, 9 and 10 questions, 11 to 14 send comment, 15 to 18 send
        // question, 19 to 26 edit profile, and 27, 28 and default introduce route.
        switch (index) {
            case 0:
                // Every case unboxes the same way, so a null p2 throws NullPointerException. A p2
                // that is not an Integer, or a non-null p1 that is not an o_2, throws
                // ClassCastException.
                return ComposableSingletons$PaymentScreenKt.paymentHeader((o_2) p1, ((Integer) p2).intValue());
            case 1:
                return ComposableSingletons$PaymentScreenKt.paymentFooter((o_2) p1, ((Integer) p2).intValue());
            case 2:
                return ComposableSingletons$ProductCommentsScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 3:
                return ComposableSingletons$ProductCommentsScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 4:
                return ComposableSingletons$ProductDescriptionScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 5:
                return ComposableSingletons$ProductDescriptionScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 6:
                return ComposableSingletons$ProductDetailScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 7:
                return ComposableSingletons$ProductFeaturesScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 8:
                return ComposableSingletons$ProductFeaturesScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 9:
                return ComposableSingletons$ProductQuestionsScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 10:
                return ComposableSingletons$ProductQuestionsScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 11:
                return ComposableSingletons$SendCommentScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 12:
                return ComposableSingletons$SendCommentScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 13:
                return ComposableSingletons$SendCommentScreenKt.thirdLambda((o_2) p1, ((Integer) p2).intValue());
            case 14:
                return ComposableSingletons$SendCommentScreenKt.fourthLambda((o_2) p1, ((Integer) p2).intValue());
            case 15:
                return ComposableSingletons$SendQuestionScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 16:
                return ComposableSingletons$SendQuestionScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 17:
                return ComposableSingletons$SendQuestionScreenKt.thirdLambda((o_2) p1, ((Integer) p2).intValue());
            case 18:
                return ComposableSingletons$SendQuestionScreenKt.fourthLambda((o_2) p1, ((Integer) p2).intValue());
            case 19:
                return ComposableSingletons$EditProfileScreenKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 20:
                return ComposableSingletons$EditProfileScreenKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            case 21:
                return ComposableSingletons$EditProfileScreenKt.thirdLambda((o_2) p1, ((Integer) p2).intValue());
            case 22:
                return ComposableSingletons$EditProfileScreenKt.fourthLambda((o_2) p1, ((Integer) p2).intValue());
            case 23:
                return ComposableSingletons$EditProfileScreenKt.fifthLambda((o_2) p1, ((Integer) p2).intValue());
            case 24:
                return ComposableSingletons$EditProfileScreenKt.sixthLambda((o_2) p1, ((Integer) p2).intValue());
            case 25:
                return ComposableSingletons$EditProfileScreenKt.seventhLambda((o_2) p1, ((Integer) p2).intValue());
            case 26:
                return ComposableSingletons$EditProfileScreenKt.eighthLambda((o_2) p1, ((Integer) p2).intValue());
            case 27:
                return ComposableSingletons$IntroduceRouteKt.firstLambda((o_2) p1, ((Integer) p2).intValue());
            case 28:
                return ComposableSingletons$IntroduceRouteKt.secondLambda((o_2) p1, ((Integer) p2).intValue());
            // Catches index 29 and every value outside 0 to 28, negatives included. For example,
            // an index of 30 or -1 also reaches IntroduceRouteKt.thirdLambda.
            default:
                return ComposableSingletons$IntroduceRouteKt.thirdLambda((o_2) p1, ((Integer) p2).intValue());
        }
    }
}
