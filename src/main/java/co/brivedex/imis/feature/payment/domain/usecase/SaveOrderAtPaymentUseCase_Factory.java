package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import w9.c_2;

/**
 * Every get() builds a new SaveOrderAtPaymentUseCase over whatever repository the provider returns
 * then.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveOrderAtPaymentUseCase_Factory implements c_2<SaveOrderAtPaymentUseCase> {
  private final c_2<PaymentRepository> repositoryProvider;

  private SaveOrderAtPaymentUseCase_Factory(c_2<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderAtPaymentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveOrderAtPaymentUseCase_Factory create(
      c_2<PaymentRepository> repositoryProvider) {
    return new SaveOrderAtPaymentUseCase_Factory(repositoryProvider);
  }

  // Direct construction from an existing repository. No provider is consulted.
  public static SaveOrderAtPaymentUseCase newInstance(PaymentRepository repository) {
    return new SaveOrderAtPaymentUseCase(repository);
  }
}
