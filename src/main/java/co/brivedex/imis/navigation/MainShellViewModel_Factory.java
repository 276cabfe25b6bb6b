/*
 * Builds MainShellViewModel instances for Dagger from four stored providers: app config
 * observation, cart count observation, the session coordinator and a String kept as
 * belrotroApiKey. Each get call pulls one value from every provider in that order and passes them
 * to newInstance. newInstance constructs a new view model every time. create merely stores the
 * providers.
 */
package co.brivedex.imis.navigation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;

import dagger.internal.Factory;

public final class MainShellViewModel_Factory implements Factory {
  private final Factory observeAppConfigUseCaseProvider;

  private final Factory observeCartCountUseCaseProvider;

  private final Factory sessionCoordinatorProvider;

  /**
   * This provider yields a String rather than an object. get casts the value, so a null reaches
   * the constructor as is, and any non-String value fails with ClassCastException.
   */
  private final Factory belrotroApiKeyProvider;

  private MainShellViewModel_Factory(
      Factory observeAppConfigUseCaseProvider,
      Factory observeCartCountUseCaseProvider,
      Factory sessionCoordinatorProvider,
      Factory belrotroApiKeyProvider) {
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
    this.observeCartCountUseCaseProvider = observeCartCountUseCaseProvider;
    this.sessionCoordinatorProvider = sessionCoordinatorProvider;
    this.belrotroApiKeyProvider = belrotroApiKeyProvider;
  }

  @Override
  public MainShellViewModel get() {
    return newInstance((ObserveAppConfigUseCase) observeAppConfigUseCaseProvider.get(), (ObserveCartCountUseCase) observeCartCountUseCaseProvider.get(), (SessionCoordinator) sessionCoordinatorProvider.get(), (String) belrotroApiKeyProvider.get());
  }

  public static MainShellViewModel_Factory create(
      Factory observeAppConfigUseCaseProvider,
      Factory observeCartCountUseCaseProvider,
      Factory sessionCoordinatorProvider,
      Factory belrotroApiKeyProvider) {
    return new MainShellViewModel_Factory(observeAppConfigUseCaseProvider, observeCartCountUseCaseProvider, sessionCoordinatorProvider, belrotroApiKeyProvider);
  }

  /**
   * Static route for callers that already hold the four dependencies; it skips the providers
   * entirely.
   */
  public static MainShellViewModel newInstance(
      ObserveAppConfigUseCase observeAppConfigUseCase,
      ObserveCartCountUseCase observeCartCountUseCase, SessionCoordinator sessionCoordinator,
      String belrotroApiKey) {
    return new MainShellViewModel(observeAppConfigUseCase, observeCartCountUseCase, sessionCoordinator, belrotroApiKey);
  }
}
