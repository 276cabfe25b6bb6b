/*
 * Creates WalletViewModel instances for Dagger from five providers: four for the wallet use cases
 * and one for a String stored as deepLinkScheme. Each get call reads every provider once, in the
 * order info, transactions, banks, charge, scheme. It passes the values by position to
 * newInstance, which always builds a new view model. create only stores the providers, so nothing
 * is resolved before the first get.
 */
package co.brivedex.imis.feature.wallet.presentation;

import co.brivedex.imis.feature.wallet.domain.usecase.ChargeWalletUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletBanksUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletInfoUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletTransactionsUseCase;

import dagger.internal.Factory;

public final class WalletViewModel_Factory implements Factory {
  private final Factory getWalletInfoUseCaseProvider;

  private final Factory getWalletTransactionsUseCaseProvider;

  private final Factory getWalletBanksUseCaseProvider;

  private final Factory chargeWalletUseCaseProvider;

  /**
   * Unlike the other providers, this one yields a plain String. get casts it, so a null reaches
   * the constructor unchanged, while any non-String value throws ClassCastException.
   */
  private final Factory deepLinkSchemeProvider;

  private WalletViewModel_Factory(Factory getWalletInfoUseCaseProvider,
      Factory getWalletTransactionsUseCaseProvider,
      Factory getWalletBanksUseCaseProvider,
      Factory chargeWalletUseCaseProvider,
      Factory deepLinkSchemeProvider) {
    this.getWalletInfoUseCaseProvider = getWalletInfoUseCaseProvider;
    this.getWalletTransactionsUseCaseProvider = getWalletTransactionsUseCaseProvider;
    this.getWalletBanksUseCaseProvider = getWalletBanksUseCaseProvider;
    this.chargeWalletUseCaseProvider = chargeWalletUseCaseProvider;
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance((GetWalletInfoUseCase) getWalletInfoUseCaseProvider.get(), (GetWalletTransactionsUseCase) getWalletTransactionsUseCaseProvider.get(), (GetWalletBanksUseCase) getWalletBanksUseCaseProvider.get(), (ChargeWalletUseCase) chargeWalletUseCaseProvider.get(), (String) deepLinkSchemeProvider.get());
  }

  public static WalletViewModel_Factory create(
      Factory getWalletInfoUseCaseProvider,
      Factory getWalletTransactionsUseCaseProvider,
      Factory getWalletBanksUseCaseProvider,
      Factory chargeWalletUseCaseProvider,
      Factory deepLinkSchemeProvider) {
    return new WalletViewModel_Factory(getWalletInfoUseCaseProvider, getWalletTransactionsUseCaseProvider, getWalletBanksUseCaseProvider, chargeWalletUseCaseProvider, deepLinkSchemeProvider);
  }

  /**
   * The use cases and the String must line up with the WalletViewModel constructor's parameters,
   * since they are passed by position in this order.
   */
  public static WalletViewModel newInstance(GetWalletInfoUseCase getWalletInfoUseCase,
      GetWalletTransactionsUseCase getWalletTransactionsUseCase,
      GetWalletBanksUseCase getWalletBanksUseCase, ChargeWalletUseCase chargeWalletUseCase,
      String deepLinkScheme) {
    return new WalletViewModel(getWalletInfoUseCase, getWalletTransactionsUseCase, getWalletBanksUseCase, chargeWalletUseCase, deepLinkScheme);
  }
}
