package v0;

/**
 * The shrunk holder the generated module factories call to null-check a provided value.
 */
public final class f0_2 {
  private f0_2() {}

  /** Dagger's checkNotNullFromProvides: returns the value, or throws if a @Provides gave null. */
  public static <T> T g(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }
}
