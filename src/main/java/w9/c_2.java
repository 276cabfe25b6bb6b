package w9;

/**
 * The shrunk name the generated factories use for Dagger's factory type.
 */
public interface c_2<T> extends dagger.internal.Factory<T> {}
