/*
 * A two-argument callback that renders with a captured title and index. Kind 0 draws the profile
 * screen's user-group chip, and any other value calls the startup screen's divider-label update
 * with the same values. Both branches cast the arguments to e1.o_2 and Integer.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.startup.ui.StartupScreenKt;

public final class ProfileOrStartupLambda implements ta.e_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final String title;

  public final int index;

  public ProfileOrStartupLambda(String title, int index, int kind) {
    this.kind = kind;
    this.title = title;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch(this.kind) {
      case 0: return ProfileScreenKt.invokeUserGroupChip(this.title, this.index, (e1.o_2)composer, (Integer)changed);
      default: return StartupScreenKt.updateDividerLabelWithArgs(this.title, this.index, (e1.o_2)composer, (Integer)changed);
    }
  }
}
