package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import w9.c_2;

/**
 * Wraps one held dependency. Every get() builds a new GetWalletTransactionsUseCase through
 * newInstance, with no caching in this class.
 */
public final class GetWalletTransactionsUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetWalletTransactionsUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletTransactionsUseCase get() {
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static GetWalletTransactionsUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetWalletTransactionsUseCase_Factory(repositoryProvider);
  }

  public static GetWalletTransactionsUseCase newInstance(WalletRepository repository) {
    return new GetWalletTransactionsUseCase(repository);
  }
}
