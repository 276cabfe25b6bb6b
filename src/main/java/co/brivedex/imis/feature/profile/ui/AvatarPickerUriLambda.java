/*
 * A one-argument callback that picks its action by kind. Kind 0 starts a circular crop of the
 * given Uri, and any other value sets the selected month from the given Integer.
 */
package co.brivedex.imis.feature.profile.ui;

import android.net.Uri;

public final class AvatarPickerUriLambda implements ta.c_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  /**
   * Typed Object because its real type depends on kind: e.k for kind 0, e1.e1_2 otherwise. A
   * target that does not match its branch throws ClassCastException in invoke().
   */
  public final Object target;

  public AvatarPickerUriLambda(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    switch(this.kind) {
      case 0: return AvatarPickerKt.launchCircleCrop((e.k)this.target, (Uri)value);
      default: return EditProfileScreenKt.setSelectedMonth((e1.e1_2)this.target, (Integer)value);
    }
  }
}
