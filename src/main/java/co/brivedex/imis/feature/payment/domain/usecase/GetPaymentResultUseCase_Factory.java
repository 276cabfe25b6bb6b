/*
 * Builds GetPaymentResultUseCase around a PaymentRepository: get draws a repository from the
 * provider kept since create and hands it to newInstance, which calls the constructor.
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
public final class GetPaymentResultUseCase_Factory implements Factory<GetPaymentResultUseCase> {
  private final Factory<PaymentRepository> repositoryProvider;

  private GetPaymentResultUseCase_Factory(Factory<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentResultUseCase get() {
    // A fresh use case comes back each time, and whether they share a repository depends only on
    // whether the provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentResultUseCase_Factory create(
      Factory<PaymentRepository> repositoryProvider) {
    return new GetPaymentResultUseCase_Factory(repositoryProvider);
  }

  public static GetPaymentResultUseCase newInstance(PaymentRepository repository) {
    return new GetPaymentResultUseCase(repository);
  }
}
