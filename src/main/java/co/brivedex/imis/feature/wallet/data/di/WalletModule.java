/*
 * Declares one abstract method that takes a DefaultWalletRepository and yields it as a
 * WalletRepository; the class has no method bodies.
 */
package co.brivedex.imis.feature.wallet.data.di;

import co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository;
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

public abstract class WalletModule {
    public static final int $stable = 0;

    public abstract WalletRepository bindWalletRepository(DefaultWalletRepository impl);
}
