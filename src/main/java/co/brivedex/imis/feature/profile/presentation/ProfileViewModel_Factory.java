package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import w9.c_2;

/**
 * Builds a ProfileViewModel from five c_2 sources. Each get() reads every source once and
 * constructs a new view model.
 */
public final class ProfileViewModel_Factory implements c_2 {
  private final c_2 getProfileUseCaseProvider;

  private final c_2 updateProfileUseCaseProvider;

  private final c_2 updatePhotoUseCaseProvider;

  private final c_2 logoutUseCaseProvider;

  private final c_2 observeAppConfigUseCaseProvider;

  private ProfileViewModel_Factory(c_2 getProfileUseCaseProvider,
      c_2 updateProfileUseCaseProvider,
      c_2 updatePhotoUseCaseProvider,
      c_2 logoutUseCaseProvider,
      c_2 observeAppConfigUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.updatePhotoUseCaseProvider = updatePhotoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Sources are read left to right in constructor order. A source that supplies the wrong type
    // throws ClassCastException before construction.
    return newInstance((GetProfileUseCase) getProfileUseCaseProvider.get(), (UpdateProfileUseCase) updateProfileUseCaseProvider.get(), (UpdatePhotoUseCase) updatePhotoUseCaseProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get(), (ObserveAppConfigUseCase) observeAppConfigUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor. All five parameters share type c_2, so the compiler
   * cannot catch a swap.
   */
  public static ProfileViewModel_Factory create(
      c_2 getProfileUseCaseProvider,
      c_2 updateProfileUseCaseProvider,
      c_2 updatePhotoUseCaseProvider,
      c_2 logoutUseCaseProvider,
      c_2 observeAppConfigUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider, updatePhotoUseCaseProvider, logoutUseCaseProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Direct construction when the five use cases are already at hand.
   */
  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, UpdatePhotoUseCase updatePhotoUseCase,
      LogoutUseCase logoutUseCase, ObserveAppConfigUseCase observeAppConfigUseCase) {
    return new ProfileViewModel(getProfileUseCase, updateProfileUseCase, updatePhotoUseCase, logoutUseCase, observeAppConfigUseCase);
  }
}
