/*
 * Derives brand-based theme shades from one packed brand colour. Each method passes the brand, a
 * surface constant or q.b, and a fraction chosen by the dark-theme flag to g0_2.p; the last two
 * methods instead pass 0.12 and the brand to q.b. ImisColors supplies both the brand and the flag.
 */
package co.brivedex.imis.core.designsystem.theme;

import x1.g0_2;
import x1.q;

public final class BrandColors {

    public static final int $stable = 0;

    public static final BrandColors INSTANCE = new BrandColors();

    private static final long lightSurface = g0_2.d(4294967295L);

    private static final long darkSurface = g0_2.d(4279374354L);

    public final long primaryContainer_5vOe2sY(long brand, boolean inDarkTheme) {
        // In dark theme the brand comes first, paired with the dark surface; in light theme the
        // light surface comes first and the brand second, as in secondary and primaryDisabled.
        return inDarkTheme ? g0_2.p(brand, darkSurface, 0.78F) : g0_2.p(lightSurface, brand, 0.18F);
    }

    public final long onSecondary_5vOe2sY(long brand, boolean inDarkTheme) {
        if (inDarkTheme) {
            return g0_2.p(brand, lightSurface, 0.72F);
        } else {
            int j = q.j;
            return g0_2.p(brand, q.b, 0.62F);
        }
    }

    public final long secondary_5vOe2sY(long brand, boolean inDarkTheme) {
        return inDarkTheme ? g0_2.p(brand, darkSurface, 0.72F) : g0_2.p(lightSurface, brand, 0.14F);
    }

    public final long inversePrimary_5vOe2sY(long brand, boolean inDarkTheme) {
        return inDarkTheme ? g0_2.p(brand, lightSurface, 0.35F) : g0_2.p(brand, lightSurface, 0.55F);
    }

    public final long primaryDisabled_5vOe2sY(long brand, boolean inDarkTheme) {
        return inDarkTheme ? g0_2.p(brand, darkSurface, 0.55F) : g0_2.p(lightSurface, brand, 0.45F);
    }

    // M3 surfaceTint
    public final long surfaceTint_l2rxGTc(long brand) {
        // For any brand this returns the same value as overlay12, because both make an identical
        // q.b call.
        return q.b(0.12F, brand);
    }

    public final long overlay12_l2rxGTc(long brand) {
        return q.b(0.12F, brand);
    }

    private BrandColors() {}
}
