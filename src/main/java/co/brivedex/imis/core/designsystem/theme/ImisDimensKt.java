package co.brivedex.imis.core.designsystem.theme;

import app.ui.runtime.Composer;
import app.ui.runtime.ComposerImpl;

import unit.Density;

import platform.Locals;

public final class ImisDimensKt {
    // Converts a dp value to sp using the current composition's density.
    static long toSp(float dp, Composer composer, int i) {
        // Any Composer that is not a ComposerImpl throws ClassCastException here. The i argument
        // is never read.
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((Density) composerImpl.consume(Locals.LocalDensity))
                .toSp(dp);
    }
}
