/*
 * Declares suspend operations to save, read once and clear a cached app config, plus a Flow
 * overload for observing it. Each suspend method takes a Continuation as its last parameter.
 */
package co.brivedex.imis.core.config.data.local;

import co.brivedex.imis.core.config.domain.AppConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Local persistence contract for cached application configuration.
 */
public interface AppConfigLocalDataSource {

    Object saveAppConfig(AppConfig appConfig, Continuation<? super Unit> $completion);

    Object getAppConfig(Continuation<? super AppConfig> $completion);

    Flow getAppConfig();

    Object clearAppConfig(Continuation<? super Unit> $completion);
}
