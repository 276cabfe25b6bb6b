/*
 * Bounded tree entry; callers cast the getBounds result to l6.c_2.
 */
package ba;

public interface a_2 {
    Object getBounds();
}
