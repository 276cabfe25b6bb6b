package co.brivedex.imis.feature.payment.presentation;

import android.content.Context;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.ApplyDiscountPreviewUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.GetBanksUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.GetPaymentResultUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.PayOrderUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.SaveOrderAtPaymentUseCase;

import w9.c_2;

/**
 * Assembles PaymentViewModel from ten providers. Each get() asks all ten in field order and
 * returns a new view model, so nothing is held between calls apart from the providers themselves.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_Factory implements c_2<PaymentViewModel> {
  private final c_2<Context> contextProvider;

  private final c_2<GetBanksUseCase> getBanksUseCaseProvider;

  private final c_2<PayOrderUseCase> payOrderUseCaseProvider;

  private final c_2<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider;

  private final c_2<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider;

  private final c_2<GetPaymentResultUseCase> getPaymentResultUseCaseProvider;

  private final c_2<ClearCartUseCase> clearCartUseCaseProvider;

  private final c_2<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider;

  private final c_2<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider;

  // The only String dependency. Its value reaches the view model unchanged as deepLinkScheme.
  private final c_2<String> deepLinkSchemeProvider;

  private PaymentViewModel_Factory(c_2<Context> contextProvider,
      c_2<GetBanksUseCase> getBanksUseCaseProvider,
      c_2<PayOrderUseCase> payOrderUseCaseProvider,
      c_2<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider,
      c_2<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider,
      c_2<GetPaymentResultUseCase> getPaymentResultUseCaseProvider,
      c_2<ClearCartUseCase> clearCartUseCaseProvider,
      c_2<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider,
      c_2<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider,
      c_2<String> deepLinkSchemeProvider) {
    this.contextProvider = contextProvider;
    this.getBanksUseCaseProvider = getBanksUseCaseProvider;
    this.payOrderUseCaseProvider = payOrderUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.applyDiscountPreviewUseCaseProvider = applyDiscountPreviewUseCaseProvider;
    this.getPaymentResultUseCaseProvider = getPaymentResultUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.observeCartItemsUseCaseProvider = observeCartItemsUseCaseProvider;
    this.getCachedAppConfigUseCaseProvider = getCachedAppConfigUseCaseProvider;
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Argument order must match the PaymentViewModel constructor. Every argument except
    // deepLinkScheme has its own type, so a reorder among those fails to compile rather than
    // silently swapping values. Providers are called left to right, so one that throws stops the
    // later ones from being asked.
    return newInstance(contextProvider.get(), getBanksUseCaseProvider.get(), payOrderUseCaseProvider.get(), saveOrderUseCaseProvider.get(), applyDiscountPreviewUseCaseProvider.get(), getPaymentResultUseCaseProvider.get(), clearCartUseCaseProvider.get(), observeCartItemsUseCaseProvider.get(), getCachedAppConfigUseCaseProvider.get(), deepLinkSchemeProvider.get());
  }

  // Only keeps the providers. None of them is called until get().
  public static PaymentViewModel_Factory create(c_2<Context> contextProvider,
      c_2<GetBanksUseCase> getBanksUseCaseProvider,
      c_2<PayOrderUseCase> payOrderUseCaseProvider,
      c_2<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider,
      c_2<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider,
      c_2<GetPaymentResultUseCase> getPaymentResultUseCaseProvider,
      c_2<ClearCartUseCase> clearCartUseCaseProvider,
      c_2<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider,
      c_2<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider,
      c_2<String> deepLinkSchemeProvider) {
    return new PaymentViewModel_Factory(contextProvider, getBanksUseCaseProvider, payOrderUseCaseProvider, saveOrderUseCaseProvider, applyDiscountPreviewUseCaseProvider, getPaymentResultUseCaseProvider, clearCartUseCaseProvider, observeCartItemsUseCaseProvider, getCachedAppConfigUseCaseProvider, deepLinkSchemeProvider);
  }

  // Static constructor path for callers that already hold every dependency. It takes the same ten
  // values in the same order as get() passes them.
  public static PaymentViewModel newInstance(Context context, GetBanksUseCase getBanksUseCase,
      PayOrderUseCase payOrderUseCase, SaveOrderAtPaymentUseCase saveOrderUseCase,
      ApplyDiscountPreviewUseCase applyDiscountPreviewUseCase,
      GetPaymentResultUseCase getPaymentResultUseCase, ClearCartUseCase clearCartUseCase,
      ObserveCartItemsUseCase observeCartItemsUseCase,
      GetCachedAppConfigUseCase getCachedAppConfigUseCase, String deepLinkScheme) {
    return new PaymentViewModel(context, getBanksUseCase, payOrderUseCase, saveOrderUseCase, applyDiscountPreviewUseCase, getPaymentResultUseCase, clearCartUseCase, observeCartItemsUseCase, getCachedAppConfigUseCase, deepLinkScheme);
  }
}
