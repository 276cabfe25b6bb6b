/*
 * Wraps a banner and a c_2 value as a no-argument callback; invoke picks one of three HomeScreenKt
 * banner handlers by index and passes both captured values to it.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeBanner;

import kotlin.jvm.functions.Function0;

import ta.c_2;

/**
 * Banner click actions, selected by {@link #index}.
 */
public final class HomeBannerLambda implements Function0 {
    public final HomeBanner banner;
    public final int index;
    public final c_2 scope;

    public HomeBannerLambda(c_2 actionSlot, HomeBanner homeBanner, int i) {
        this.index = i;
        this.scope = actionSlot;
        this.banner = homeBanner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return HomeScreenKt.onBannerClick(this.scope, this.banner);
            case 1:
                return HomeScreenKt.onBannerSliderClick(this.scope, this.banner);
            // Any index other than 0 or 1, negative values included, reaches this handler.
            default:
                return HomeScreenKt.bannerCarouselItem$lambda$28$lambda$0(this.scope, this.banner);
        }
    }
}
