/*
 * Captures one string and a kind. On invoke it passes that string, with the composer and incoming
 * int, to one of twelve screen functions across auth, blog, catalog, search, startup, support and
 * survey.
 */
package co.brivedex.imis.feature.auth.ui;

import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.support.ui.HtmlContentScreenKt;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;

import app.ui.runtime.o_2;

import ta.e_2;

public final class ScreenRouteLambda implements e_2 {
    // Selects which screen's composable is restarted.
    public final int kind;
    public final String argument;

    public ScreenRouteLambda(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The casts happen once before the switch, so every branch receives the same composer2 and
        // intValue. A null second argument throws on unboxing, whatever the kind.
        int i = this.kind;
        String str = this.argument;
        o_2 composer2 = (o_2) composer;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return AuthScreenKt.q(str, composer2, intValue);
            case 1:
                return AuthScreenKt.a(str, composer2, intValue);
            case 2:
                return BlogScreenKt.d(str, composer2, intValue);
            case 3:
                return CatalogScreenKt.c0(str, composer2, intValue);
            case 4:
                return SearchScreenKt.z(str, composer2, intValue);
            case 5:
                return SearchScreenKt.x(str, composer2, intValue);
            case 6:
                return StartupScreenKt.j(str, composer2, intValue);
            case 7:
                return ChatScreenKt.x(str, composer2, intValue);
            // ContactUsRouteKt serves two kinds, 8 and 9, through different functions, u and A.
            case 8:
                return ContactUsRouteKt.u(str, composer2, intValue);
            case 9:
                return ContactUsRouteKt.A(str, composer2, intValue);
            case 10:
                return HtmlContentScreenKt.b(str, composer2, intValue);
            // Kind 11 and any value outside 0 to 10, for example 15 or -1, call SurveyScreenKt.e.
            default:
                return SurveyScreenKt.e(str, composer2, intValue);
        }
    }
}
