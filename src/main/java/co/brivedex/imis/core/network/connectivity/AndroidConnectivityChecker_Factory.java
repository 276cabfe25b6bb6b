/*
 * Builds AndroidConnectivityChecker objects for the dependency graph. Each get() resolves a
 * Context from the stored provider and passes it to newInstance, which calls the constructor, so
 * every get() returns a new checker.
 */
package co.brivedex.imis.core.network.connectivity;

import android.content.Context;

import dagger.internal.Factory;

public final class AndroidConnectivityChecker_Factory implements Factory {
  private final Factory contextProvider;

  private AndroidConnectivityChecker_Factory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidConnectivityChecker get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidConnectivityChecker_Factory create(Factory contextProvider) {
    return new AndroidConnectivityChecker_Factory(contextProvider);
  }

  public static AndroidConnectivityChecker newInstance(Context context) {
    return new AndroidConnectivityChecker(context);
  }
}
