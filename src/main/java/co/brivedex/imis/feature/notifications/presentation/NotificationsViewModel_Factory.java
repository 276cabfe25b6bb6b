/*
 * Builds NotificationsViewModel for dependency injection from three use-case providers. create
 * stores them, and each get() draws one value from every provider, casts them to the three
 * use-case types and passes them to newInstance, which calls the view-model constructor directly.
 */
package co.brivedex.imis.feature.notifications.presentation;

import co.brivedex.imis.feature.notifications.domain.usecase.GetNotificationsUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkAllNotificationsReadUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkNotificationsReadUseCase;

import dagger.internal.Factory;

public final class NotificationsViewModel_Factory implements Factory {
  private final Factory getNotificationsUseCaseProvider;

  private final Factory markAllNotificationsReadUseCaseProvider;

  private final Factory markNotificationsReadUseCaseProvider;

  /**
   * Private, so create is the only way to obtain the factory. The three providers keep the same
   * order as the view-model constructor parameters.
   */
  private NotificationsViewModel_Factory(
      Factory getNotificationsUseCaseProvider,
      Factory markAllNotificationsReadUseCaseProvider,
      Factory markNotificationsReadUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markAllNotificationsReadUseCaseProvider = markAllNotificationsReadUseCaseProvider;
    this.markNotificationsReadUseCaseProvider = markNotificationsReadUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The providers are raw Factory types, so a provider bound to the wrong type surfaces as a
    // ClassCastException on this call.
    return newInstance((GetNotificationsUseCase) getNotificationsUseCaseProvider.get(), (MarkAllNotificationsReadUseCase) markAllNotificationsReadUseCaseProvider.get(), (MarkNotificationsReadUseCase) markNotificationsReadUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Factory getNotificationsUseCaseProvider,
      Factory markAllNotificationsReadUseCaseProvider,
      Factory markNotificationsReadUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider, markAllNotificationsReadUseCaseProvider, markNotificationsReadUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three use cases.
   */
  public static NotificationsViewModel newInstance(GetNotificationsUseCase getNotificationsUseCase,
      MarkAllNotificationsReadUseCase markAllNotificationsReadUseCase,
      MarkNotificationsReadUseCase markNotificationsReadUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase, markAllNotificationsReadUseCase, markNotificationsReadUseCase);
  }
}
