/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.INSTANCE. It takes no inputs, so create()
 * returns the single factory held in InstanceHolder, and each get() runs the static helper, which
 * checks the module result for null.
 */
package co.brivedex.imis.core.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // No interceptor is cached here, so each call asks the module again; a null result throws
    // rather than being returned.
    HttpLoggingInterceptor loggingInterceptor = NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(loggingInterceptor);
    return loggingInterceptor;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
