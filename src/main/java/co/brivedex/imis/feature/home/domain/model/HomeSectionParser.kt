/*
 * Turns a home-screen section into a typed rich section, choosing the shape from its item
 * category. The section's items arrive as a JSON array string. toRichSection parses that array,
 * keeps colors only when they start with "#", and passes each element to a per-category converter.
 * A converter returns null when required fields are missing, and those elements are dropped; a
 * section with no surviving items becomes null. All converters share the lenient readers at the
 * bottom, which accept numbers sent as strings and treat a literal "null" as absent.
 */
package co.brivedex.imis.feature.home.domain.model

import co.brivedex.imis.core.model.product.PriceOverride
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Returns null when dataJson is missing, is not a JSON array or is an empty array, when the
 * category is unknown, or when every element is rejected by its converter.
 */
fun HomeSection.toRichSection(
    json: Json,
): RichHomeSection? {
    val rawData = dataJson ?: return null
    // runCatching covers both malformed JSON and a top-level value that is not an array; either
    // case gives null instead of throwing.
    val array = runCatching { json.parseToJsonElement(rawData).jsonArray }.getOrNull() ?: return null
    if (array.isEmpty()) return null
    // A value such as "#FF0000" is kept, while "red" or a blank string becomes null.
    val bg = backgroundColor?.takeIf { it.isNotBlank() && it.startsWith("#") }
    val tc = titleColor?.takeIf { it.isNotBlank() && it.startsWith("#") }
    // Five product categories share one ProductRow shape with isHighlighted false, and only
    // "amazing_products" sets it true; the blog row also reads its category filter from queryJson.
    return when (itemCategory) {
        "product_groups" -> RichHomeSection.CategoryRow(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toCategory() }.toImmutableList(),
            itemType = itemType,
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        "sliders" -> RichHomeSection.Banners(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toBanner() }.toImmutableList(),
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        "discounted_products", "popular_products",
        "most_visited_products", "products", "latest_products" ->
            RichHomeSection.ProductRow(
                id = id, title = title,
                items = array.mapNotNull { it.jsonObject.toHomeProduct() }.toImmutableList(),
                isHighlighted = false,
                backgroundColor = bg, titleColor = tc
            ).takeIf { it.items.isNotEmpty() }

        "amazing_products" -> RichHomeSection.ProductRow(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toHomeProduct() }.toImmutableList(),
            isHighlighted = true,
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        "blog" -> RichHomeSection.BlogRow(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toBlogPost() }.toImmutableList(),
            categoryId = blogFilterCategoryId(json),
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        "quick_access" -> RichHomeSection.QuickAccessGrid(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toHomeQuickItem() }.toImmutableList(),
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        "brands" -> RichHomeSection.BrandRow(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toHomeBrand() }.toImmutableList(),
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        "special_markets" -> RichHomeSection.MarketRow(
            id = id, title = title,
            items = array.mapNotNull { it.jsonObject.toHomeMarket() }.toImmutableList(),
            backgroundColor = bg, titleColor = tc
        ).takeIf { it.items.isNotEmpty() }

        else -> null
    }
}

/**
 * Both an integer id and a title are required; typeTitle is read only when "type" is itself an
 * object.
 */
private fun kotlinx.serialization.json.JsonObject.toHomeQuickItem(): HomeQuickItem? {
    val id = intOf("id") ?: return null
    return HomeQuickItem(
        id = id,
        title = stringOf("title") ?: return null,
        iconUrl = stringOf("icon"),
        color = stringOf("color"),
        typeTitle = (this["type"] as? kotlinx.serialization.json.JsonObject)?.let { it.stringOf("title") }
    )
}

// blog filter category from query_json, e.g. {"basic_filters":{"category_ids":{"values":[181]}}}
private fun HomeSection.blogFilterCategoryId(json: Json): Int? {
    // A missing key or a wrong JSON kind at any step throws inside runCatching and yields null;
    // only the first value is used, so [181, 7] gives 181.
    val raw = queryJson ?: return null
    return runCatching {
        json.parseToJsonElement(raw).jsonObject["basic_filters"]
            ?.jsonObject?.get("category_ids")?.jsonObject?.get("values")
            ?.jsonArray?.firstOrNull()?.jsonPrimitive?.intOrNull
    }.getOrNull()
}

/**
 * A post needs an integer id and a title. A JsonNull index_image is not taken as a string, so it
 * falls to the array branch and ends as null.
 */
