/*
 * Holds a key provider that always returns true and an abstract binding presenting
 * SendCommentViewModel as a ViewModel; the private constructors block instances.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import androidx.lifecycle.ViewModel;

public final class SendCommentViewModel_HiltModules {
  private SendCommentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SendCommentViewModel vm);
  }
}
