/*
 * Supplies the DispatcherProvider from NetworkModule.INSTANCE. The factory has no dependencies, so
 * create() returns one shared factory from InstanceHolder instead of allocating a new one.
 */
package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideDispatcherProviderFactory implements Factory {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static NetworkModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // The module is asked again on every call; whether callers share one provider depends on the
    // module, not on this factory.
    DispatcherProvider provider = NetworkModule.INSTANCE.provideDispatcherProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * The JVM initializes INSTANCE once, when InstanceHolder is first used by create(), so every
   * create() call returns the same object.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideDispatcherProviderFactory INSTANCE = new NetworkModule_ProvideDispatcherProviderFactory();

    private InstanceHolder() {}
  }
}
