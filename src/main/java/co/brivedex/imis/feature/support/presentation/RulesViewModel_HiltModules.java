package co.brivedex.imis.feature.support.presentation;

import androidx.lifecycle.ViewModel;

public final class RulesViewModel_HiltModules {
  private RulesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RulesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Callers get no other value from this key module.
     */
    public static boolean provide() {
      return true;
    }
  }
}
