/*
 * A two-argument callback that hands a captured callback to one of three functions by kind. Kind 0
 * gives the edit-profile back-button content, 1 the introduce navigation icon, and any other value
 * the introduce top bar. Every branch casts the arguments to e1.o_2 and Integer.
 */
package co.brivedex.imis.feature.profile.ui;

public final class IntroduceComposeLambda implements ta.e_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final ta.a_2 callback;

  public IntroduceComposeLambda(int kind, ta.a_2 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0: return EditProfileScreenKt.backButtonContent(this.callback, (e1.o_2) composer, (Integer) changed);
      case 1: return IntroduceRouteKt.NavigationIcon(this.callback, (e1.o_2) composer, (Integer) changed);
      default: return IntroduceRouteKt.IntroduceTopBar(this.callback, (e1.o_2) composer, (Integer) changed);
    }
  }
}
