/*
 * Holds two module classes for HomeViewModel: BindsModule declares its binding as a ViewModel, and
 * KeyModule.provide always returns true. Private constructors stop outside instantiation.
 */
package co.brivedex.imis.feature.home.presentation;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
