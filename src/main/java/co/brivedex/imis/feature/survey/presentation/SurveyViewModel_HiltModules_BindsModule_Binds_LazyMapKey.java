package co.brivedex.imis.feature.survey.presentation;

public final class SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of SurveyViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.survey.presentation.SurveyViewModel";

  // Only declared so that the view model type stays referenced.
  static SurveyViewModel keepFieldType;
}
