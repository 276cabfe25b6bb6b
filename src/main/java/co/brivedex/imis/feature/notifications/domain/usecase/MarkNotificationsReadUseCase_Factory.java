package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import w9.c_2;

/**
 * get() builds a new MarkNotificationsReadUseCase on each call. It receives whatever repository
 * repositoryProvider returns at that moment, shared or not.
 */
public final class MarkNotificationsReadUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private MarkNotificationsReadUseCase_Factory(
      c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationsReadUseCase get() {
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkNotificationsReadUseCase_Factory create(
      c_2 repositoryProvider) {
    return new MarkNotificationsReadUseCase_Factory(repositoryProvider);
  }

  public static MarkNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkNotificationsReadUseCase(repository);
  }
}
