package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import w9.c_2;

/**
 * Builds an IntroduceViewModel from four c_2 sources, all read again on every get().
 */
public final class IntroduceViewModel_Factory implements c_2 {
  private final c_2 profileRepositoryProvider;

  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private final c_2 networkConfigProvider;

  private IntroduceViewModel_Factory(c_2 profileRepositoryProvider,
      c_2 apiProvider, c_2 safeApiCallerProvider,
      c_2 networkConfigProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public IntroduceViewModel get() {
    // The casts fix the order as repository, api, caller, config. Swapping two sources in create()
    // throws ClassCastException here.
    return newInstance((ProfileRepository) profileRepositoryProvider.get(), (ProfileApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (NetworkConfig) networkConfigProvider.get());
  }

  public static IntroduceViewModel_Factory create(
      c_2 profileRepositoryProvider, c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 networkConfigProvider) {
    return new IntroduceViewModel_Factory(profileRepositoryProvider, apiProvider, safeApiCallerProvider, networkConfigProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies.
   */
  public static IntroduceViewModel newInstance(ProfileRepository profileRepository, ProfileApi api,
      SafeApiCaller safeApiCaller, NetworkConfig networkConfig) {
    return new IntroduceViewModel(profileRepository, api, safeApiCaller, networkConfig);
  }
}
