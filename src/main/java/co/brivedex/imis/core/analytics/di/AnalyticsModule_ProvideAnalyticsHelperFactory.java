package co.brivedex.imis.core.analytics.di;

import co.brivedex.imis.core.analytics.AnalyticsHelper;

import v0.f0_2;

import w9.c_2;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements c_2 {
  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper();
  }

  /**
   * Always hands back the same shared factory; it holds no state, so one instance serves every
   * caller.
   */
  public static AnalyticsModule_ProvideAnalyticsHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsHelper provideAnalyticsHelper() {
    // Each call builds a fresh helper, since the module does not cache one.
    AnalyticsHelper helper = AnalyticsModule.INSTANCE.provideAnalyticsHelper();
    f0_2.g(helper);
    return helper;
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_ProvideAnalyticsHelperFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsHelperFactory();

    private InstanceHolder() {
    }
  }
}
