/*
 * Supplies a ChuckerInterceptor to the dependency graph by delegating to NetworkModule.INSTANCE.
 * Each get() resolves a Context from the held provider and passes it to the static helper, which
 * builds the interceptor and rejects a null result before returning it.
 */
package co.brivedex.imis.core.network.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory {
  private final Factory contextProvider;

  private NetworkModule_ProvideChuckerInterceptorFactory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Factory contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    ChuckerInterceptor chuckerInterceptor = NetworkModule.INSTANCE.provideChuckerInterceptor(context);
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    Preconditions.checkNotNullFromProvides(chuckerInterceptor);
    return chuckerInterceptor;
  }
}
