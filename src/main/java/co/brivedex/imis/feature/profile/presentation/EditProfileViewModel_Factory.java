/*
 * Gives dependency injection a way to build EditProfileViewModel. create() stores four Factory
 * sources for a profile getter, a profile updater, a province getter and a city getter, and get()
 * hands what they supply to newInstance(). newInstance() can also be called directly with ready
 * use cases, without any Factory.
 */
package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Factory;

/**
 * Builds an EditProfileViewModel from four Factory sources. Each get() reads every source once and
 * constructs a new view model.
 */
public final class EditProfileViewModel_Factory implements Factory {
  private final Factory getProfileProvider;

  private final Factory updateProfileProvider;

  private final Factory getProvincesProvider;

  private final Factory getCitiesProvider;

  private EditProfileViewModel_Factory(Factory getProfileProvider,
      Factory updateProfileProvider,
      Factory getProvincesProvider,
      Factory getCitiesProvider) {
    this.getProfileProvider = getProfileProvider;
    this.updateProfileProvider = updateProfileProvider;
    this.getProvincesProvider = getProvincesProvider;
    this.getCitiesProvider = getCitiesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each supplied object is cast to its use-case type, so a source that yields another type
    // throws ClassCastException here. The cast order must match the view model's constructor.
    return newInstance((GetProfileUseCase) getProfileProvider.get(), (UpdateProfileUseCase) updateProfileProvider.get(), (GetProvincesUseCase) getProvincesProvider.get(), (GetCitiesUseCase) getCitiesProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. No source is checked
   * for null, so a null source only fails, with a NullPointerException, on the first get().
   */
  public static EditProfileViewModel_Factory create(
      Factory getProfileProvider,
      Factory updateProfileProvider,
      Factory getProvincesProvider,
      Factory getCitiesProvider) {
    return new EditProfileViewModel_Factory(getProfileProvider, updateProfileProvider, getProvincesProvider, getCitiesProvider);
  }

  public static EditProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, GetProvincesUseCase getProvincesUseCase,
      GetCitiesUseCase getCitiesUseCase) {
    return new EditProfileViewModel(getProfileUseCase, updateProfileUseCase, getProvincesUseCase, getCitiesUseCase);
  }
}
