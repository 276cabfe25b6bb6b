package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import w9.c_2;

public final class GetWalletInfoUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetWalletInfoUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletInfoUseCase get() {
    // The cast runs on each get() call. A held value that is not a WalletRepository throws
    // ClassCastException at this point.
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static GetWalletInfoUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetWalletInfoUseCase_Factory(repositoryProvider);
  }

  public static GetWalletInfoUseCase newInstance(WalletRepository repository) {
    return new GetWalletInfoUseCase(repository);
  }
}
