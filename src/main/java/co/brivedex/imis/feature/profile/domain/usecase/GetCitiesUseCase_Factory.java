/*
 * Produces GetCitiesUseCase objects for dependency injection from a ProfileRepository provider:
 * create stores the provider, and get resolves it and hands the repository to newInstance.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class GetCitiesUseCase_Factory implements Provider<GetCitiesUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;

    private GetCitiesUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCitiesUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
        return new GetCitiesUseCase_Factory(repositoryProvider);
    }

    public static GetCitiesUseCase newInstance(ProfileRepository repository) {
        return new GetCitiesUseCase(repository);
    }

    @Override
    public GetCitiesUseCase get() {
        // Each call resolves the repository provider anew and constructs a fresh use case around
        // the result.
        return newInstance(repositoryProvider.get());
    }
}
