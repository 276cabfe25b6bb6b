/*
 * Supplier that returns e.w(f) for the float stored at construction. Both switch branches make the
 * same call, so d does not affect the result.
 */
package a1;

public final class b9_2 implements ta.a_2 {
    public final int d;
    public final m3.c_2 e;
    public final float f;
    public b9_2(m3.c_2 provider, float fraction, int caseIndex) {
        this.d = caseIndex;
        this.e = provider;
        this.f = fraction;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return this.e.w(this.f);
            default:
                return this.e.w(this.f);
        }
    }
}
