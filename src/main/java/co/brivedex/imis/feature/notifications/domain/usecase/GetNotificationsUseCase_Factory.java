package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import w9.c_2;

/**
 * Each get() asks repositoryProvider for a repository and wraps it in a fresh
 * GetNotificationsUseCase. The cast fails if the provider yields another type.
 */
public final class GetNotificationsUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetNotificationsUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(NotificationsRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
