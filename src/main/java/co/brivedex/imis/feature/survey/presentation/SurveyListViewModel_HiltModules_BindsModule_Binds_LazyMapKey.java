package co.brivedex.imis.feature.survey.presentation;

public final class SurveyListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of SurveyListViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.survey.presentation.SurveyListViewModel";

  // Only declared so that the view model type stays referenced.
  static SurveyListViewModel keepFieldType;
}
