/*
 * Compiled statement: d_2 binding plus F, j0 returning long and w returning int.
 */
package b6;

public interface f_2 extends d_2 {
    void F();

    long j0();

    int w();
}
