/*
 * Supplies GetWalletBanksUseCase objects to Dagger. get pulls a WalletRepository from the stored
 * provider on each call and passes it to newInstance, which always constructs a new use case.
 */
package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

public final class GetWalletBanksUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetWalletBanksUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletBanksUseCase get() {
    // A provider value of another type fails this cast with ClassCastException, while a null value
    // reaches the constructor as is.
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static GetWalletBanksUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetWalletBanksUseCase_Factory(repositoryProvider);
  }

  public static GetWalletBanksUseCase newInstance(WalletRepository repository) {
    return new GetWalletBanksUseCase(repository);
  }
}
