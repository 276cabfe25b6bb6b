/*
 * Dagger factory for BlogPostDetailViewModel. create stores a repository provider. Each get call
 * fetches a BlogRepository and passes it to newInstance. Unlike BlogViewModel, this view model
 * takes the repository directly and not through a use case.
 */
package co.brivedex.imis.feature.blog.presentation;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import dagger.internal.Provider;

public final class BlogPostDetailViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  private BlogPostDetailViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlogPostDetailViewModel get() {
    return newInstance((BlogRepository) repositoryProvider.get());
  }

  public static BlogPostDetailViewModel_Factory create(Provider repositoryProvider) {
    return new BlogPostDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a new view model on every call, so get never returns a shared instance.
   */
  public static BlogPostDetailViewModel newInstance(BlogRepository repository) {
    return new BlogPostDetailViewModel(repository);
  }
}
