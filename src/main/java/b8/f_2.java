/*
 * Abstract i_2 base that adds no members, so subclasses supply c.
 */
package b8;

public abstract class f_2 implements i_2 {
}
