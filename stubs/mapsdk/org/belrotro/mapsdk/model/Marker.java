// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a point marker.
package org.belrotro.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.belrotro.common.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * A marker at a point, drawn with a style, with an optional title and string metadata.
 */
public class Marker {
    private LatLng latLng;
    private MarkerStyle style;
    private String title;
    private boolean infoWindowShown;
    private final Map<String, String> metadata = new HashMap<>();

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public MarkerStyle getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void putMetadata(String key, String value) {
        metadata.put(key, value);
    }

    /** The value stored under key, or null. */
    public String getMetadata(String key) {
        return metadata.get(key);
    }

    /** Opens the marker's info window (its title). */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
