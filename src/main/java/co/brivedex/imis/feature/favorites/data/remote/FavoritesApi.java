/*
 * Declares the favorites feature's two remote calls: a product search at shop/products/search that
 * takes the catalog's ProductSearchRequestDto as its body, and a bookmark toggle at
 * shop/products/{id}/bookmark whose path id comes from productId. Each returns Object and takes a
 * final cont parameter typed on an ApiEnvelope-wrapped response.
 */
package co.brivedex.imis.feature.favorites.data.remote;

import app.dispatch.u0_2;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto;
import co.brivedex.imis.feature.favorites.data.remote.dto.ToggleBookmarkResponseDto;

import ed.a_2;
import ed.f_2;
import ed.o_2;
import ed.s_2;

import ia.c_2;

public interface FavoritesApi {

    /**
     * Product search used for the bookmarked products list.
     */
    @o_2("shop/products/search")
    Object searchBookmarkedProducts(
            @a_2 ProductSearchRequestDto request,
            c_2<? super u0_2<ApiEnvelope<ProductSearchResponseDto>>> cont
    );

    /**
     * Toggles bookmark state for a product.
     */
    @f_2("shop/products/{id}/bookmark")
    Object toggleBookmark(
            @s_2("id") int productId,
            c_2<? super u0_2<ApiEnvelope<ToggleBookmarkResponseDto>>> cont
    );
}
