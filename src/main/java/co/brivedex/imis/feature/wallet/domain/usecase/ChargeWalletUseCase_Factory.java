package co.brivedex.imis.feature.wallet.domain.usecase;

import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

import w9.c_2;

/**
 * The constructor is private, so create() is the only way to build this factory.
 */
public final class ChargeWalletUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private ChargeWalletUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChargeWalletUseCase get() {
    // The result of get() is cast on every call. A non-WalletRepository value throws
    // ClassCastException here, not at construction.
    return newInstance((WalletRepository) repositoryProvider.get());
  }

  public static ChargeWalletUseCase_Factory create(
      c_2 repositoryProvider) {
    return new ChargeWalletUseCase_Factory(repositoryProvider);
  }

  public static ChargeWalletUseCase newInstance(WalletRepository repository) {
    return new ChargeWalletUseCase(repository);
  }
}
