/*
 * Packs many one-argument callbacks into one class implementing c_2. Each instance stores a
 * navController and an integer id, and invoke routes its single argument to one static navigation
 * function chosen by that id. The functions come from the main shell and from the account,
 * commerce, content, home catalog and markets graph files. Each receives the stored navController
 * plus the argument. Only case 0 casts the argument to f0_2; every other case casts it to Integer.
 */
package co.brivedex.imis.navigation;

import co.brivedex.imis.navigation.graph.AccountNavGraphKt;
import co.brivedex.imis.navigation.graph.CommerceNavGraphKt;
import co.brivedex.imis.navigation.graph.ContentNavGraphKt;
import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;
import co.brivedex.imis.navigation.graph.MarketsNavGraphKt;

import j5.b0_2;
import j5.f0_2;

import ta.c_2;

// Many merged navigation callbacks in one class; id selects which one runs.
public final class NavActionLambda implements c_2 {
    /**
     * The id is fixed at construction and never changed, so one instance always runs the same
     * branch. Values 0 to 28 pick explicit cases, and any other value, including negatives, falls
     * to the default markets branch.
     */
    public final int id;
    /**
     * Passed as the first argument to every branch, so all callbacks built from one controller act
     * on that same object.
     */
    public final b0_2 navController;

    public NavActionLambda(final b0_2 navController, final int id) {
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object objectId) {
        // Example: an instance made with id 3 sends invoke(7) to commerceGraph$lambda$19 with the
        // controller and Integer 7. With id 29 or 100, the same call reaches the default branch
        // instead.
        switch (id) {
            case 0:
                // The cast here is to f0_2, not Integer, so a caller using id 0 must pass that
                // type or invoke throws ClassCastException.
                return MainShellKt.MainShell$lambda$9$lambda$8(navController, (f0_2) objectId);
            case 1:
                // Casting to Integer lets a null argument reach the called function as null, while
                // a value of any other type throws ClassCastException.
                return AccountNavGraphKt.openAddressForm(navController, (Integer) objectId);
            case 2:
                return CommerceNavGraphKt.commerceGraph$lambda$16(navController, (Integer) objectId);
            case 3:
                return CommerceNavGraphKt.commerceGraph$lambda$19(navController, (Integer) objectId);
            case 4:
                return CommerceNavGraphKt.commerceGraph$lambda$22(navController, (Integer) objectId);
            case 5:
                return CommerceNavGraphKt.commerceGraph$lambda$13(navController, (Integer) objectId);
            case 6:
                return CommerceNavGraphKt.commerceGraph$lambda$7(navController, (Integer) objectId);
            case 7:
                return CommerceNavGraphKt.commerceGraph$lambda$10(navController, (Integer) objectId);
            case 8:
                return ContentNavGraphKt.contentGraph$lambda$14(navController, (Integer) objectId);
            case 9:
                return ContentNavGraphKt.contentGraph$lambda$11(navController, (Integer) objectId);
            case 10:
                return ContentNavGraphKt.contentGraph$lambda$6(navController, (Integer) objectId);
            case 11:
                return ContentNavGraphKt.contentGraph$lambda$2(navController, (Integer) objectId);
            case 12:
                return ContentNavGraphKt.contentGraph$lambda$1(navController, (Integer) objectId);
            case 13:
                return ContentNavGraphKt.contentGraph$lambda$20(navController, (Integer) objectId);
            case 14:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$7(navController, (Integer) objectId);
            case 15:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$4(navController, (Integer) objectId);
            case 16:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$5(navController, (Integer) objectId);
            case 17:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$8(navController, (Integer) objectId);
            case 18:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$3(navController, (Integer) objectId);
            case 19:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$18(navController, (Integer) objectId);
            case 20:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$23(navController, (Integer) objectId);
            case 21:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$10(navController, (Integer) objectId);
            case 22:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$21(navController, (Integer) objectId);
            case 23:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$22(navController, (Integer) objectId);
            case 24:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$9(navController, (Integer) objectId);
            case 25:
                return MarketsNavGraphKt.marketsGraph$lambda$5(navController, (Integer) objectId);
            case 26:
                return MarketsNavGraphKt.marketsGraph$lambda$8(navController, (Integer) objectId);
            case 27:
                return MarketsNavGraphKt.marketsGraph$lambda$2(navController, (Integer) objectId);
            case 28:
                return MarketsNavGraphKt.marketsGraph$lambda$6(navController, (Integer) objectId);
            // Covers id 29 and every value outside 0 to 28, so any such id runs this markets
            // callback rather than raising an error.
            default:
                return MarketsNavGraphKt.marketsGraph$lambda$3(navController, (Integer) objectId);
        }
    }
}
