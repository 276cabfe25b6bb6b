/*
 * Holds two nested classes that cannot be instantiated for the view model. BindsModule declares an
 * abstract ViewModel binding, and KeyModule.provide always returns true.
 */
package co.brivedex.imis.feature.notifications.presentation;

import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
