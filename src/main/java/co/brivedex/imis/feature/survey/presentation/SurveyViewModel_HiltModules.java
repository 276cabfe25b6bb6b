/*
 * Declares, for SurveyViewModel, an abstract binding to ViewModel in BindsModule and a KeyModule
 * whose provide always returns true; both nested types have private constructors.
 */
package co.brivedex.imis.feature.survey.presentation;

import androidx.lifecycle.ViewModel;

public final class SurveyViewModel_HiltModules {
  private SurveyViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SurveyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
