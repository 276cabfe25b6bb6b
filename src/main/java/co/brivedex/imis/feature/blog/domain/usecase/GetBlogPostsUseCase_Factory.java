/*
 * Dagger factory for GetBlogPostsUseCase. create stores the repository provider. Each get call
 * fetches a BlogRepository, casts it and hands it to newInstance, which constructs a new use case.
 * This use case is the one that BlogViewModel_Factory feeds into BlogViewModel.
 */
package co.brivedex.imis.feature.blog.domain.usecase;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import dagger.internal.Provider;

public final class GetBlogPostsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetBlogPostsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogPostsUseCase get() {
    return newInstance((BlogRepository) repositoryProvider.get());
  }

  public static GetBlogPostsUseCase_Factory create(Provider repositoryProvider) {
    return new GetBlogPostsUseCase_Factory(repositoryProvider);
  }

  public static GetBlogPostsUseCase newInstance(BlogRepository repository) {
    return new GetBlogPostsUseCase(repository);
  }
}
