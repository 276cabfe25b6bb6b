/*
 * Routes a one-argument call to one of many helpers, picked by an integer kind. This lets one
 * class serve as many different callbacks across product detail, profile, search, support, survey,
 * wallet and navigation screens. The kind is fixed when the object is built. Each invoke then
 * casts the argument to the type its branch expects and returns that helper's result, or Unit or
 * null where the branch has no value. An argument of the wrong type throws ClassCastException, and
 * any kind above 28 falls through to the ContextWrapper unwrap.
 */
package co.brivedex.imis.feature.productdetail.ui

import android.content.Context
import android.content.ContextWrapper
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.home.ui.SectionValueSupplier
import co.brivedex.imis.feature.productdetail.data.mapper.ProductDetailMapperKt
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt
import co.brivedex.imis.feature.search.ui.SearchScreenKt
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.ui.ChatScreenKt
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt
import co.brivedex.imis.feature.support.ui.FaqsScreenKt
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt
import co.brivedex.imis.navigation.DeepLinkNavigatorKt
import co.brivedex.imis.navigation.MainShellKt

// One shared single-argument function; kind selects which body runs.
class DispatchLambda(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Both arguments are ignored; this instance always gets kind 21, so invoke returns Unit.
     */
    constructor(index: Int, owner: e0.n_2) : this(21)

    /**
     * The source argument is ignored; kind is fixed at 22, so every invoke throws.
     */
    constructor(source: m3.e_2) : this(22)

    override fun invoke(p1: Any?): Any? {
        val act = p1
        return when (kind) {
            0 -> ProductDescriptionScreenKt.createDescriptionWebView(act as Context)
            1 -> ProductDetailScreenKt.ignoreIndexAction(act as Int)
            2 -> ProductDetailScreenKt.ignoreStockAction(act as Int)
            3 -> ProductFeaturesScreenKt.createDescriptionWebView(act as Context)
            4 -> ProductQuestionsScreenKt.faqKey(act as ProductFaq)
            5 -> EditProfileScreenKt.ignoreFieldChange(act as String)
            6 -> EditProfileScreenKt.ignoreMobileChange(act as String)
            7 -> EditProfileScreenKt.ignoreReferralChange(act as String)
            8 -> SearchScreenKt.productKey(act as Product)
            9 -> SearchScreenKt.marketKey(act as Market)
            10 -> ChatScreenKt.messageKey(act as ChatMessage)
            11 -> ChatScreenKt.messageContentType(act as ChatMessage)
            12 -> ContactUsRouteKt.ignoreSubjectChange(act as String)
            13 -> FaqsScreenKt.faqListKey(act as Faq)
            14 -> SurveyListScreenKt.surveyCategoryKey(act as SurveyCategory)
            15 -> WalletScreenKt.transactionKey(act as WalletTransaction)
            16 -> DeepLinkNavigatorKt.popUpToInclusiveOptions(act as j5.f0_2)
            17 -> DeepLinkNavigatorKt.popUpToInclusive(act as j5.f0_2)
            18 -> MainShellKt.configureLoginNavOptions(act as j5.f0_2)
            // The cast still checks that the argument is an Int and throws if not, but the branch
            // returns null.
            19 -> { act as Int; null }
            // The first two list elements are read as Numbers and narrowed to Int, so [3, 7L]
            // gives (3, 7); a list shorter than two throws IndexOutOfBoundsException.
            20 -> e0.v_2(
                ((act as kotlin.collections.List<*>)[0] as Number).toInt(),
                ((act as kotlin.collections.List<*>)[1] as Number).toInt(),
            )

            21 -> kotlin.Unit
            22 -> throw u.g0_2.e(act)
            23 -> ProductDetailMapperKt.toProductAttribute(act as bb.j_2)
            // Element 0 must be an Int and element 1 a Float; the whole list is also passed on to
            // SectionValueSupplier along with 1.
            24 -> {
                val items = (act as kotlin.collections.List<*>)
                g0.b_2(items[0] as Int, items[1] as Float, SectionValueSupplier(1, items))
            }

            // Unit is returned whatever the call yields.
            25 -> {
                (act as x2.k).e(x2.t_2.e, kotlin.Unit); kotlin.Unit
            }

            // With as?, a Context that is not a ContextWrapper, or null, yields null instead of
            // throwing.
            26 -> (act as? ContextWrapper)?.baseContext
            27 -> (act as? ContextWrapper)?.baseContext
            28 -> j5.n_2()
            else -> (act as? ContextWrapper)?.baseContext
        }
    }
}
