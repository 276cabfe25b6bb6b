/*
 * Creates GetProvincesUseCase instances for dependency injection; get pulls a ProfileRepository
 * from the stored provider and passes it to newInstance.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class GetProvincesUseCase_Factory implements Provider<GetProvincesUseCase> {
    private final Provider<ProfileRepository> repositoryProvider;

    private GetProvincesUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetProvincesUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
        return new GetProvincesUseCase_Factory(repositoryProvider);
    }

    public static GetProvincesUseCase newInstance(ProfileRepository repository) {
        return new GetProvincesUseCase(repository);
    }

    @Override
    public GetProvincesUseCase get() {
        // No instance is kept between calls: every get resolves the provider and builds a new
        // GetProvincesUseCase.
        return newInstance(repositoryProvider.get());
    }
}
