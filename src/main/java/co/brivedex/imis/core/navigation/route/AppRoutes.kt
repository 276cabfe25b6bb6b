/*
 * Holds every navigation route as a pattern constant with {placeholders}, which a navigation graph
 * can register, plus builder functions that fill those patterns with concrete values at navigate
 * time. A builder must keep the same path segments and query keys as its pattern, or the route
 * will not match. The query-style routes built by productList, addressForm, mapPicker, payment and
 * walletResult keep every key even when a value is absent and leave that value empty. blogList
 * instead drops absent keys.
 */
package co.brivedex.imis.core.navigation.route

object AppRoutes {

    // Auth
    const val LOGIN = "auth/login"
    const val VERIFY_OTP = "auth/verify/{mobile}"

    /**
     * Puts mobile into VERIFY_OTP's {mobile} slot as is, with no escaping.
     */
    fun verifyOtp(mobile: String) = "auth/verify/$mobile"

    // Core
    const val INTRODUCE = "introduce"
    const val SPECIAL_MARKETS = "special-markets"
    const val MARKETS = "markets"
    const val NOTIFICATIONS = "notifications"
    const val HOME = "home"
    const val SEARCH = "search"
    const val CART = "cart"
    const val FAVORITES = "favorites"
    const val PROFILE = "profile"

    // Product & Categories
    const val CATEGORIES = "categories"
    const val CATEGORY_DETAIL = "categories/{categoryId}"
    const val PRODUCT_DETAIL = "product/{productId}"
    const val PRODUCT_DESCRIPTION = "product/{productId}/description"
    const val PRODUCT_FEATURES = "product/{productId}/features"
    const val PRODUCT_COMMENTS = "product/{productId}/comments"
    const val PRODUCT_QUESTIONS = "product/{productId}/questions"
    /**
     * productList always fills all five keys, in this order.
     */
    const val PRODUCT_LIST = "products?categoryId={categoryId}&marketId={marketId}&brandId={brandId}&query={query}&title={title}"
    const val BRANDS = "brands"

    fun productDetail(productId: Int) = "product/$productId"
    fun categoryDetail(categoryId: Int) = "categories/$categoryId"
    fun productDescription(productId: Int) = "product/$productId/description"
    fun productFeatures(productId: Int) = "product/$productId/features"
    fun productComments(productId: Int) = "product/$productId/comments"
    fun productQuestions(productId: Int) = "product/$productId/questions"
    fun productSendComment(productId: Int) = "product/$productId/send-comment"
    fun productSendQuestion(productId: Int) = "product/$productId/send-question"

    /**
     * Escapes only %, space, #, & and =, enough to keep a value inside its own query parameter: "a&b c"
     * becomes "a%26b%20c". Other characters pass through unchanged.
     */
    private fun encodeForNav(s: String): String =
        s.replace("%", "%25").replace(" ", "%20").replace("#", "%23").replace("&", "%26").replace("=", "%3D")

    /**
     * Null ids and a null query become empty values. For example, productList(categoryId = 5)
     * gives "products?categoryId=5&marketId=&brandId=&query=&title=".
     */
    fun productList(
        categoryId: Int? = null,
        marketId: Int? = null,
        brandId: Int? = null,
        query: String? = null,
        title: String? = null,
    ): String {
        val catStr = categoryId?.toString().orEmpty()
        val marketStr = marketId?.toString().orEmpty()
        val brandStr = brandId?.toString().orEmpty()
        // The query goes through encodeForNav, but the title goes through Uri.encode, which also
        // escapes characters such as "/" and "?".
        val queryStr = encodeForNav(query.orEmpty())
        // A blank title such as "  " becomes an empty value rather than encoded spaces.
        val titleStr = title?.let { if (it.isNotBlank()) android.net.Uri.encode(it) else "" }.orEmpty()
        return "products?categoryId=$catStr&marketId=$marketStr&brandId=$brandStr&query=$queryStr&title=$titleStr"
    }

    // Market
    const val MARKET_DETAIL = "market/{marketId}"
    const val MARKET_COMMENTS = "market/{marketId}/comments"
    const val MARKET_SEND_COMMENT = "market/{marketId}/send-comment"

    fun marketDetail(marketId: Int) = "market/$marketId"
    fun marketComments(marketId: Int) = "market/$marketId/comments"
    fun marketSendComment(marketId: Int) = "market/$marketId/send-comment"
    const val MARKETS_LOCATION = "markets/location"

