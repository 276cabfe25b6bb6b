package co.brivedex.imis.feature.wallet.presentation;

import co.brivedex.imis.feature.wallet.domain.usecase.ChargeWalletUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletBanksUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletInfoUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletTransactionsUseCase;

import w9.c_2;

/**
 * Builds a WalletViewModel from five held values: four use cases and the deep-link scheme string.
 */
public final class WalletViewModel_Factory implements c_2 {
  private final c_2 getWalletInfoUseCaseProvider;

  private final c_2 getWalletTransactionsUseCaseProvider;

  private final c_2 getWalletBanksUseCaseProvider;

  private final c_2 chargeWalletUseCaseProvider;

  private final c_2 deepLinkSchemeProvider;

  private WalletViewModel_Factory(c_2 getWalletInfoUseCaseProvider,
      c_2 getWalletTransactionsUseCaseProvider,
      c_2 getWalletBanksUseCaseProvider,
      c_2 chargeWalletUseCaseProvider,
      c_2 deepLinkSchemeProvider) {
    this.getWalletInfoUseCaseProvider = getWalletInfoUseCaseProvider;
    this.getWalletTransactionsUseCaseProvider = getWalletTransactionsUseCaseProvider;
    this.getWalletBanksUseCaseProvider = getWalletBanksUseCaseProvider;
    this.chargeWalletUseCaseProvider = chargeWalletUseCaseProvider;
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
  }

  @Override
  public WalletViewModel get() {
    // The casts are positional. Swapping two arguments in create() still compiles, because every
    // parameter has the same type, but the first get() then throws ClassCastException.
    return newInstance((GetWalletInfoUseCase) getWalletInfoUseCaseProvider.get(), (GetWalletTransactionsUseCase) getWalletTransactionsUseCaseProvider.get(), (GetWalletBanksUseCase) getWalletBanksUseCaseProvider.get(), (ChargeWalletUseCase) chargeWalletUseCaseProvider.get(), (String) deepLinkSchemeProvider.get());
  }

  public static WalletViewModel_Factory create(
      c_2 getWalletInfoUseCaseProvider,
      c_2 getWalletTransactionsUseCaseProvider,
      c_2 getWalletBanksUseCaseProvider,
      c_2 chargeWalletUseCaseProvider,
      c_2 deepLinkSchemeProvider) {
    return new WalletViewModel_Factory(getWalletInfoUseCaseProvider, getWalletTransactionsUseCaseProvider, getWalletBanksUseCaseProvider, chargeWalletUseCaseProvider, deepLinkSchemeProvider);
  }

  /**
   * deepLinkScheme is forwarded unchanged. This method checks it neither for null nor for
   * emptiness.
   */
  public static WalletViewModel newInstance(GetWalletInfoUseCase getWalletInfoUseCase,
      GetWalletTransactionsUseCase getWalletTransactionsUseCase,
      GetWalletBanksUseCase getWalletBanksUseCase, ChargeWalletUseCase chargeWalletUseCase,
      String deepLinkScheme) {
    return new WalletViewModel(getWalletInfoUseCase, getWalletTransactionsUseCase, getWalletBanksUseCase, chargeWalletUseCase, deepLinkScheme);
  }
}
