/*
 * Wraps KeyModule.provide as a Provider. get boxes its true result into a Boolean, and create
 * always returns one shared instance.
 */
package co.brivedex.imis.feature.blog.presentation;

import dagger.internal.Provider;

public final class BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlogPostDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, which the JVM does lazily and
   * thread-safely, so create needs no locking.
   */
  public static final class InstanceHolder {
    static final BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
