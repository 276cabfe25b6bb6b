/*
 * Creates GetBanksUseCase objects: the stored PaymentRepository provider is queried on every get,
 * so each use case gets whatever repository instance that provider returns.
 */
package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBanksUseCase_Factory implements Factory<GetBanksUseCase> {
  private final Factory<PaymentRepository> repositoryProvider;

  private GetBanksUseCase_Factory(Factory<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBanksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory.
  public static GetBanksUseCase_Factory create(Factory<PaymentRepository> repositoryProvider) {
    return new GetBanksUseCase_Factory(repositoryProvider);
  }

  public static GetBanksUseCase newInstance(PaymentRepository repository) {
    return new GetBanksUseCase(repository);
  }
}
