/*
 * Wraps IntroduceViewModel_HiltModules.KeyModule.provide() as a Factory whose get() boxes its true
 * result to a Boolean. create() hands back one shared instance kept in InstanceHolder, and the JVM
 * builds that instance only when the holder class is first used.
 */
package co.brivedex.imis.feature.profile.presentation;

import dagger.internal.Factory;

public final class IntroduceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntroduceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntroduceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final IntroduceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroduceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
