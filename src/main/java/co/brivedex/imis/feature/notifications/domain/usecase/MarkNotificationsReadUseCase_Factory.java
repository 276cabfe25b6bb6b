/*
 * Supplies MarkNotificationsReadUseCase for dependency injection. create keeps one repository
 * provider, and each get() casts its value to NotificationsRepository before passing it to
 * newInstance.
 */
package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import dagger.internal.Factory;

public final class MarkNotificationsReadUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private MarkNotificationsReadUseCase_Factory(
      Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationsReadUseCase get() {
    // The provider is asked on every call, so whether instances are shared depends on that
    // provider.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkNotificationsReadUseCase_Factory create(
      Factory repositoryProvider) {
    return new MarkNotificationsReadUseCase_Factory(repositoryProvider);
  }

  public static MarkNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkNotificationsReadUseCase(repository);
  }
}
