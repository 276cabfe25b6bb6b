/*
 * Binds one Function1 host into a no-argument click action that routes to one of fourteen handlers
 * across the chat, FAQs, support, survey list and wallet screens; kind chooses the handler and the
 * host is the only value passed.
 */
package co.brivedex.imis.feature.support.ui;

import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupportScreenAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Passed unchanged to whichever handler runs; no branch reads any other state.
     */
    public final Function1 host;

    public SupportScreenAction(Function1 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kinds 0 to 4 are chat send, attachment, back, retry and dismiss-error; 5 is FAQs back; 6 to
     * 8 open chat, FAQs and contact us; 9 is survey list back; 10 to 12 are wallet back, refresh
     * and charge; anything else opens wallet history. Callers pass raw numbers, so renumbering a
     * case changes what existing callers trigger.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatScreenKt.onSendMessageClick(this.host);
            case 1:
                return ChatScreenKt.onAttachmentClick(this.host);
            case 2:
                return ChatScreenKt.onBackClick(this.host);
            case 3:
                return ChatScreenKt.onRetryClick(this.host);
            case 4:
                return ChatScreenKt.onDismissErrorClick(this.host);
            case 5:
                return FaqsScreenKt.onFaqsBackClick(this.host);
            case 6:
                return SupportScreenKt.onChatClick(this.host);
            case 7:
                return SupportScreenKt.onFaqsClick(this.host);
            case 8:
                return SupportScreenKt.onContactUsClick(this.host);
            case 9:
                return SurveyListScreenKt.onSurveyListBackClick(this.host);
            case 10:
                return WalletScreenKt.onWalletBackClick(this.host);
            case 11:
                return WalletScreenKt.onWalletRefreshClick(this.host);
            case 12:
                return WalletScreenKt.onWalletChargeClick(this.host);
            default:
                return WalletScreenKt.onWalletHistoryClick(this.host);
        }
    }
}
