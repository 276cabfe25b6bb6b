/*
 * Builds UpdateProfileUseCase for dependency injection: create keeps a ProfileRepository provider,
 * get resolves it, and newInstance calls the constructor with the result.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class UpdateProfileUseCase_Factory implements Provider<UpdateProfileUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;

    private UpdateProfileUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateProfileUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
        return new UpdateProfileUseCase_Factory(repositoryProvider);
    }

    /**
     * Also usable without a factory when a repository is already at hand; each call returns a new
     * UpdateProfileUseCase.
     */
    public static UpdateProfileUseCase newInstance(ProfileRepository repository) {
        return new UpdateProfileUseCase(repository);
    }

    @Override
    public UpdateProfileUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
