/*
 * Builds an ad_2 of six colors from a color scheme and caches it in the scheme's c0 field.
 */
package a1;

/**
 * Default colors derived from a color scheme and cached on it.
 */
public abstract class bd {
    /**
     * Copied once from d1.e_2.a when the class initializes.
     */
    public static final float a = d1.e_2.a;

    static {
        int firstToken = d1.d_2.a;
        int secondToken = d1.c_2.a;
        int thirdToken = d1.b_2.a;
        int fourthToken = d1.a_2.a;
    }

    /**
     * On the first call for a scheme, c0 is null, so six o1_2.c lookups build the ad_2 and it is
     * stored. Later calls return that same instance without recomputing.
     */
    public static ad_2 a(n1_2 colorScheme) {
        ad_2 cached = colorScheme.c0;
        if (cached == null) {
            return colorScheme.c0 = new ad_2(
                    o1_2.c(colorScheme, d1.f_2.a),
                    o1_2.c(colorScheme, d1.f_2.c),
                    o1_2.c(colorScheme, d1.f_2.b),
                    o1_2.c(colorScheme, d1.f_2.e),
                    o1_2.c(colorScheme, d1.f_2.f),
                    o1_2.c(colorScheme, d1.f_2.d)
                );
        }
        return cached;
    }
}
