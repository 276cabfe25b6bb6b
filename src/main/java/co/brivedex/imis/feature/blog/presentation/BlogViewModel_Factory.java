/*
 * Dagger factory for BlogViewModel. create stores a provider of GetBlogPostsUseCase. Each get call
 * fetches a use case, casts it and passes it to newInstance, which constructs a new BlogViewModel.
 * Unlike the detail view model, this one depends on the use case and not on the repository.
 */
package co.brivedex.imis.feature.blog.presentation;

import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase;

import dagger.internal.Provider;

public final class BlogViewModel_Factory implements Provider {
  private final Provider getBlogPostsUseCaseProvider;

  private BlogViewModel_Factory(Provider getBlogPostsUseCaseProvider) {
    this.getBlogPostsUseCaseProvider = getBlogPostsUseCaseProvider;
  }

  @Override
  public BlogViewModel get() {
    return newInstance((GetBlogPostsUseCase) getBlogPostsUseCaseProvider.get());
  }

  public static BlogViewModel_Factory create(Provider getBlogPostsUseCaseProvider) {
    return new BlogViewModel_Factory(getBlogPostsUseCaseProvider);
  }

  /**
   * No provider is involved here, so callers holding a GetBlogPostsUseCase can build the view
   * model directly.
   */
  public static BlogViewModel newInstance(GetBlogPostsUseCase getBlogPostsUseCase) {
    return new BlogViewModel(getBlogPostsUseCase);
  }
}
