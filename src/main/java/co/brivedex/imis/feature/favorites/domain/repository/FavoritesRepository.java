package co.brivedex.imis.feature.favorites.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;

import ia.c_2;

import nb.h_2;

/**
 * The Boolean outcome of toggleBookmark reaches the caller wrapped in AppResult through cont.
 */
public interface FavoritesRepository {

    /**
     * Pager over the user's bookmarks.
     */
    h_2 getBookmarksPager();

    /**
     * @param productId target product
     */
    Object toggleBookmark(
            int productId,
            c_2<? super AppResult<Boolean>> cont
    );
}
