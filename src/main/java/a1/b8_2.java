/*
 * Value holder for four longs, whose equality compares each pair with x1.q.c.
 */
package a1;

public final class b8_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public b8_2(long first, long second, long third, long fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof b8_2)) {
            return false;
        }
        b8_2 that = (b8_2) other;
        // Fields are compared in the order a, b, c, d, and the first pair that x1.q.c rejects
        // returns false without checking the rest.
        if (!x1.q.c(this.a, that.a) || !x1.q.c(this.b, that.b)) {
            return false;
        }
        if (x1.q.c(this.c, that.c)) {
            return x1.q.c(this.d, that.d);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = x1.q.j;
        // a's hash is multiplied by 31 and then folded with b and c through h8.b0_2.c, using 31
        // each time. d's Long hash is added at the end.
        int partial = h8.b0_2.c(h8.b0_2.c(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c);
        return Long.hashCode(this.d) + partial;
    }
}
