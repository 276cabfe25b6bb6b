/*
 * Routes one two-argument callback to one of thirty static bodies across the auth, blog, cart,
 * catalog, checkout and favorites screens, chosen by the int given at construction. Most kinds
 * cast the first argument to the composer type o_2 and unbox the second as the int they forward.
 * Kinds 8 and 9 instead take an Integer first and a Brand or Category second, so the caller must
 * pass arguments shaped for the kind it built. ComposableSingletons$AuthScreenKt wraps kinds 0 and
 * 1 for its last-name and national-code label fields.
 */
package co.brivedex.imis.feature.auth.ui;

import co.brivedex.imis.feature.blog.ui.ComposableSingletons$BlogPostDetailRouteKt;
import co.brivedex.imis.feature.blog.ui.ComposableSingletons$BlogScreenKt;
import co.brivedex.imis.feature.cart.ui.ComposableSingletons$CartScreenKt;
import co.brivedex.imis.feature.catalog.domain.model.Brand;
import co.brivedex.imis.feature.catalog.domain.model.Category;
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.catalog.ui.ComposableSingletons$BrandsRouteKt;
import co.brivedex.imis.feature.catalog.ui.ComposableSingletons$CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.ComposableSingletons$CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.ui.ComposableSingletons$CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.ComposableSingletons$FavoritesScreenKt;

import app.ui.runtime.o_2;

import ta.e_2;

public final class ComposableSingletonLambda implements e_2 {
    // Selects which composable singleton body this lambda runs.
    public final int kind;

    /**
     * The kind is not range-checked, so any value outside 0 to 28 behaves like the default branch.
     */
    public ComposableSingletonLambda(int i) {
        this.kind = i;
    }

    /**
     * In every int-taking branch, a null second argument throws NullPointerException on unboxing,
     * and a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        // Kinds are grouped by screen: 0–1 auth, 2–4 blog, 5–7 cart, 8–21 catalog, 22–26 checkout,
        // and 27 onward favorites.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$AuthScreenKt.renderLastNameField$lambda$22((o_2) composer, ((Integer) obj).intValue());
            case 1:
                return ComposableSingletons$AuthScreenKt.renderNationalCodeField$lambda$28((o_2) composer, ((Integer) obj).intValue());
            case 2:
                // Kinds 2 to 7 and 10 to 29 share one shape: the composer is cast to o_2, the
                // Integer is unboxed to int, and the result is returned as is.
                return ComposableSingletons$BlogPostDetailRouteKt.a((o_2) composer, ((Integer) obj).intValue());
            case 3:
                return ComposableSingletons$BlogScreenKt.a((o_2) composer, ((Integer) obj).intValue());
            case 4:
                return ComposableSingletons$BlogScreenKt.d((o_2) composer, ((Integer) obj).intValue());
            case 5:
                return ComposableSingletons$CartScreenKt.c((o_2) composer, ((Integer) obj).intValue());
            case 6:
                return ComposableSingletons$CartScreenKt.b((o_2) composer, ((Integer) obj).intValue());
            case 7:
                return ComposableSingletons$CartScreenKt.a((o_2) composer, ((Integer) obj).intValue());
            case 8:
                // Here the first argument is an Integer and the second a Brand, reversing the
                // usual composer-first shape, so passing a composer would fail the cast.
                return BrandsRouteKt.g((Integer) composer, (Brand) obj);
            case 9:
                // This uses the same Integer-first shape as kind 8, with a Category as the second
                // argument.
                return CategoriesScreenKt.b((Integer) composer, (Category) obj);
            case 10:
                return ComposableSingletons$BrandsRouteKt.b((o_2) composer, ((Integer) obj).intValue());
            case 11:
                return ComposableSingletons$BrandsRouteKt.c((o_2) composer, ((Integer) obj).intValue());
            case 12:
                return ComposableSingletons$CatalogScreenKt.o((o_2) composer, ((Integer) obj).intValue());
            case 13:
                return ComposableSingletons$CatalogScreenKt.j((o_2) composer, ((Integer) obj).intValue());
            case 14:
                return ComposableSingletons$CatalogScreenKt.d((o_2) composer, ((Integer) obj).intValue());
            case 15:
                return ComposableSingletons$CatalogScreenKt.n((o_2) composer, ((Integer) obj).intValue());
            case 16:
                return ComposableSingletons$CatalogScreenKt.g((o_2) composer, ((Integer) obj).intValue());
            case 17:
                return ComposableSingletons$CatalogScreenKt.a((o_2) composer, ((Integer) obj).intValue());
            case 18:
                return ComposableSingletons$CatalogScreenKt.b((o_2) composer, ((Integer) obj).intValue());
            case 19:
                return ComposableSingletons$CatalogScreenKt.k((o_2) composer, ((Integer) obj).intValue());
            case 20:
                return ComposableSingletons$CategoriesScreenKt.a((o_2) composer, ((Integer) obj).intValue());
            case 21:
                return ComposableSingletons$CategoriesScreenKt.b((o_2) composer, ((Integer) obj).intValue());
            case 22:
                return ComposableSingletons$CheckoutScreenKt.d((o_2) composer, ((Integer) obj).intValue());
            case 23:
                return ComposableSingletons$CheckoutScreenKt.e((o_2) composer, ((Integer) obj).intValue());
            case 24:
                return ComposableSingletons$CheckoutScreenKt.f((o_2) composer, ((Integer) obj).intValue());
            case 25:
                return ComposableSingletons$CheckoutScreenKt.b((o_2) composer, ((Integer) obj).intValue());
            case 26:
                return ComposableSingletons$CheckoutScreenKt.c((o_2) composer, ((Integer) obj).intValue());
            case 27:
                return ComposableSingletons$FavoritesScreenKt.d((o_2) composer, ((Integer) obj).intValue());
            case 28:
                return ComposableSingletons$FavoritesScreenKt.a((o_2) composer, ((Integer) obj).intValue());
            // Kind 29 and every unlisted value, including negatives, call FavoritesScreenKt.c; for
            // example, kind 42 calls the same body as kind 29.
            default:
                return ComposableSingletons$FavoritesScreenKt.c((o_2) composer, ((Integer) obj).intValue());
        }
    }
}
