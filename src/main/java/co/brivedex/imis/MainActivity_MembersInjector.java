/*
 * Dagger members injector for MainActivity: create wraps a provider, and injectMembers writes the
 * provider's string into the activity through the static helper.
 */
package co.brivedex.imis;

/**
 * Sets MainActivity.belrotroApiKey. The provider is queried on every injectMembers call, and nothing
 * is cached here.
 */
public final class MainActivity_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider belrotroApiKeyProvider;

  private MainActivity_MembersInjector(dagger.internal.Provider belrotroApiKeyProvider) {
    this.belrotroApiKeyProvider = belrotroApiKeyProvider;
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static dagger.MembersInjector create(dagger.internal.Provider belrotroApiKeyProvider) {
    return new MainActivity_MembersInjector(belrotroApiKeyProvider);
  }

  public static void injectBelrotroApiKey(MainActivity activity, String belrotroApiKey) {
    activity.belrotroApiKey = belrotroApiKey;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so an object that is not a MainActivity throws
    // ClassCastException.
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity activity) {
    injectBelrotroApiKey(activity, (String) belrotroApiKeyProvider.get());
  }
}
