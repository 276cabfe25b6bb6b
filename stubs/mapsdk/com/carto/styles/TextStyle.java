// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a built text-label style.
package com.carto.styles;

import com.carto.graphics.Color;

/**
 * How a text label is drawn. Built by {@link TextStyleBuilder}.
 */
public final class TextStyle {
    private final float fontSize;
    private final Color backgroundColor;
    private final Color borderColor;
    private final float borderWidth;
    private final float strokeWidth;
    private final float anchorPointX;
    private final float anchorPointY;

    TextStyle(float fontSize, Color backgroundColor, Color borderColor, float borderWidth, float strokeWidth,
              float anchorPointX, float anchorPointY) {
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.strokeWidth = strokeWidth;
        this.anchorPointX = anchorPointX;
        this.anchorPointY = anchorPointY;
    }

    public float getFontSize() {
        return fontSize;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getAnchorPointX() {
        return anchorPointX;
    }

    public float getAnchorPointY() {
        return anchorPointY;
    }
}
