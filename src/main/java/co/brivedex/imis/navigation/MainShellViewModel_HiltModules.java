/*
 * Groups two nested holders for MainShellViewModel: KeyModule.provide always returns true, and
 * BindsModule declares MainShellViewModel as a ViewModel binding.
 */
package co.brivedex.imis.navigation;

import androidx.lifecycle.ViewModel;

public final class MainShellViewModel_HiltModules {
  private MainShellViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainShellViewModel vm);
  }
}
