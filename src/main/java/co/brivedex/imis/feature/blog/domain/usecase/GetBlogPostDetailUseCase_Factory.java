/*
 * Dagger factory for GetBlogPostDetailUseCase. create stores the repository provider. Every get
 * call fetches a BlogRepository from it, casts it and passes it to newInstance, so each call
 * builds a new use case around whatever repository the provider returns.
 */
package co.brivedex.imis.feature.blog.domain.usecase;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import dagger.internal.Provider;

public final class GetBlogPostDetailUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetBlogPostDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogPostDetailUseCase get() {
    return newInstance((BlogRepository) repositoryProvider.get());
  }

  public static GetBlogPostDetailUseCase_Factory create(Provider repositoryProvider) {
    return new GetBlogPostDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case without a provider when a BlogRepository is already at hand.
   */
  public static GetBlogPostDetailUseCase newInstance(BlogRepository repository) {
    return new GetBlogPostDetailUseCase(repository);
  }
}