    // Profile
    const val EDIT_PROFILE = "profile/edit"
    const val WALLET = "profile/wallet"
    const val SUPPORT = "profile/support"
    const val ADDRESSES = "profile/addresses"
    const val ADDRESS_FORM = "profile/addresses/form?addressId={addressId}"

    /**
     * A null addressId leaves the value empty, so the route is "profile/addresses/form?addressId="
     * and still matches ADDRESS_FORM.
     */
    fun addressForm(addressId: Int? = null) = "profile/addresses/form?addressId=${addressId ?: ""}"
    const val ORDER_LIST = "orders"
    const val ORDER_DETAIL = "order/{orderId}"
    const val ORDER_TRACKING = "order/{orderId}/tracking"

    fun orderDetail(orderId: Int) = "order/$orderId"
    fun orderTracking(orderId: Int) = "order/$orderId/tracking"

    // Blog
    const val BLOG = "blog"
    const val BLOG_POST = "blog/post/{postId}"

    fun blogPost(postId: Int) = "blog/post/$postId"
    /**
     * Unlike productList, this omits absent parameters. blogList() returns "blog", and blogList("a
     * b", 3) returns "blog?title=a%20b&categoryId=3".
     */
    fun blogList(title: String? = null, categoryId: Int? = null): String {
        val params = buildList {
            // A blank title is left out entirely rather than sent as an empty value.
            title?.takeIf { it.isNotBlank() }?.let { add("title=${android.net.Uri.encode(it)}") }
            categoryId?.let { add("categoryId=$it") }
        }
        return if (params.isEmpty()) BLOG else "$BLOG?${params.joinToString("&")}"
    }

    // About
    const val ABOUT = "about"
    const val RULES = "rules"
    const val CONTACT_US = "contact"
    const val FAQS = "support/faqs"

    // Survey
    const val SURVEY_LIST = "survey"
    const val SURVEY_DETAIL = "survey/{surveyId}"

    fun surveyDetail(surveyId: Int) = "survey/$surveyId"

    // Checkout
    const val CHECKOUT = "checkout"
    const val MAP_PICKER = "map/picker?lat={lat}&lng={lng}"
    /**
     * Coordinates use Double.toString, so 35.7 becomes "35.7". A null coordinate leaves its value
     * empty.
     */
    fun mapPicker(lat: Double? = null, lng: Double? = null): String {
        val latStr = lat?.toString().orEmpty()
        val lngStr = lng?.toString().orEmpty()
        return "map/picker?lat=$latStr&lng=$lngStr"
    }
    const val CHECKOUT_CONFIRM = "checkout/confirm"
    const val CHECKOUT_ADDRESS = "checkout/address"
    const val CHECKOUT_ADDRESS_PICK = "checkout/address/pick"

    const val PAYMENT =
        "payment?addressId={addressId}&methodId={methodId}&deliveryTime={deliveryTime}&note={note}"
    const val PAYMENT_RESULT = "payment/result?orderIds={orderIds}&status={status}"

    const val CHECKOUT_SENDING = "checkout/sending"

    /**
     * addressId and methodId are required and inserted as plain integers. The free-text
     * deliveryTime and note are escaped so that a "&" or "=" inside them cannot split the query. A
     * null value becomes empty.
     */
    fun payment(addressId: Int, methodId: Int, deliveryTime: String? = null, note: String? = null): String {
        val deliveryTimeParam = encodeForNav(deliveryTime.orEmpty())
        val noteParam = encodeForNav(note.orEmpty())
        return "payment?addressId=$addressId&methodId=$methodId&deliveryTime=$deliveryTimeParam&note=$noteParam"
    }

    fun paymentResult(orderIds: List<Int>, status: String): String {
        // Ids are joined with commas, so [12, 15] gives "12,15", and an empty list gives an empty
        // value.
        val orderIdsParam = orderIds.joinToString(",")
        // status is inserted without escaping.
        return "payment/result?orderIds=$orderIdsParam&status=$status"
    }

    // Wallet
    const val WALLET_RESULT = "wallet/result?success={success}&message={message}"

    fun walletResult(success: Boolean, message: String = ""): String {
        // The flag is written as "1" or "0", not "true" or "false".
        val successStr = if (success) "1" else "0"
        val messageParam = encodeForNav(message)
        return "wallet/result?success=$successStr&message=$messageParam"
    }

    // Support
    const val SUPPORT_CHAT = "support/chat"
}
