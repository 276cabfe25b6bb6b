/*
 * Three-argument function with three behaviours chosen by d. Cases 0 and 1, built by the first
 * constructor, call s9_2.a.a with the stored interaction source, n9 item and enabled flag. Case 2,
 * built by the second constructor, derives a modifier from a k0.p1_2 state. It remembers three
 * helper objects across passes and hands them, with orientation, an enabled test and a
 * reverse-direction flag, to gestures.a_2.b.
 */
package a1;

public final class ba_2 implements ta.f_2 {

    /**
     * 0 and 1 come from the first constructor's caseIndex; the second constructor fixes 2.
     */
    public final int d;
    public final a0.m_2 e;
    /**
     * Holds an n9 in cases 0 and 1 and a k0.p1_2 in case 2. The default branch casts it to the
     * state type, so the constructor and d must agree.
     */
    public final Object f;
    public final boolean g;
    public ba_2(a0.m_2 interactionSource, n9 itemData, boolean enabled, int caseIndex) {
        this.d = caseIndex;
        this.e = interactionSource;
        this.f = itemData;
        this.g = enabled;
    }

    public ba_2(k0.p1_2 state, boolean enabled, a0.m_2 interactionSource) {
        this.d = 2;
        this.f = state;
        this.g = enabled;
        this.e = interactionSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object object) {
        switch (this.d) {
            // Cases 0 and 1 differ only in the name of the unused first argument. Both pass null
            // and 0L as the second and fifth arguments to s9_2.a.a.
            case 0: {
                i8 column = (i8) p1;
                e1.o_2 composer = (e1.o_2) p2;
                ((Number) object).intValue();
                s9_2.a.a(this.e, null, (n9) this.f, this.g, 0L, composer, 196614);
                return ea.a0_2.a;
            }
            case 1: {
                i8 row = (i8) p1;
                e1.o_2 composer = (e1.o_2) p2;
                ((Number) object).intValue();
                s9_2.a.a(this.e, null, (n9) this.f, this.g, 0L, composer, 196614);
                return ea.a0_2.a;
            }
            default: {
                q1.r_2 it = (q1.r_2) p1;
                e1.o_2 composer = (e1.o_2) p2;
                ((Number) object).intValue();
                k0.p1_2 state = (k0.p1_2) this.f;
                e1.q1_2 orientationState = state.f;
                e1.t_2 composerImpl = (e1.t_2) composer;
                composerImpl.Y(805428266);
                Object layoutDirection = composerImpl.k(q2.q1_2.n);
                // Compares the looked-up value by reference against m3.m_2.Rtl, so any other value
                // counts as not right-to-left.
                boolean isRtl = layoutDirection == m3.m_2.Rtl;
                // Vertical orientation or left-to-right layout.
                boolean reverseDirection = (y.t0_2) orientationState.getValue() == y.t0_2.Vertical || !isRtl;
                boolean stateChanged = composerImpl.g(state);
                Object remembered = composerImpl.M();
                e1.y0 empty = e1.n_2.a;
                // The object is rebuilt only when g reports the state changed or the slot still
                // holds the sentinel e1.n_2.a; otherwise the instance from an earlier pass is
                // reused.
                if (stateChanged || remembered == empty) {
                    remembered = new fa.e_2(4, state);
                    composerImpl.i0(remembered);
                }
                e1.g1_2 scrollForwardState = e1.b_2.z((ta.c_2) remembered, composerImpl);
                Object rememberedScope = composerImpl.M();
                // This object depends on no input, so it is created only when the slot still holds
                // the sentinel.
                if (rememberedScope == empty) {
                    y.k scrollable = new y.k(new tc_2(scrollForwardState, 10));
                    composerImpl.i0(scrollable);
                    rememberedScope = scrollable;
                }
                y.k1_2 scrollScope = (y.k1_2) rememberedScope;
                // Uses | rather than ||, so g is called on both objects on every pass.
                boolean changed = composerImpl.g(scrollScope) | composerImpl.g(state);
                Object rememberedConnection = composerImpl.M();
                if (changed || rememberedConnection == empty) {
                    rememberedConnection = new k0.o1_2(scrollScope, state);
                    composerImpl.i0(rememberedConnection);
                }
                q1.r_2 result = androidx.compose.foundation.gestures.a_2.b((k0.o1_2) rememberedConnection, (y.t0_2) orientationState.getValue(),
                        this.g && state.b.h() != 0.0F, reverseDirection, this.e);
                // Called once after the result is built, pairing with the Y call at the start of
                // this branch.
                composerImpl.q(false);
                return result;
            }
        }
    }
}
