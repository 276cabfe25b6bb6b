package co.brivedex.imis.feature.auth.presentation;

import la.a_2;

import app.network.g_2;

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
  private static final a_2 entries = g_2.n(values());

  public static a_2 getEntries() {
    return entries;
  }
}
