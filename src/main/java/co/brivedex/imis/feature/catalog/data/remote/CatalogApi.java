/*
 * Declares the catalog's HTTP endpoints as annotated interface methods whose paths have no host or
 * leading slash, so they are relative. Every method takes a Continuation and returns Object, the
 * suspend-call shape. Each one delivers a NetworkResponse wrapping an ApiEnvelope of that
 * endpoint's response DTO.
 */
package co.brivedex.imis.feature.catalog.data.remote;

import app.dispatch.NetworkResponse;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.catalog.data.remote.dto.BookmarkResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryGroupResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto;

import http.Body;
import http.GET;
import http.PostRequest;
import http.Path;

import coroutines.Continuation;

public interface CatalogApi {

    /**
     * Search-style reads go out as POST with the request DTO serialized as the body, so filters
     * travel in the body rather than in the query string.
     */
    @PostRequest("shop/brands")
    Object getBrands(
            @Body BrandListRequestDto requestDto,
            Continuation<? super NetworkResponse<ApiEnvelope<BrandListResponseDto>>> continuation
    );

    @PostRequest("shop/product-groups/search")
    Object searchProductGroups(
            @Body CategorySearchRequestDto requestDto,
            Continuation<? super NetworkResponse<ApiEnvelope<CategoryGroupResponseDto>>> continuation
    );

    /**
     * This is the only GET and the only call with a path parameter: the int id fills {id}, so id
     * 42 requests shop/products/42/bookmark, and no body is sent.
     */
    @GET("shop/products/{id}/bookmark")
    Object toggleBookmark(
            @Path("id") int id,
            Continuation<? super NetworkResponse<ApiEnvelope<BookmarkResponseDto>>> continuation
    );

    @PostRequest("shop/products/search")
    Object searchProducts(
            @Body ProductSearchRequestDto requestDto,
            Continuation<? super NetworkResponse<ApiEnvelope<ProductSearchResponseDto>>> continuation
    );

    /**
     * Product details are also fetched by POST with a body DTO rather than by an id in the path.
     */
    @PostRequest("shop/products/details")
    Object getProductDetails(
            @Body CatalogProductDetailRequestDto requestDto,
            Continuation<? super NetworkResponse<ApiEnvelope<CatalogProductDetailResponseDto>>> continuation
    );
}
