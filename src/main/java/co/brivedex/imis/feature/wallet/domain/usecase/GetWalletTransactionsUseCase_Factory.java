/*
 * Supplies GetWalletTransactionsUseCase objects to Dagger. get asks the stored provider for a
 * WalletRepository each time and passes it to newInstance, so every call yields a separate use
 * case around whatever repository the provider returns.
 */
package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

public final class GetWalletTransactionsUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetWalletTransactionsUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletTransactionsUseCase get() {
    // A mismatched provider type surfaces here as ClassCastException; a null passes the cast.
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static GetWalletTransactionsUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetWalletTransactionsUseCase_Factory(repositoryProvider);
  }

  public static GetWalletTransactionsUseCase newInstance(WalletRepository repository) {
    return new GetWalletTransactionsUseCase(repository);
  }
}
