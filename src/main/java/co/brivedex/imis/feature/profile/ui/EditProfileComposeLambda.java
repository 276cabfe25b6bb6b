/*
 * A two-argument callback that renders a captured string through one of four functions picked by
 * kind. Kind 0 gives a field value, 1 a text-field label, 2 a field hint, and any other value the
 * introduce route's invite-link content. Every branch casts the arguments to e1.o_2 and Integer.
 */
package co.brivedex.imis.feature.profile.ui;

public final class EditProfileComposeLambda implements ta.e_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final String text;

  public EditProfileComposeLambda(String text, int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch(this.kind) {
      case 0: return EditProfileScreenKt.fieldValueText(this.text, (e1.o_2)composer, (Integer)changed);
      case 1: return EditProfileScreenKt.textFieldLabel(this.text, (e1.o_2)composer, (Integer)changed);
      case 2: return EditProfileScreenKt.fieldHintText(this.text, (e1.o_2)composer, (Integer)changed);
      default: return IntroduceRouteKt.InviteLinkContent(this.text, (e1.o_2)composer, (Integer)changed);
    }
  }
}
