/*
 * Supplies PayOrderUseCase instances: on each get it takes a PaymentRepository from the injected
 * provider and passes it to the use case constructor through newInstance.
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
public final class PayOrderUseCase_Factory implements Factory<PayOrderUseCase> {
  private final Factory<PaymentRepository> repositoryProvider;

  private PayOrderUseCase_Factory(Factory<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayOrderUseCase get() {
    // Nothing is cached here, so two get calls give two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static PayOrderUseCase_Factory create(Factory<PaymentRepository> repositoryProvider) {
    return new PayOrderUseCase_Factory(repositoryProvider);
  }

  public static PayOrderUseCase newInstance(PaymentRepository repository) {
    return new PayOrderUseCase(repository);
  }
}
