package co.brivedex.imis.core.config.domain;

import co.brivedex.imis.core.common.result.AppResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Domain repository contract for accessing application configuration data.
 */
public interface AppConfigRepository {

    /**
     * Refresh the application config.
     */
    Object refreshConfig(Continuation<? super AppResult<AppConfig>> $completion);

    /**
     * Return the cached application config.
     */
    Object getCachedConfig(Continuation<? super AppConfig> $completion);

    /**
     * Non-suspending overload returning a Flow; the suspending getCachedConfig above returns a
     * single value.
     */
    Flow getCachedConfig();
}
