package co.brivedex.imis.core.network.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import v0.f0_2;

import w9.c_2;

/**
 * Each get() reads the Context from contextProvider again and requests a new ChuckerInterceptor;
 * nothing is cached in this class.
 */
public final class NetworkModule_ProvideChuckerInterceptorFactory implements c_2 {
  private final c_2 contextProvider;

  private NetworkModule_ProvideChuckerInterceptorFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      c_2 contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  /**
   * Static entry point for use without a factory instance when a Context is already at hand.
   */
  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    ChuckerInterceptor chuckerInterceptor = NetworkModule.INSTANCE.provideChuckerInterceptor(context);
    f0_2.g(chuckerInterceptor);
    return chuckerInterceptor;
  }
}
