/*
 * Assembles PaymentViewModel from ten injected dependencies: the Android Context, five payment use
 * cases (banks, paying, saving the order, discount preview, payment result), two cart use cases,
 * the cached app config use case and a deep-link scheme string. create stores one provider per
 * dependency, and get resolves them all and forwards them to newInstance, which calls the
 * constructor by position. The providers are the only state kept, so each get produces a new view
 * model.
 */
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

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  // The Context is resolved on each get like every other dependency and goes to the view model
  // directly.
  private final Factory<Context> contextProvider;

  private final Factory<GetBanksUseCase> getBanksUseCaseProvider;

  private final Factory<PayOrderUseCase> payOrderUseCaseProvider;

  // Named saveOrderUseCase but typed SaveOrderAtPaymentUseCase, and the type is what decides what
  // gets injected.
  private final Factory<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider;

  private final Factory<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider;

  private final Factory<GetPaymentResultUseCase> getPaymentResultUseCaseProvider;

  private final Factory<ClearCartUseCase> clearCartUseCaseProvider;

  private final Factory<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider;

  private final Factory<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider;

  // Typed only as String, so nothing here sets the scheme apart from any other String; the value
  // is whatever the String provider given to create returns.
  private final Factory<String> deepLinkSchemeProvider;

  private PaymentViewModel_Factory(Factory<Context> contextProvider,
      Factory<GetBanksUseCase> getBanksUseCaseProvider,
      Factory<PayOrderUseCase> payOrderUseCaseProvider,
      Factory<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider,
      Factory<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider,
      Factory<GetPaymentResultUseCase> getPaymentResultUseCaseProvider,
      Factory<ClearCartUseCase> clearCartUseCaseProvider,
      Factory<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider,
      Factory<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider,
      Factory<String> deepLinkSchemeProvider) {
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
    // Providers are queried in parameter order, left to right, each exactly once per call; if one
    // throws, the ones after it are not called and no view model is created.
    return newInstance(contextProvider.get(), getBanksUseCaseProvider.get(), payOrderUseCaseProvider.get(), saveOrderUseCaseProvider.get(), applyDiscountPreviewUseCaseProvider.get(), getPaymentResultUseCaseProvider.get(), clearCartUseCaseProvider.get(), observeCartItemsUseCaseProvider.get(), getCachedAppConfigUseCaseProvider.get(), deepLinkSchemeProvider.get());
  }

  // All ten parameter types differ, so a swapped argument fails to compile. Adding a dependency
  // means changing the field list, both constructor parameter lists and the get call together.
  public static PaymentViewModel_Factory create(Factory<Context> contextProvider,
      Factory<GetBanksUseCase> getBanksUseCaseProvider,
      Factory<PayOrderUseCase> payOrderUseCaseProvider,
      Factory<SaveOrderAtPaymentUseCase> saveOrderUseCaseProvider,
      Factory<ApplyDiscountPreviewUseCase> applyDiscountPreviewUseCaseProvider,
      Factory<GetPaymentResultUseCase> getPaymentResultUseCaseProvider,
      Factory<ClearCartUseCase> clearCartUseCaseProvider,
      Factory<ObserveCartItemsUseCase> observeCartItemsUseCaseProvider,
      Factory<GetCachedAppConfigUseCase> getCachedAppConfigUseCaseProvider,
      Factory<String> deepLinkSchemeProvider) {
    return new PaymentViewModel_Factory(contextProvider, getBanksUseCaseProvider, payOrderUseCaseProvider, saveOrderUseCaseProvider, applyDiscountPreviewUseCaseProvider, getPaymentResultUseCaseProvider, clearCartUseCaseProvider, observeCartItemsUseCaseProvider, getCachedAppConfigUseCaseProvider, deepLinkSchemeProvider);
  }

  // Lets a caller build the view model straight from instances without any providers; it adds no
  // null checks of its own.
  public static PaymentViewModel newInstance(Context context, GetBanksUseCase getBanksUseCase,
      PayOrderUseCase payOrderUseCase, SaveOrderAtPaymentUseCase saveOrderUseCase,
      ApplyDiscountPreviewUseCase applyDiscountPreviewUseCase,
      GetPaymentResultUseCase getPaymentResultUseCase, ClearCartUseCase clearCartUseCase,
      ObserveCartItemsUseCase observeCartItemsUseCase,
      GetCachedAppConfigUseCase getCachedAppConfigUseCase, String deepLinkScheme) {
    return new PaymentViewModel(context, getBanksUseCase, payOrderUseCase, saveOrderUseCase, applyDiscountPreviewUseCase, getPaymentResultUseCase, clearCartUseCase, observeCartItemsUseCase, getCachedAppConfigUseCase, deepLinkScheme);
  }
}
