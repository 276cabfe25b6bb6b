package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import w9.c_2;

/**
 * Builds an EditProfileViewModel from four c_2 sources. Each get() reads every source once and
 * constructs a new view model.
 */
public final class EditProfileViewModel_Factory implements c_2 {
  private final c_2 getProfileProvider;

  private final c_2 updateProfileProvider;

  private final c_2 getProvincesProvider;

  private final c_2 getCitiesProvider;

  /**
   * Private, so instances come only through create().
   */
  private EditProfileViewModel_Factory(c_2 getProfileProvider,
      c_2 updateProfileProvider,
      c_2 getProvincesProvider,
      c_2 getCitiesProvider) {
    this.getProfileProvider = getProfileProvider;
    this.updateProfileProvider = updateProfileProvider;
    this.getProvincesProvider = getProvincesProvider;
    this.getCitiesProvider = getCitiesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Sources are read in constructor order. A source that returns the wrong type throws
    // ClassCastException here, before the view model exists.
    return newInstance((GetProfileUseCase) getProfileProvider.get(), (UpdateProfileUseCase) updateProfileProvider.get(), (GetProvincesUseCase) getProvincesProvider.get(), (GetCitiesUseCase) getCitiesProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      c_2 getProfileProvider,
      c_2 updateProfileProvider,
      c_2 getProvincesProvider,
      c_2 getCitiesProvider) {
    return new EditProfileViewModel_Factory(getProfileProvider, updateProfileProvider, getProvincesProvider, getCitiesProvider);
  }

  /**
   * Skips the sources, for callers that already hold all four use cases.
   */
  public static EditProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, GetProvincesUseCase getProvincesUseCase,
      GetCitiesUseCase getCitiesUseCase) {
    return new EditProfileViewModel(getProfileUseCase, updateProfileUseCase, getProvincesUseCase, getCitiesUseCase);
  }
}
