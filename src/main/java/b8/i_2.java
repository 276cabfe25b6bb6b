/*
 * Contract taking a continuation in c; a holds one shared e_2.
 */
package b8;

public interface i_2 {
    public static final e_2 a = begin$a();

    Object c(ia.c_2 continuation);

    public static e_2 begin$a() {
        h_2 size = h_2.c;
        return new e_2();
    }
}
