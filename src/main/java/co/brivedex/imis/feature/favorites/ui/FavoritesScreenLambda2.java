/*
 * Captures five values, and each time invoke is called with an e1.o_2 value and an Integer, passes
 * both together with the captured values to FavoritesScreenKt.restartGroup.
 */
package co.brivedex.imis.feature.favorites.ui;

import q1.r_2;

/**
 * Restart lambda that re-invokes a composable with its captured arguments.
 */
public final class FavoritesScreenLambda2 implements ta.e_2 {
    public final int firstArg;
    public final int secondArg;
    public final r_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor order differs from the call order: modifier comes last here but third when
     * restartGroup is called.
     */
    public FavoritesScreenLambda2(int firstArg, int secondArg, int changedFlags, int defaultFlags, r_2 modifier) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        e1.o_2 composer = (e1.o_2) composerArg;
        int force = (Integer) forceArg;
        return FavoritesScreenKt.restartGroup(firstArg, secondArg, modifier, changedFlags, defaultFlags, composer, force);
    }
}
