/*
 * A no-argument callback that passes a captured inner callback on by kind. Kind 0 sends it to the
 * gender-chip click handler, 1 to the dialog dismiss handler, and any other value to the profile
 * banner action.
 */
package co.brivedex.imis.feature.profile.ui;

public final class EditProfileScreenLambda implements ta.a_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final ta.a_2 inner;

  public EditProfileScreenLambda(int kind, ta.a_2 inner) {
    this.kind = kind;
    this.inner = inner;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0: return EditProfileScreenKt.onGenderChipClick(this.inner);
      case 1: return EditProfileScreenKt.onDialogDismiss(this.inner);
      default: return ProfileScreenKt.invokeBannerAction(this.inner);
    }
  }
}
