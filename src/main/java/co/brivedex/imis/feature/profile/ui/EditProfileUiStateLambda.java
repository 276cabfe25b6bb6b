/*
 * A two-argument callback that renders one section of the edit-profile form from a captured
 * EditProfileUiState and callback. Kind 0 gives the personal-info fields, 1 the company section, 2
 * the birth and gender section, and any other value the location section.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.presentation.EditProfileUiState;

public final class EditProfileUiStateLambda implements ta.e_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  /**
   * The reference is final, so rendering from a different state object needs a new lambda
   * instance.
   */
  public final EditProfileUiState state;

  public final ta.c_2 callback;

  public EditProfileUiStateLambda(EditProfileUiState state, ta.c_2 callback, int kind) {
    this.kind = kind;
    this.state = state;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch(this.kind) {
      case 0: return EditProfileScreenKt.personalInfoFields(this.state, this.callback, (e1.o_2)composer, (Integer)changed);
      case 1: return EditProfileScreenKt.companySection(this.state, this.callback, (e1.o_2)composer, (Integer)changed);
      case 2: return EditProfileScreenKt.birthAndGenderSection(this.state, this.callback, (e1.o_2)composer, (Integer)changed);
      default: return EditProfileScreenKt.locationSection(this.state, this.callback, (e1.o_2)composer, (Integer)changed);
    }
  }
}
