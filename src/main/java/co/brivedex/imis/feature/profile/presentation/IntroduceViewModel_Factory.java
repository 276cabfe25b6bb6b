/*
 * Gives dependency injection a way to build IntroduceViewModel. create() stores four Factory
 * sources, and get() draws a profile repository, a ProfileApi, a SafeApiCaller and a NetworkConfig
 * from them and passes them to newInstance(). Each get() reads the sources again, so whether view
 * models share these objects depends on the sources, not on this class.
 */
package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

/**
 * Builds an IntroduceViewModel from four Factory sources, all read again on every get().
 */
public final class IntroduceViewModel_Factory implements Factory {
  private final Factory profileRepositoryProvider;

  private final Factory apiProvider;

  private final Factory safeApiCallerProvider;

  private final Factory networkConfigProvider;

  private IntroduceViewModel_Factory(Factory profileRepositoryProvider,
      Factory apiProvider, Factory safeApiCallerProvider,
      Factory networkConfigProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public IntroduceViewModel get() {
    // Casts each supplied object to its parameter type, and a mismatched source throws
    // ClassCastException. The casts follow the constructor's order of repository, api, caller,
    // config.
    return newInstance((ProfileRepository) profileRepositoryProvider.get(), (ProfileApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (NetworkConfig) networkConfigProvider.get());
  }

  public static IntroduceViewModel_Factory create(
      Factory profileRepositoryProvider, Factory apiProvider,
      Factory safeApiCallerProvider,
      Factory networkConfigProvider) {
    return new IntroduceViewModel_Factory(profileRepositoryProvider, apiProvider, safeApiCallerProvider, networkConfigProvider);
  }

  public static IntroduceViewModel newInstance(ProfileRepository profileRepository, ProfileApi api,
      SafeApiCaller safeApiCaller, NetworkConfig networkConfig) {
    return new IntroduceViewModel(profileRepository, api, safeApiCaller, networkConfig);
  }
}