private fun JsonObject.toBlogPost(): HomeBlogPost? {
    val id = intOf("id") ?: return null
    // index_image is a plain string or an array of objects with an image field
    val image = this["index_image"]?.let { e ->
        (e as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
            ?: ((e as? JsonArray)?.firstOrNull() as? JsonObject)?.stringOf("image")
    }
    return HomeBlogPost(
        id = id,
        title = stringOf("title") ?: return null,
        imageUrl = image,
        publishedAtHuman = stringOf("published_at_h"),
        readMinutes = intOf("estimate"),
    )
}

// bookmark state from product_is_bookmarked, then is_bookmarked, defaulting to false
private fun JsonObject.bookmarked(): Boolean =
    asBookmarkedOrNull("product_is_bookmarked")
        ?: asBookmarkedOrNull("is_bookmarked")
        ?: false

/**
 * Delegates to the element overload so both bookmark keys share one decoding.
 */
private fun JsonObject.asBookmarkedOrNull(key: String): Boolean? =
    asBookmarkedOrNull(this[key])

/**
 * Tries a JSON boolean first, then an integer (only 1 is true, so 2 is false), then a double
 * truncated to an int (1.9 gives true), then words. For example "Yes" gives true, while "maybe"
 * gives null so that the next key is tried.
 */
private fun asBookmarkedOrNull(el: JsonElement?): Boolean? {
    if (el == null || el == JsonNull) return null
    if (el is JsonPrimitive) return el.booleanOrNull
        ?: el.intOrNull?.let { it == 1 }
        ?: el.doubleOrNull?.let { it.toInt() == 1 }
        ?: when (el.content.lowercase()) {
            "1", "true", "yes" -> true
            "0", "false", "no", "" -> false
            else -> null
        }
    // "checked" is tried first; if it is not an integer, the first element of "values" decides.
    if (el is JsonObject) {
        // forms: {"checked": 0|1} or {"values": [1]}
        el["checked"]?.let { v -> v.jsonPrimitive.intOrNull?.let { return it == 1 } }
        el["values"]?.let { v ->
            val first = v.jsonArray.firstOrNull()
            first?.jsonPrimitive?.intOrNull?.let { return it == 1 }
        }
    }
    // Null lets bookmarked() fall through to the next key and finally to false.
    return null
}

/**
 * A product needs an integer id and a name, and carries two price levels: a base price and a final
 * price.
 */
private fun JsonObject.toHomeProduct(): HomeProduct? {
    val id = intOf("id") ?: return null
    val fullPrice = this["full_price"] as? JsonObject
    // The full_price object's sale_price is preferred over base_price. The chain then falls back
    // to price, inside full_price or at the top level, and finally to 0.
    val basePrice = fullPrice?.longOf("sale_price")
        ?: fullPrice?.longOf("base_price")
        ?: fullPrice?.longOf("price")
        ?: longOf("price") ?: 0L
    // Prefers the most reduced figure. With full_price {sale_price: 1000,
    // sale_price_with_discount: 900}, basePrice is 1000 and salePrice is 900; with no price keys
    // at all, both are 0.
    val salePrice = fullPrice?.longOf("sale_price_with_tax_and_discount")
        ?: fullPrice?.longOf("sale_price_with_discount")
        ?: fullPrice?.longOf("sale_price")
        ?: fullPrice?.longOf("price")
        ?: longOf("price") ?: 0L
    // A missing or non-integer discount_percent reads as 0.
    val discount = fullPrice?.intOf("discount_percent") ?: 0
    // The cover falls back to the image field of the first entry in "images".
    val cover = stringOf("cover")
        ?: (this["images"] as? JsonArray)?.firstOrNull()
            ?.let { it as? JsonObject }?.stringOf("image")
    // a malformed entry at any step leaves the market name empty
    val marketName = runCatching {
        // The sources are tried in order: market, then the first of markets, then the first of
        // shops.
        this["market"]?.jsonObject?.stringOf("title")
            ?: this["markets"]?.jsonArray?.firstOrNull()?.jsonObject?.stringOf("title")
            ?: this["shops"]?.jsonArray?.firstOrNull()?.jsonObject?.stringOf("title")
    }.getOrNull()
    // Parse variety_attributes: each attribute → its values become HomeVariety entries.
    // The id packs the attribute id (or its position) in the high bits and the value's position in the low 16 bits.
    val varieties = (this["variety_attributes"] as? JsonArray)?.flatMapIndexed { attrIndex, attrEl ->
        val attr = attrEl as? JsonObject ?: return@flatMapIndexed emptyList()
        // An attribute without an integer id uses its position instead. With attribute_id 3, the
        // second detail (idx 1) gets id (3 shl 16) or 1 = 196609.
        val attrId = attr.intOf("attribute_id") ?: attrIndex
        // A missing name becomes an empty string rather than dropping the attribute.
        val attrName = attr.stringOf("attribute_name").orEmpty()
        (attr["details"] as? JsonArray)?.mapIndexedNotNull { idx, detailEl ->
            val detail = detailEl as? JsonObject ?: return@mapIndexedNotNull null
            // Details without a value are skipped, but idx still counts them, so later varieties
            // keep their original positions in the id.
            val value = detail.stringOf("value") ?: return@mapIndexedNotNull null
            // Each variety reuses the product cover, discount and base prices. price comes from
            // the detail's price, otherwise basePrice. finalPrice prefers price_with_discount,
            // then the detail's price, then salePrice.
            HomeVariety(
                id = (attrId shl 16) or (idx and 0xFFFF),
                attributeName = attrName,
                value = value,
                imageUrl = cover,
                price = detail.longOf("price") ?: basePrice,
                finalPrice = detail.longOf("price_with_discount")
                    ?: detail.longOf("price") ?: salePrice,
                discountPercent = discount,
                existingNumber = detail.intOf("existing_number") ?: 0,
            )
        } ?: emptyList()
    }.orEmpty()
    // A missing name drops the whole product, even after its varieties are built. price_override
    // contributes its type and content strings when it is an object.
    return HomeProduct(
        id = id,
        title = stringOf("name") ?: return null,
        imageUrl = cover,
        price = basePrice,
        finalPrice = salePrice,
        discountPercent = discount,
        shopTitle = marketName,
        existingNumber = intOf("existing_number") ?: 0,
        varietyAttributes = varieties.toImmutableList(),
        isBookmarked = bookmarked(),
        priceOverride = PriceOverride.from(
            typeValue = (this["price_override"] as? JsonObject)?.stringOf("type"),
            contentValue = (this["price_override"] as? JsonObject)?.stringOf("content"),
        ),
    )
}

/**
 * A brand needs an id and a title; a missing products_count reads as 0.
 */
private fun JsonObject.toHomeBrand(): HomeBrand? {
    val id = intOf("id") ?: return null
    return HomeBrand(
        id = id,
        title = stringOf("title") ?: return null,
        imageUrl = stringOf("cover"),
        productsCount = intOf("products_count") ?: 0,
    )
}

/**
 * The logo prefers icon, then logo, then cover. isOpen defaults to false, and score is null when
 * it cannot be parsed.
 */
private fun JsonObject.toHomeMarket(): HomeMarket? {
    val id = intOf("id") ?: return null
    return HomeMarket(
        id = id,
        logoUrl = stringOf("icon") ?: stringOf("logo") ?: stringOf("cover"),
        title = stringOf("title") ?: return null,
        score = floatOf("score"),
        isOpen = boolOf("is_open") ?: false,
    )
}

// Accepts real booleans, 0/1 numbers and "0"/"1"/"true"/"false" strings.
private fun JsonObject.boolOf(key: String): Boolean? {
    // Only 1 counts as true for integers, so 2 gives false. Case variants such as "TRUE" reach the
    // when branch, because booleanOrNull does not match them.
    val p = this[key]?.jsonPrimitive ?: return null
    return p.booleanOrNull
        ?: p.intOrNull?.let { it == 1 }
        ?: when {
            p.content == "1" || p.content.equals("true", ignoreCase = true) -> true
            p.content == "0" || p.content.equals("false", ignoreCase = true) -> false
            else -> null
        }
}

/**
 * Parses the text content, so 4.5 and "4.5" both give 4.5; JsonNull has content "null", which
 * fails to parse and gives null.
 */
private fun JsonObject.floatOf(key: String): Float? = this[key]?.jsonPrimitive?.content?.toFloatOrNull()

/**
 * The name falls back to title, and the image comes from cover or else image.
 */
private fun JsonObject.toCategory(): HomeCategory? {
    val id = intOf("id") ?: return null
    val name = stringOf("name") ?: stringOf("title") ?: return null
    return HomeCategory(id, name, stringOf("cover") ?: stringOf("image"))
}

/**
 * A banner needs an image; a missing id becomes 0, and the link falls back to url.
 */
private fun JsonObject.toBanner(): HomeBanner? {
    val image = stringOf("image") ?: return null
    return HomeBanner(
        id = intOf("id") ?: 0,
        imageUrl = image,
        linkUrl = stringOf("link") ?: stringOf("url")
    )
}

// A "null" content (including JsonNull) counts as absent.
private fun JsonObject.stringOf(key: String): String? = (this[key] as? JsonPrimitive)?.content?.takeIf { it != "null" }
/**
 * Non-primitive values give null, as do decimals and out-of-range numbers, so "12.0" gives null.
 */
private fun JsonObject.intOf(key: String): Int? {
    val p = this[key] as? JsonPrimitive ?: return null
    return p.intOrNull ?: p.content.takeUnless { it == "null" }?.toIntOrNull()
}
/**
 * Same rules as intOf but with Long, so prices beyond the Int range still parse.
 */
private fun JsonObject.longOf(key: String): Long? {
    val p = this[key] as? JsonPrimitive ?: return null
    return p.longOrNull ?: p.content.takeUnless { it == "null" }?.toLongOrNull()
}
