/*
 * Holds eleven captured values and, when invoked with a composer, forwards them to e_2.a in
 * constructor order. The incoming int is read and then discarded.
 */
package a1;

public final class b_2 implements ta.e_2 {
    public final boolean d;
    public final ta.a_2 e;
    public final q1.r_2 f;
    public final long g;
    public final w.j1_2 h;
    public final q3.z_2 i;
    public final x1.k0_2 j;
    public final long k;
    public final float l;
    public final float m;
    public final m1.d_2 n;

    public b_2(boolean flag, ta.a_2 content, q1.r_2 modifier, long background, w.j1_2 border, q3.z_2 textStyle,
            x1.k0_2 shape, long shadowColor, float minWidth, float minHeight, m1.d_2 body, int flags) {
        this.d = flag;
        this.e = content;
        this.f = modifier;
        this.g = background;
        this.h = border;
        this.i = textStyle;
        this.j = shape;
        this.k = shadowColor;
        this.l = minWidth;
        this.m = minHeight;
        this.n = body;
    }

    @Override
    public final Object invoke(Object object, Object intData) {
        e1.o_2 composer = (e1.o_2) object;
        ((Number) intData).intValue();
        // The changed argument comes from the constant 49 rather than the incoming int, so the
        // value a caller passes has no effect on this call.
        int changed = e1.b_2.D(49);
        e_2.a(d, e, this.f,
                g, h, this.i, j, k, l, m, this.n, composer, changed);
        return ea.a0_2.a;
    }
}
