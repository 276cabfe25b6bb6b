/*
 * A no-argument callback that starts a camera launch with a captured Context, state and
 * controller, picking the target by kind. Kind 0 calls AvatarPickerKt.launchCamera, and every
 * other value calls ChatAttachmentPickerKt.launchCamera with the same three values.
 */
package co.brivedex.imis.feature.profile.ui;

import android.content.Context;

import co.brivedex.imis.feature.support.ui.ChatAttachmentPickerKt;

public final class AvatarPickerContextLambda implements ta.a_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final Context context;

  public final e1.g1_2 state;

  public final e.k controller;

  public AvatarPickerContextLambda(Context context, e1.g1_2 state, e.k controller, int kind) {
    this.kind = kind;
    this.context = context;
    this.state = state;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0: return AvatarPickerKt.launchCamera(this.context, this.state, this.controller);
      default: return ChatAttachmentPickerKt.launchCamera(this.context, this.state, this.controller);
    }
  }
}
