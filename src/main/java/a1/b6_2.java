/*
 * Callback that receives a Throwable and runs action f only when e.d() returns false. Both
 * branches of the switch are identical, so d does not change the behaviour.
 */
package a1;

public final class b6_2 implements ta.c_2 {
    public final int d;
    public final k9_2 e;
    public final ta.a_2 f;
    public b6_2(k9_2 predicate, ta.a_2 action, int caseIndex) {
        this.d = caseIndex;
        this.e = predicate;
        this.f = action;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Throwable or null, or the cast throws. After the cast it is not
        // consulted.
        Throwable it = (Throwable) p1;
        switch (this.d) {
            case 0:
                if (!this.e.d()) {
                    this.f.invoke();
                }
                return ea.a0_2.a;
            default:
                if (!this.e.d()) {
                    this.f.invoke();
                }
                return ea.a0_2.a;
        }
    }
}
