package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import w9.c_2;

/**
 * Produces a new PayOrderUseCase per get(). The repository comes from the provider each call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayOrderUseCase_Factory implements c_2<PayOrderUseCase> {
  private final c_2<PaymentRepository> repositoryProvider;

  private PayOrderUseCase_Factory(c_2<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayOrderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayOrderUseCase_Factory create(c_2<PaymentRepository> repositoryProvider) {
    return new PayOrderUseCase_Factory(repositoryProvider);
  }

  // Static constructor path for callers that already have a repository.
  public static PayOrderUseCase newInstance(PaymentRepository repository) {
    return new PayOrderUseCase(repository);
  }
}
