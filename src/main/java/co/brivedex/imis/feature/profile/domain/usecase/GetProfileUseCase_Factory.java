/*
 * Supplies GetProfileUseCase to dependency injection, wrapping it around a ProfileRepository
 * resolved from the provider given to create.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class GetProfileUseCase_Factory implements Provider<GetProfileUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;

    private GetProfileUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetProfileUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
        return new GetProfileUseCase_Factory(repositoryProvider);
    }

    /**
     * Callable directly with an already-resolved repository; get calls it after resolving
     * repositoryProvider, so each get returns a separate use case.
     */
    public static GetProfileUseCase newInstance(ProfileRepository repository) {
        return new GetProfileUseCase(repository);
    }

    @Override
    public GetProfileUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
