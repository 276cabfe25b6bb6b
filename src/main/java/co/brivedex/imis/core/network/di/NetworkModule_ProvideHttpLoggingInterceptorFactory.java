package co.brivedex.imis.core.network.di;

import v0.f0_2;

import w9.c_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements c_2 {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    // Every caller gets the same instance because the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks NetworkModule.INSTANCE anew, so any reuse of the interceptor depends on
   * NetworkModule.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
    f0_2.g(loggingInterceptor);
    return loggingInterceptor;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
