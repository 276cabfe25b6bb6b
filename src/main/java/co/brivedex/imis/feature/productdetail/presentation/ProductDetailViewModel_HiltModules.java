/*
 * Groups a key provider whose provide always returns true and an abstract binding that presents
 * ProductDetailViewModel as a ViewModel; the private constructors block instances.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import androidx.lifecycle.ViewModel;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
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

    public abstract ViewModel binds(ProductDetailViewModel vm);
  }
}
