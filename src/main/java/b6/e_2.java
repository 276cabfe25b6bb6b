/*
 * Query contract: t returns a string, and h pushes values into a d_2.
 */
package b6;

public interface e_2 {
    void h(final d_2 binder);

    String t();
}
