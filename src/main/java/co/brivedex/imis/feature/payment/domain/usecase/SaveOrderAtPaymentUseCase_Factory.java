/*
 * Supplies SaveOrderAtPaymentUseCase: create keeps a PaymentRepository provider, and get resolves
 * it and builds the use case through newInstance. Callers that already hold a repository can call
 * newInstance directly.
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
public final class SaveOrderAtPaymentUseCase_Factory implements Factory<SaveOrderAtPaymentUseCase> {
  private final Factory<PaymentRepository> repositoryProvider;

  private SaveOrderAtPaymentUseCase_Factory(Factory<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderAtPaymentUseCase get() {
    // If the repository provider throws, the exception passes straight through and no use case is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static SaveOrderAtPaymentUseCase_Factory create(
      Factory<PaymentRepository> repositoryProvider) {
    return new SaveOrderAtPaymentUseCase_Factory(repositoryProvider);
  }

  public static SaveOrderAtPaymentUseCase newInstance(PaymentRepository repository) {
    return new SaveOrderAtPaymentUseCase(repository);
  }
}
