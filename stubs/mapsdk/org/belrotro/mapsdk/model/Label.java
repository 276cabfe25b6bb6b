// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a text label at a point.
package org.belrotro.mapsdk.model;

import com.carto.styles.TextStyle;

import org.belrotro.common.model.LatLng;

/**
 * A text drawn at a point with a text style.
 */
public class Label {
    private final LatLng latLng;
    private final TextStyle style;
    private final String text;

    public Label(LatLng latLng, TextStyle style, String text) {
        this.latLng = latLng;
        this.style = style;
        this.text = text;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public TextStyle getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }
}
