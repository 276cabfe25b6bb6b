/*
 * A no-argument callback over one captured Object. Kind 0 casts it to e.k and starts the default
 * crop, and any other kind casts it to IntroduceViewModel and loads introduce data.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;

public final class IntroduceRouteLambda implements ta.a_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  /**
   * Under kind 0 this field holds an e.k, not a view model, and a value of the wrong type for its
   * kind throws ClassCastException.
   */
  public final Object viewModel;

  public IntroduceRouteLambda(int kind, Object viewModel) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: return AvatarPickerKt.launchDefaultCrop((e.k)this.viewModel);
      default: return IntroduceRouteKt.loadIntroduce((IntroduceViewModel)this.viewModel);
    }
  }

}
