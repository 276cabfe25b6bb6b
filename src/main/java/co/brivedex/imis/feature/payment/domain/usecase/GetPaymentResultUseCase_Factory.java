package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import w9.c_2;

/**
 * Each get() asks the repository provider again and wraps the result in a new
 * GetPaymentResultUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPaymentResultUseCase_Factory implements c_2<GetPaymentResultUseCase> {
  private final c_2<PaymentRepository> repositoryProvider;

  private GetPaymentResultUseCase_Factory(c_2<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentResultUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentResultUseCase_Factory create(
      c_2<PaymentRepository> repositoryProvider) {
    return new GetPaymentResultUseCase_Factory(repositoryProvider);
  }

  // Builds the use case straight from a given repository, bypassing the provider.
  public static GetPaymentResultUseCase newInstance(PaymentRepository repository) {
    return new GetPaymentResultUseCase(repository);
  }
}
