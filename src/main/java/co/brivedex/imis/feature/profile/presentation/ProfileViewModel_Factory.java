/*
 * Gives dependency injection a way to build ProfileViewModel from five sources: profile fetch,
 * profile update, photo update, logout and app-config observation. get() reads each source on
 * every call and forwards the cast results to newInstance(). newInstance() also works on its own
 * when the caller already has the use cases.
 */
package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Factory;

/**
 * Builds a ProfileViewModel from five Factory sources. Each get() reads every source once and
 * constructs a new view model.
 */
public final class ProfileViewModel_Factory implements Factory {
  /**
   * All five source fields are final and set only in the constructor, so a factory instance keeps
   * drawing from the same five sources for its whole life.
   */
  private final Factory getProfileUseCaseProvider;

  private final Factory updateProfileUseCaseProvider;

  private final Factory updatePhotoUseCaseProvider;

  private final Factory logoutUseCaseProvider;

  private final Factory observeAppConfigUseCaseProvider;

  private ProfileViewModel_Factory(Factory getProfileUseCaseProvider,
      Factory updateProfileUseCaseProvider,
      Factory updatePhotoUseCaseProvider,
      Factory logoutUseCaseProvider,
      Factory observeAppConfigUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.updatePhotoUseCaseProvider = updatePhotoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates the arguments left to right, so the sources are read in field order. A
    // mismatched type throws ClassCastException after the earlier sources were already read, and
    // no view model is built.
    return newInstance((GetProfileUseCase) getProfileUseCaseProvider.get(), (UpdateProfileUseCase) updateProfileUseCaseProvider.get(), (UpdatePhotoUseCase) updatePhotoUseCaseProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get(), (ObserveAppConfigUseCase) observeAppConfigUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor. All five parameters share type Factory, so the compiler
   * cannot catch a swap.
   */
  public static ProfileViewModel_Factory create(
      Factory getProfileUseCaseProvider,
      Factory updateProfileUseCaseProvider,
      Factory updatePhotoUseCaseProvider,
      Factory logoutUseCaseProvider,
      Factory observeAppConfigUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider, updatePhotoUseCaseProvider, logoutUseCaseProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Builds a new ProfileViewModel on every call and caches nothing, so two calls give two distinct
   * view models.
   */
  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, UpdatePhotoUseCase updatePhotoUseCase,
      LogoutUseCase logoutUseCase, ObserveAppConfigUseCase observeAppConfigUseCase) {
    return new ProfileViewModel(getProfileUseCase, updateProfileUseCase, updatePhotoUseCase, logoutUseCase, observeAppConfigUseCase);
  }
}
