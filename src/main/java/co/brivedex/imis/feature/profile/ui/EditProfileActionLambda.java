/*
 * A no-argument callback that passes one captured callback to one of eleven screen actions picked
 * by kind. Kinds 0 to 8 are edit-profile actions: showing, dismissing and clicking the date,
 * province and city pickers, and saving. Kind 9 calls ProfileScreenKt.invokeLogout, and any other
 * value calls invokeLogin.
 */
package co.brivedex.imis.feature.profile.ui;

public final class EditProfileActionLambda implements ta.a_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final ta.c_2 callback;

  public EditProfileActionLambda(ta.c_2 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0: return EditProfileScreenKt.onShowDatePicker(this.callback);
      case 1: return EditProfileScreenKt.onProvincePickerTap(this.callback);
      case 2: return EditProfileScreenKt.onCityPickerTap(this.callback);
      case 3: return EditProfileScreenKt.onSaveClick(this.callback);
      case 4: return EditProfileScreenKt.onDismissDatePicker(this.callback);
      case 5: return EditProfileScreenKt.onDismissProvincePicker(this.callback);
      case 6: return EditProfileScreenKt.onDismissCityPicker(this.callback);
      case 7: return EditProfileScreenKt.onProvincePickerClick(this.callback);
      case 8: return EditProfileScreenKt.onCityPickerClick(this.callback);
      case 9: return ProfileScreenKt.invokeLogout(this.callback);
      default: return ProfileScreenKt.invokeLogin(this.callback);
    }
  }

}
