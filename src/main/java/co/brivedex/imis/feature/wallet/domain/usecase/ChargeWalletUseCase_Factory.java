/*
 * Supplies ChargeWalletUseCase objects to Dagger: get asks the stored provider for a
 * WalletRepository and hands it to newInstance, which builds a new use case on every call.
 */
package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

public final class ChargeWalletUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private ChargeWalletUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChargeWalletUseCase get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // WalletRepository; a null passes through unchanged.
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static ChargeWalletUseCase_Factory create(
      Factory repositoryProvider) {
    return new ChargeWalletUseCase_Factory(repositoryProvider);
  }

  public static ChargeWalletUseCase newInstance(WalletRepository repository) {
    return new ChargeWalletUseCase(repository);
  }
}
