/*
 * Holds the two Hilt module shapes for BlogPostDetailViewModel. BindsModule exposes it under the
 * ViewModel type, and KeyModule.provide always returns true. The private constructors stop either
 * class from being instantiated.
 */
package co.brivedex.imis.feature.blog.presentation;

import androidx.lifecycle.ViewModel;

public final class BlogPostDetailViewModel_HiltModules {
  private BlogPostDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlogPostDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
