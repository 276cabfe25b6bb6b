/*
 * Dagger factory that gets the analytics helper from the module singleton and checks that it is
 * non-null before returning it. The factory itself is one shared instance kept in a nested holder
 * class.
 */
package co.brivedex.imis.core.analytics.di;

import co.brivedex.imis.core.analytics.AnalyticsHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory {
  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper();
  }

  public static AnalyticsModule_ProvideAnalyticsHelperFactory create() {
    // The holder class is initialised on first access, so every call returns the same factory
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsHelper provideAnalyticsHelper() {
    AnalyticsHelper helper = AnalyticsModule.INSTANCE.provideAnalyticsHelper();
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_ProvideAnalyticsHelperFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsHelperFactory();

    private InstanceHolder() {
    }
  }
}
