/*
 * A one-argument callback that passes a captured option list and callback on, together with its
 * argument. Kind 0 sends them to EditProfileScreenKt.regionList. Any other kind casts the argument
 * to ImisBankOption and calls WalletScreenKt.onBankOptionSelected.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.core.ui.component.ImisBankOption;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import java.util.List;

public final class BankOptionListLambda implements ta.c_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final List options;

  public final ta.c_2 callback;

  public BankOptionListLambda(List options, ta.c_2 callback, int kind) {
    this.kind = kind;
    this.options = options;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object value) {
    switch(this.kind) {
      case 0: return EditProfileScreenKt.regionList(this.options, this.callback, (e0.q)value);
      default: return WalletScreenKt.onBankOptionSelected(this.options, this.callback, (ImisBankOption)value);
    }
  }
}
