/*
 * A no-argument callback that reads one captured e0.v_2 state. Kind 0 asks whether a wheel scroll
 * is in progress, 1 reads the wheel value, and any other value asks the introduce route whether to
 * load more.
 */
package co.brivedex.imis.feature.profile.ui;

public final class WheelPickerLambda implements ta.a_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final e0.v_2 state;

  public WheelPickerLambda(e0.v_2 state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0: return EditProfileScreenKt$WheelPicker$1$1.isScrollInProgress(this.state);
      case 1: return EditProfileScreenKt.getWheelValue(this.state);
      default: return IntroduceRouteKt.shouldLoadMore(this.state);
    }
  }
}
