/*
 * Supplies GetWalletInfoUseCase objects to Dagger. Each get call reads one WalletRepository from
 * the stored provider and passes it to newInstance, which always creates a new use case.
 */
package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

public final class GetWalletInfoUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetWalletInfoUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletInfoUseCase get() {
    // The cast to WalletRepository throws ClassCastException for a mismatched binding, and lets a
    // null value pass unchanged.
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static GetWalletInfoUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetWalletInfoUseCase_Factory(repositoryProvider);
  }

  public static GetWalletInfoUseCase newInstance(WalletRepository repository) {
    return new GetWalletInfoUseCase(repository);
  }
}
