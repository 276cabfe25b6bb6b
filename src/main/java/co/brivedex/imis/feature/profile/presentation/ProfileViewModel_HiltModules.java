/*
 * Holds two classes for ProfileViewModel: BindsModule declares binds(), which takes the view model
 * and returns it typed as ViewModel. KeyModule.provide() always returns true.
 */
package co.brivedex.imis.feature.profile.presentation;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
