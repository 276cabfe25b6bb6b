/*
 * Creates ApplyDiscountPreviewUseCase from a PaymentRepository provider: create stores the
 * provider, and each get asks it for a repository and wraps that in a new use case through
 * newInstance.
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
public final class ApplyDiscountPreviewUseCase_Factory implements Factory<ApplyDiscountPreviewUseCase> {
  private final Factory<PaymentRepository> repositoryProvider;

  private ApplyDiscountPreviewUseCase_Factory(Factory<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyDiscountPreviewUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApplyDiscountPreviewUseCase_Factory create(
      Factory<PaymentRepository> repositoryProvider) {
    return new ApplyDiscountPreviewUseCase_Factory(repositoryProvider);
  }

  // Can also be called without a provider when a repository instance is already at hand.
  public static ApplyDiscountPreviewUseCase newInstance(PaymentRepository repository) {
    return new ApplyDiscountPreviewUseCase(repository);
  }
}
