/*
 * Keeps the cart as rows in a local Room table and turns every change in that table into the cart
 * list and the item-count flows. Each mutation reads all rows and picks out one line by product
 * id, variety attribute id and variety value. It then upserts or deletes that line, so a product
 * can appear once per variety. validateCart sends the whole stored table to the server. It maps a
 * good reply into CartDetails, and on an error reply it may shrink or delete local lines before
 * returning a failure. Display fields such as title and price come from the caller's snapshot, or
 * else are kept from the row already stored.
 */
package co.brivedex.imis.feature.cart.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.core.database.cart.CartItemEntity
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.cart.data.remote.CartApi
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsRequestDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsResponseDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartItemResponseDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartProductRequestDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartValidationErrorBody
import co.brivedex.imis.feature.cart.data.remote.dto.CartVarietyAttributeDto
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.model.ValidatedCartItem
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

/**
 * The cart is a LOCAL collection persisted in Room ([CartItemDao]).
 *
 * - [cartItems]/[cartCount] are derived from the database. Mutations write to Room directly.
 * - [validateCart] sends the stored lines to the server and returns its verdict. On an
 *   "insufficient_stock" error the affected lines are clamped to the available quantity or removed.
 */
class DefaultCartRepository(
    private val cartItemDao: CartItemDao,
    private val api: CartApi,
    private val safeApiCaller: SafeApiCaller,
    private val json: Json,
) : CartRepository {

    /**
     * Each emission of the table is mapped again in full, so any upsert or delete sends a fresh
     * list to collectors.
     */
    override val cartItems: Flow<List<CartItem>> = cartItemDao.observeAll()
        .map { entities -> entities.map { it.toDomain() } }

    /**
     * Sums quantities rather than counting lines: lines with counts 2 and 3 give 5.
     */
    override val cartCount: Flow<Int> = cartItemDao.observeAll()
        .map { entities -> entities.sumOf { it.count } }

    // ---------------------------------------------------------------- mutations (Room, offline)

    override suspend fun addItem(
        productId: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        maxCount: Int,
        snapshot: CartProductSnapshot?,
    ) {
        // A missing line starts from 0, so a first add writes count 1.
        val existing = findCartItem(productId, varietyAttributeId, varietyAttributeValue)
        // Adding increments by one, capped at maxCount.
        val newCount = ((existing?.count ?: 0) + 1).coerceAtMost(maxCount)
        // The existing row is passed along so that display fields left null in the snapshot keep
        // their stored values.
        upsertCartItem(productId, newCount, varietyAttributeId, varietyAttributeValue, snapshot, existing)
    }

    /**
     * Uses the same three-field match as findCartItem; when no line matches, nothing happens.
     */
    override suspend fun decrementItem(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String) {
        val existing = cartItemDao.getAll().firstOrNull {
            it.productId == productId &&
                it.varietyAttributeId == varietyAttributeId &&
                it.varietyAttributeValue == varietyAttributeValue
        } ?: return
        // A line at count 1 is deleted rather than stored as 0, so this path never leaves a
        // zero-count row.
        if (existing.count > 1) {
            cartItemDao.upsert(existing.copy(count = existing.count - 1))
        } else {
            cartItemDao.delete(productId, varietyAttributeId, varietyAttributeValue)
        }
    }

    override suspend fun removeItem(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String) {
        cartItemDao.delete(productId, varietyAttributeId, varietyAttributeValue)
    }

    override suspend fun setItemCount(
        productId: Int,
        count: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        maxCount: Int,
        snapshot: CartProductSnapshot?,
    ) {
        // A zero or negative count acts like removeItem.
        if (count <= 0) {
            removeItem(productId, varietyAttributeId, varietyAttributeValue)
            return
        }
        // The lookup only supplies fallback display fields; the count written comes from the
        // argument.
        val existing = findCartItem(productId, varietyAttributeId, varietyAttributeValue)
        // Requested counts above the cap are cut down: count 8 with maxCount 5 writes 5.
        upsertCartItem(
            productId,
            count.coerceAtMost(maxCount),
            varietyAttributeId,
            varietyAttributeValue,
            snapshot,
            existing,
        )
    }

    override suspend fun clearCart() {
        cartItemDao.deleteAll()
    }

    // ------------------------------------------------------------------------ validation (network)

    override suspend fun validateCart(
        marketId: Int?,
        addressId: Int?,
        sendingMethodId: Int?,
        discountCode: String?,
    ): AppResult<CartDetails> {
        // The request is built from every stored row, so the server checks exactly what Room holds
        // at this moment.
        val request = CartDetailsRequestDto(
            products = cartItemDao.getAll().map { entity ->
                CartProductRequestDto(
                    productId = entity.productId,
                    count = entity.count,
                    varietyAttributes = entity.varietyAttributeId.takeIf { it != 0 }?.let {
                        // Reached only for a nonzero variety id, because id 0 is sent as no
                        // attribute at all; a null or blank value is sent as null.
                        CartVarietyAttributeDto(
                            id = it,
                            value = entity.varietyAttributeValue.takeUnless { value -> value.isNullOrBlank() },
                        )
                    },
                )
            },
            marketId = marketId,
            addressId = addressId,
            sendingMethodId = sendingMethodId,
            discountCode = discountCode,
        )

        // Cancellation is rethrown so the calling coroutine still stops; any other throwable is
        // reported as NoConnection with its message.
        val response = try {
            api.getCartDetails(request)
        } catch (ce: CancellationException) {
            throw ce
        } catch (throwable: Throwable) {
            return AppResult.Failure(
                AppError.Network(NetworkErrorType.NoConnection, throwable.message),
            )
        }

        // Success needs both a body and its results; a missing results field still passes on the
        // envelope's userMessage.
        if (response.isSuccessful) {
            val envelope = response.body()
                ?: return AppResult.Failure(AppError.Network(NetworkErrorType.EmptyBody, null))
            val results = envelope.results
                ?: return AppResult.Failure(AppError.Network(NetworkErrorType.EmptyBody, envelope.userMessage))
            return AppResult.Success(results.toDomain())
        }

        // Error response: on insufficient stock, clamp every line of that product to the available
        // quantity, or remove them all when nothing is left.
        val raw = response.errorBody()?.string()
        // The error body is decoded leniently: a body that is missing or not parseable gives null
        // instead of throwing, and the method still returns a BadRequest failure.
        val body = if (raw != null) {
            runCatching { json.decodeFromString(CartValidationErrorBody.serializer(), raw) }.getOrNull()
        } else {
            null
        }
        // Only the "insufficient_stock" cause changes Room; any other error leaves the local cart
        // as it was.
        val fail = body?.results?.takeIf { it.cause == "insufficient_stock" }
        if (fail?.productId != null && fail.existingNumber != null) {
            // A negative stock figure is treated as 0, which deletes the product's lines.
            val limit = fail.existingNumber.coerceAtLeast(0)
            // The limit applies to each variety line on its own, not to their sum. With limit 3, a
            // line of 5 becomes 3 and a line of 2 is left alone.
            cartItemDao.getAll().filter { it.productId == fail.productId }.forEach { entity ->
                when {
                    limit == 0 -> cartItemDao.delete(
                        entity.productId,
                        entity.varietyAttributeId,
                        entity.varietyAttributeValue,
                    )
                    entity.count > limit -> cartItemDao.upsert(entity.copy(count = limit))
                }
            }
        }
        // Every non-success status ends up here, after any clamping, so collectors of cartItems
        // already see the reduced cart when the failure arrives.
        return AppResult.Failure(
            AppError.Network(NetworkErrorType.BadRequest, body?.userMessage, response.code()),
        )
    }

    // ------------------------------------------------------------------------------- mapping

    private suspend fun findCartItem(
        productId: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
    ): CartItemEntity? = cartItemDao.getAll().firstOrNull {
        it.productId == productId &&
            it.varietyAttributeId == varietyAttributeId &&
            it.varietyAttributeValue == varietyAttributeValue
    }

    /**
     * The server may nest totals under cart or send them as flat fields. The nested value wins,
     * then the flat one, then 0: with cart null and flatPayable 1200, payable is 1200.
     */
    private fun CartDetailsResponseDto.toDomain(): CartDetails {
        // The flat list is also used when cart exists but its items are null.
        val items: List<CartItemResponseDto> = cart?.items ?: flatItems.orEmpty()
        return CartDetails(
            items = items.map { it.toDomain() },
            totalPrice = cart?.totalPrice ?: flatTotalPrice ?: 0L,
            totalDiscount = cart?.totalDiscount ?: flatTotalDiscount ?: 0L,
            totalTax = cart?.totalTax ?: flatTotalTax ?: 0L,
            loadingCost = cart?.loadingCost ?: flatLoadingCost ?: 0L,
            deliveryCost = cart?.deliveryCost ?: flatDeliveryCost ?: 0L,
            payable = cart?.payable ?: flatPayable ?: 0L,
            totalCount = cart?.totalCount ?: flatTotalCount ?: 0,
        )
    }

    /**
     * Missing numbers default to 0. finalPrice falls back to the plain price when no sale price is
     * given, and an item without product data counts as available.
     */
    private fun CartItemResponseDto.toDomain(): ValidatedCartItem = ValidatedCartItem(
        productId = productId ?: 0,
        count = count ?: 0,
        title = product?.name,
        imageUrl = product?.cover,
        price = product?.fullPrice?.price ?: 0L,
        finalPrice = product?.fullPrice?.salePriceWithTaxAndDiscount
            ?: product?.fullPrice?.price ?: 0L,
        discount = product?.fullPrice?.discount ?: 0L,
        existingNumber = product?.existingNumber ?: 0,
        isAvailable = product?.isAvailable ?: true,
        varietyAttributeId = varietyAttributes?.id,
        varietyAttributeValue = varietyAttributes?.value,
        unit = product?.countUnit?.name,
        marketTitle = market?.title,
    )

    /**
     * Copies the stored row field for field; no network data is involved.
     */
    private fun CartItemEntity.toDomain(): CartItem = CartItem(
        productId = productId,
        count = count,
        varietyAttributeId = varietyAttributeId,
        varietyAttributeValue = varietyAttributeValue,
        title = title,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discount = discount,
        marketTitle = marketTitle,
        unit = unit,
    )

    /**
     * Writes the Room row for a product. Values from [snapshot] take precedence; any that are missing
     * fall back to the [existing] row's stored values.
     */
    private suspend fun upsertCartItem(
        productId: Int,
        count: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        snapshot: CartProductSnapshot?,
        existing: CartItemEntity?,
    ) {
        // Fields are merged one by one. A snapshot with a title but no price keeps the stored
        // price, and a new line added without a snapshot gets prices of 0 and null text fields.
        cartItemDao.upsert(
            CartItemEntity(
                productId = productId,
                count = count,
                varietyAttributeId = varietyAttributeId,
                varietyAttributeValue = varietyAttributeValue,
                title = snapshot?.title ?: existing?.title,
                imageUrl = snapshot?.imageUrl ?: existing?.imageUrl,
                price = snapshot?.price ?: existing?.price ?: 0L,
                finalPrice = snapshot?.finalPrice ?: existing?.finalPrice ?: 0L,
                discount = snapshot?.discount ?: existing?.discount ?: 0L,
                marketTitle = snapshot?.marketTitle ?: existing?.marketTitle,
                unit = snapshot?.unit ?: existing?.unit,
            ),
        )
    }
}
