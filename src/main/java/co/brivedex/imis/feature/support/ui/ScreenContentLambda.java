/*
 * Turns a captured no-argument action into a two-argument content function that draws a top bar or
 * navigation icon for one of several screens; kind picks the screen, and invoke passes the action
 * plus both call arguments to that screen's renderer.
 */
package co.brivedex.imis.feature.support.ui;

import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import app.ui.runtime.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function0 content;

    public ScreenContentLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Kinds 0 to 4 give the HTML content top bar, support top bar, support navigation icon, survey
     * list top bar and survey top bar; every other value, negatives included, draws the wallet top
     * bar rather than raising an error.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return HtmlContentScreenKt.htmlContentTopBar(this.content, (o_2) p0, (Integer) p1);
            case 1:
                return SupportScreenKt.supportTopBar(this.content, (o_2) p0, (Integer) p1);
            case 2:
                return SupportScreenKt.supportNavigationIcon(this.content, (o_2) p0, (Integer) p1);
            case 3:
                return SurveyListScreenKt.surveyListTopBar(this.content, (o_2) p0, (Integer) p1);
            case 4:
                return SurveyScreenKt.surveyTopBar(this.content, (o_2) p0, (Integer) p1);
            default:
                return WalletScreenKt.walletTopBar(this.content, (o_2) p0, (Integer) p1);
        }
    }
}
