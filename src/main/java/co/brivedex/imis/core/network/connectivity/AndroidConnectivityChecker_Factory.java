package co.brivedex.imis.core.network.connectivity;

import android.content.Context;

import w9.c_2;

/**
 * Builds a new AndroidConnectivityChecker on every get(); this class caches no instance.
 */
public final class AndroidConnectivityChecker_Factory implements c_2 {
  private final c_2 contextProvider;

  private AndroidConnectivityChecker_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidConnectivityChecker get() {
    // The cast throws ClassCastException if contextProvider yields anything other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidConnectivityChecker_Factory create(c_2 contextProvider) {
    return new AndroidConnectivityChecker_Factory(contextProvider);
  }

  public static AndroidConnectivityChecker newInstance(Context context) {
    return new AndroidConnectivityChecker(context);
  }
}
