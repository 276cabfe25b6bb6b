/*
 * Supplies MarkAllNotificationsReadUseCase for dependency injection. create stores one repository
 * provider, and each get() casts that provider's value to NotificationsRepository and builds the
 * use case through newInstance.
 */
package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import dagger.internal.Factory;

public final class MarkAllNotificationsReadUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private MarkAllNotificationsReadUseCase_Factory(
      Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAllNotificationsReadUseCase get() {
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkAllNotificationsReadUseCase_Factory create(
      Factory repositoryProvider) {
    return new MarkAllNotificationsReadUseCase_Factory(repositoryProvider);
  }

  /**
   * Can also be called without a provider: it takes the repository directly and calls the
   * constructor.
   */
  public static MarkAllNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkAllNotificationsReadUseCase(repository);
  }
}
