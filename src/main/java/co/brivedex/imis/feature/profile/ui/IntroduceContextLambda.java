/*
 * A no-argument callback that shares a captured text through one of three IntroduceRouteKt share
 * functions picked by kind: 0, 1, or any other value. Each function is given the same Context,
 * text and callback.
 */
package co.brivedex.imis.feature.profile.ui;

import android.content.Context;

public final class IntroduceContextLambda implements ta.a_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final Context context;

  public final String text;

  public final ta.a_2 callback;

  public IntroduceContextLambda(Context context, String text, ta.a_2 callback, int kind) {
    this.kind = kind;
    this.context = context;
    this.text = text;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0: return IntroduceRouteKt.shareByTelegram(this.context, this.text, this.callback);
      case 1: return IntroduceRouteKt.shareBySms(this.context, this.text, this.callback);
      default: return IntroduceRouteKt.shareByWhatsApp(this.context, this.text, this.callback);
    }
  }
}
