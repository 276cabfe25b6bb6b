/*
 * Captures the profile UI state, a save callback, eleven no-argument callbacks and an extras map.
 * On invoke it hands all of them, in the same order, plus the composer and changed flags, to
 * ProfileScreenKt.profileContent. Nothing is computed here; the instance only carries arguments so
 * the content can be called whenever invoke runs.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.presentation.ProfileUiState;

import app.ui.runtime.o_2;

import java.util.Map;

import ta.a_2;
import ta.c_2;
import ta.e_2;

public final class ProfileScreenContent implements e_2 {
    public final ProfileUiState state;
    public final c_2 onSaveProfile;
    public final a_2 onBack;
    public final a_2 onEditAvatar;
    public final a_2 onOpenOrders;
    public final a_2 onOpenAddresses;
    public final a_2 onOpenMarkets;
    public final a_2 onOpenSettings;
    public final a_2 onOpenHelp;
    public final a_2 onRetry;
    public final a_2 onLogout;
    public final a_2 onPrimary;
    public final a_2 onSecondary;
    /**
     * Declared as Object although the constructor only accepts a Map; invoke casts it back to Map
     * before passing it on.
     */
    public final Object extras;

    public ProfileScreenContent(ProfileUiState state, c_2 onSaveProfile, a_2 onBack, a_2 onEditAvatar,
            a_2 onOpenOrders, a_2 onOpenAddresses, a_2 onOpenMarkets, a_2 onOpenSettings, a_2 onOpenHelp,
            a_2 onRetry, a_2 onLogout, a_2 onPrimary, a_2 onSecondary, Map extras) {
        this.state = state;
        this.onSaveProfile = onSaveProfile;
        this.onBack = onBack;
        this.onEditAvatar = onEditAvatar;
        this.onOpenOrders = onOpenOrders;
        this.onOpenAddresses = onOpenAddresses;
        this.onOpenMarkets = onOpenMarkets;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHelp = onOpenHelp;
        this.onRetry = onRetry;
        this.onLogout = onLogout;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        // Unboxes p2, so a null second argument throws NullPointerException before profileContent
        // runs.
        int changed = (Integer) p2;
        return ProfileScreenKt.profileContent(state, onSaveProfile, onBack, onEditAvatar, onOpenOrders,
                onOpenAddresses, onOpenMarkets, onOpenSettings, onOpenHelp, onRetry, onLogout, onPrimary,
                onSecondary, (Map) extras, composer, changed);
    }
}
