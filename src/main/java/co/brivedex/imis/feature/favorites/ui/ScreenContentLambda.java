/*
 * Serves as a four-argument item content function for lists on the favorites, markets,
 * notifications and search screens, chosen by lambdaId. The captured items, callback and payload
 * are stored as loosely typed fields and cast back in invoke. What payload means depends on the
 * id: an action for favorites, a MarketsUiState or NotificationsUiState for those screens, and a
 * ta.a_2 for search.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.markets.presentation.MarketsUiState;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

import java.util.List;

import ta.c_2;

/**
 * Item content lambda for lazy lists, dispatching on {@code lambdaId}.
 */
public final class ScreenContentLambda implements ta.g_2 {
    public final int lambdaId;
    /**
     * A List for id 0 and an o5.b_2 for every other id; the wrong kind fails with
     * ClassCastException in invoke.
     */
    public final Object items;
    public final c_2 callback;
    public final Object payload;

    /**
     * This constructor takes a plain items object and needs the payload to be an ea.e_2; the
     * second one takes o5.b_2 items and any payload, with callback and payload swapped.
     */
    public ScreenContentLambda(Object items, c_2 callback, ea.e_2 payload, int lambdaId) {
        this.lambdaId = lambdaId;
        this.items = items;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (lambdaId) {
            case 0:
                {
                    List list = (List) this.items;
                    // For favorites, the payload is read as a ta.c_2 action and passed after the
                    // stored callback.
                    c_2 action = (c_2) this.payload;
                    e0.c_2 scope = (e0.c_2) scopeArg;
                    int index = (Integer) indexArg;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    return FavoritesScreenKt.favoriteItemContent(list, callback, action, scope, index, composer, changed);
                }
            case 1:
                {
                    o5.b_2 pagingItems = (o5.b_2) this.items;
                    MarketsUiState state = (MarketsUiState) this.payload;
                    e0.c_2 scope = (e0.c_2) scopeArg;
                    int index = (Integer) indexArg;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    return MarketsScreenKt.marketItemContent(pagingItems, state, callback, scope, index, composer, changed);
                }
            case 2:
                {
                    o5.b_2 pagingItems = (o5.b_2) this.items;
                    NotificationsUiState state = (NotificationsUiState) this.payload;
                    e0.c_2 scope = (e0.c_2) scopeArg;
                    int index = (Integer) indexArg;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    return NotificationsScreenKt.notificationItemContent(pagingItems, state, callback, scope, index, composer, changed);
                }
            // Any id other than 0, 1 or 2 is treated as the search screen.
            default:
                {
                    o5.b_2 pagingItems = (o5.b_2) this.items;
                    ta.a_2 action = (ta.a_2) this.payload;
                    e0.c_2 scope = (e0.c_2) scopeArg;
                    int index = (Integer) indexArg;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    return SearchScreenKt.searchItemContent(pagingItems, callback, action, scope, index, composer, changed);
                }
        }
    }

    /**
     * Nothing ties the id to the constructor used, so the caller has to pick an id whose casts
     * match what it passes.
     */
    public ScreenContentLambda(o5.b_2 pagingItems, Object payload, c_2 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.items = pagingItems;
        this.payload = payload;
        this.callback = callback;
    }
}
