/*
 * Provides UpdatePhotoUseCase to dependency injection by building it around a ProfileRepository
 * obtained from the provider that create stores.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class UpdatePhotoUseCase_Factory implements Provider<UpdatePhotoUseCase> {
    /**
     * Resolved only inside get, once per call and never when create stores it, so each get builds
     * a new use case over whatever repository the provider returns at that moment.
     */
    private final Provider<ProfileRepository> repositoryProvider;

    private UpdatePhotoUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdatePhotoUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
        return new UpdatePhotoUseCase_Factory(repositoryProvider);
    }

    public static UpdatePhotoUseCase newInstance(ProfileRepository repository) {
        return new UpdatePhotoUseCase(repository);
    }

    @Override
    public UpdatePhotoUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
