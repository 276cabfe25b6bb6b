/*
 * Supplies GetNotificationsUseCase for dependency injection. create wraps a repository provider,
 * and every get() pulls a NotificationsRepository from it and passes it to newInstance.
 */
package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import dagger.internal.Factory;

public final class GetNotificationsUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetNotificationsUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // The raw provider result is cast to NotificationsRepository, so a wrongly bound provider
    // throws ClassCastException here.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(NotificationsRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
