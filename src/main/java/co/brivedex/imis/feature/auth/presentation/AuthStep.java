package co.brivedex.imis.feature.auth.presentation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The step in the onboarding / authentication flow that the user is currently on.
 */
public enum AuthStep {
  EnterPhone,
  EnterOtp,
  Register;

  /**
   * values() returns constants in declaration order; entries is built from it once, at class load.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
