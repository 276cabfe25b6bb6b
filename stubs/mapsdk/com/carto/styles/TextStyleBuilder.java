// Stand-in for the map SDK (a native renderer) that lets the app's map code run: builds text-label styles.
package com.carto.styles;

import com.carto.graphics.Color;

/**
 * Collects a label's font size, colours, widths and anchor, then builds an immutable
 * {@link TextStyle}.
 */
public final class TextStyleBuilder {
    private float fontSize = 12f;
    private Color backgroundColor = new Color((short) 0, (short) 0, (short) 0, (short) 0);
    private Color borderColor = new Color((short) 0, (short) 0, (short) 0, (short) 0);
    private float borderWidth;
    private float strokeWidth;
    private float anchorPointX;
    private float anchorPointY;

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /** Where the label sits against its point, in label sizes from its centre. */
    public void setAnchorPoint(float x, float y) {
        this.anchorPointX = x;
        this.anchorPointY = y;
    }

    public TextStyle buildStyle() {
        return new TextStyle(fontSize, backgroundColor, borderColor, borderWidth, strokeWidth, anchorPointX, anchorPointY);
    }
}
