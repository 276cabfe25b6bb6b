package co.brivedex.imis.feature.home.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.feature.home.domain.model.HomeSection;

import java.util.List;

import kotlin.coroutines.Continuation;

import nb.h_2;

/**
 * Contract for the home page data layer.
 */
public interface HomeRepository {

    /**
     * Non-suspending, unlike refreshHomePage, so it can be called without a coroutine.
     */
    h_2 getCachedSections();

    /**
     * Suspending call that reloads the home page sections.
     */
    Object refreshHomePage(Continuation<? super AppResult<? extends List<HomeSection>>> continuation);
}
