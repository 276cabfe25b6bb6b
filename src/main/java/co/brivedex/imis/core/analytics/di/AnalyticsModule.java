/*
 * Supplies analytics as one shared module object. Its provider method returns a new no-op helper
 * on every call.
 */
package co.brivedex.imis.core.analytics.di;

import co.brivedex.imis.core.analytics.AnalyticsHelper;
import co.brivedex.imis.core.analytics.NoOpAnalyticsHelper;

/**
 * Registers the no-op analytics adapter.
 */
public final class AnalyticsModule {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    private AnalyticsModule() {
    }

    public final AnalyticsHelper provideAnalyticsHelper() {
        return new NoOpAnalyticsHelper();
    }
}
