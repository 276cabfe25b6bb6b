/*
 * Builds a Material Shapes value whose five corner sizes are read fresh from the ImisDimens shape
 * getters on each call.
 */
package co.brivedex.imis.core.designsystem.theme;

import material.Shapes;

import app.ui.runtime.Composer;

import shape.CornerSizes;

/**
 * Material 3 shape scale. Corner radii come from {@link ImisDimens} shape tokens.
 */
public final class ShapeKt {
    public static final Shapes imisShapes(Composer composer, int changed) {
        ImisDimens dimens = ImisDimens.INSTANCE;
        // The 6 passed as $changed is ignored by the getters. Each float is wrapped by
        // CornerSizes.toCornerSize.
        return new Shapes(CornerSizes.toCornerSize(dimens.getShapeExtraSmall(composer, 6)),
                CornerSizes.toCornerSize(dimens.getShapeSmall(composer, 6)),
                CornerSizes.toCornerSize(dimens.getShapeMedium(composer, 6)),
                CornerSizes.toCornerSize(dimens.getShapeLarge(composer, 6)),
                CornerSizes.toCornerSize(dimens.getShapeExtraLarge(composer, 6)));

    }
}
