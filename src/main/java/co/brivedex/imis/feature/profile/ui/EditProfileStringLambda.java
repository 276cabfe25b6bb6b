/*
 * A one-argument callback that passes an edited value and a captured callback to one of sixteen
 * handlers picked by kind. Kinds 0 to 10 are text-field changes on the edit-profile form. Kinds 11
 * and 13 are province and city search text, and 12 and 14 are province and city selections. Every
 * other kind updates the profile photo.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.domain.model.Region;

public final class EditProfileStringLambda implements ta.c_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final ta.c_2 callback;

  public EditProfileStringLambda(ta.c_2 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object value) {
    switch(this.kind) {
      case 0: return EditProfileScreenKt.onFirstNameChanged(this.callback, (String)value);
      case 1: return EditProfileScreenKt.onLastNameChanged(this.callback, (String)value);
      case 2: return EditProfileScreenKt.onEmailChanged(this.callback, (String)value);
      case 3: return EditProfileScreenKt.onGenderChanged(this.callback, (String)value);
      case 4: return EditProfileScreenKt.onNationalCodeChanged(this.callback, (String)value);
      case 5: return EditProfileScreenKt.onCompanyNameChanged(this.callback, (String)value);
      case 6: return EditProfileScreenKt.onCompanyPhoneChanged(this.callback, (String)value);
      case 7: return EditProfileScreenKt.onRegisterNumberChanged(this.callback, (String)value);
      case 8: return EditProfileScreenKt.onEconomyCodeChanged(this.callback, (String)value);
      case 9: return EditProfileScreenKt.onNationalIdChanged(this.callback, (String)value);
      case 10: return EditProfileScreenKt.onBirthDateChanged(this.callback, (String)value);
      case 11: return EditProfileScreenKt.onProvinceSearchChanged(this.callback, (String)value);
      // Kinds 12 and 14 expect a Region, not a String. Passing search text to them throws
      // ClassCastException, and so does passing a Region to kind 11 or 13.
      case 12: return EditProfileScreenKt.onProvinceSelected(this.callback, (Region)value);
      case 13: return EditProfileScreenKt.onCitySearchChanged(this.callback, (String)value);
      case 14: return EditProfileScreenKt.onCitySelected(this.callback, (Region)value);
      // This default branch casts to gc.v_2, so a kind above 14 or below 0 needs a value of that
      // type.
      default: return ProfileScreenKt.invokeUpdatePhoto(this.callback, (gc.v_2)value);
    }
  }
}
