/*
 * Comparator whose behaviour is fixed by the kind passed at construction. Kinds 0 and 1 order
 * bounded entries by centre, one axis each. Kinds 2 and 3 order two other record types by their
 * own fields. The remaining kinds pass a pair of keys or fields to va.a_2.q and return its result.
 */
package ba;

import c.f_2;

import java.util.Comparator;
import java.util.Map;

import s3.g_2;

import app.data.transaction.h_2;
import app.data.transaction.j_2;

import yc.k;

public final class c_2 implements Comparator {
    /**
     * Any kind other than 0 to 7 reaches the default branch.
     */
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.a) {
            case 0:
                {
                    // Compares the centres of the bounds along the first axis.
                    l6.c_2 leftBounds = (l6.c_2) ((a_2) left).getBounds();
                    double leftCentre = (leftBounds.d + leftBounds.e) / 2.0;
                    l6.c_2 rightBounds = (l6.c_2) ((a_2) right).getBounds();
                    double rightCentre = (rightBounds.d + rightBounds.e) / 2.0;
                    // Uses an explicit three-way test instead of subtraction: centre 5 (d=0, e=10)
                    // against centre 3 (d=2, e=4) gives 1, and a NaN centre gives 0.
                    return leftCentre > rightCentre ? 1 : leftCentre < rightCentre ? -1 : 0;
                }
            case 1:
                {
                    // Compares the centres of the bounds along the second axis.
                    l6.c_2 leftBounds = (l6.c_2) ((a_2) left).getBounds();
                    double leftCentre = (leftBounds.f + leftBounds.g) / 2.0;
                    l6.c_2 rightBounds = (l6.c_2) ((a_2) right).getBounds();
                    double rightCentre = (rightBounds.f + rightBounds.g) / 2.0;
                    return leftCentre > rightCentre ? 1 : leftCentre < rightCentre ? -1 : 0;
                }
            case 2:
                {
                    f_2 first = (f_2) left;
                    f_2 second = (f_2) right;
                    // Equal k gives 0 whatever v is; otherwise the smaller v sorts first, and
                    // equal v returns 1.
                    return first.k.equals(second.k) ? 0 : first.v < second.v ? -1 : 1;
                }
            case 3:
                {
                    g_2 first = (g_2) left;
                    g_2 second = (g_2) right;
                    // Plain difference of e, so e=7 against e=3 returns 4.
                    return first.e - second.e;
                }
            case 4:
                // Cases 4 and 5 have identical bodies, both using the entries' Integer keys.
                return va.a_2.q((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 5:
                return va.a_2.q((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 6:
                return va.a_2.q(((h_2) left).a, ((h_2) right).a);
            case 7:
                return va.a_2.q(((j_2) left).a, ((j_2) right).a);
            default:
                return va.a_2.q(((k) left).a, ((k) right).a);
        }
    }
}
