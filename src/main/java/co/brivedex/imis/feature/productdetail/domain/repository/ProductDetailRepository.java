/*
 * Domain-side contract for product detail data. Every operation returns Object, takes a
 * continuation last and reports through AppResult wrapping a list, a Product or a0_2.
 */
package co.brivedex.imis.feature.productdetail.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment;
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq;

import ea.a0_2;

import ia.c_2;

import java.util.List;

public interface ProductDetailRepository {

    /**
     * Comments and faqs are fetched per productId and page, while getProduct needs only the id.
     */
    Object getComments(int productId, int page, c_2<? super AppResult<? extends List<ProductComment>>> continuation);

    Object getFaqs(int productId, int page, c_2<? super AppResult<? extends List<ProductFaq>>> continuation);

    Object getProduct(int productId, c_2<? super AppResult<Product>> continuation);

    /**
     * Carries rating, title, text and an anonymous flag with the product id. No range for rating
     * is fixed at this level.
     */
    Object sendComment(int productId, int rating, String title, String text, boolean anonymous, c_2<? super AppResult<a0_2>> continuation);

    Object sendFaq(int productId, String question, c_2<? super AppResult<a0_2>> continuation);
}
