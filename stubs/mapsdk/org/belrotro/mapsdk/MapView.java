// Stand-in for the map SDK (a native renderer) that lets the app's map code run: the map view.
package org.belrotro.mapsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.carto.core.ScreenBounds;

import org.belrotro.common.model.LatLng;
import org.belrotro.common.model.LatLngBounds;
import org.belrotro.mapsdk.model.Label;
import org.belrotro.mapsdk.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain view that draws nothing. It keeps what the app does to the map (camera, zoom, markers,
 * labels, listeners) so the app's code runs and tests can read it. Camera moves are applied at
 * once, whatever the duration.
 */
public class MapView extends FrameLayout {

    /** Called with the tapped point. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Called with the tapped marker. */
    public interface OnMarkerClickListener {
        void OnMarkerClicked(Marker marker);
    }

    private static final float MIN_ZOOM = 0f;
    private static final float MAX_ZOOM = 24f;
    /** Width in dp of the whole world at zoom 0. */
    private static final double WORLD_SIZE_DP = 256.0;

    private LatLng cameraPosition = new LatLng(0.0, 0.0);
    private float zoom = MIN_ZOOM;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Label> labels = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    public MapView(Context context) {
        super(context);
    }

    public LatLng getCameraPosition() {
        return cameraPosition;
    }

    public float getZoom() {
        return zoom;
    }

    /** Centres the map on latLng. */
    public void moveCamera(LatLng latLng, float durationSeconds) {
        cameraPosition = latLng;
    }

    /** Sets the zoom level, kept between 0 and 24. */
    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /**
     * Centres the map on bounds and picks the largest zoom at which bounds fit in screenBounds
     * (Web Mercator, 256 dp tiles). With integerZoom the zoom is rounded down to a whole level.
     */
    public void moveToCameraBounds(LatLngBounds bounds, ScreenBounds screenBounds, boolean integerZoom, float durationSeconds) {
        double x1 = mercatorX(bounds.getSouthWest().getLongitude());
        double x2 = mercatorX(bounds.getNorthEast().getLongitude());
        double y1 = mercatorY(bounds.getSouthWest().getLatitude());
        double y2 = mercatorY(bounds.getNorthEast().getLatitude());
        double centerY = (y1 + y2) / 2.0;
        cameraPosition = new LatLng(latitudeOf(centerY), (bounds.getSouthWest().getLongitude() + bounds.getNorthEast().getLongitude()) / 2.0);

        float density = getResources().getDisplayMetrics().density;
        double widthDp = screenBounds.getWidth() / density;
        double heightDp = screenBounds.getHeight() / density;
        double fit = MAX_ZOOM;
        double spanX = Math.abs(x2 - x1);
        double spanY = Math.abs(y2 - y1);
        if (spanX > 0) fit = Math.min(fit, log2(widthDp / (WORLD_SIZE_DP * spanX)));
        if (spanY > 0) fit = Math.min(fit, log2(heightDp / (WORLD_SIZE_DP * spanY)));
        if (integerZoom) fit = Math.floor(fit);
        setZoom((float) fit, durationSeconds);
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void clearMarkers() {
        markers.clear();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void addLabel(Label label) {
        labels.add(label);
    }

    public void removeLabel(Label label) {
        labels.remove(label);
    }

    /** The labels on the map, in the order they were added. */
    public List<Label> getLabels() {
        return Collections.unmodifiableList(labels);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    /** Longitude to a 0..1 world coordinate. */
    private static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    /** Latitude to a 0..1 world coordinate (0 at the north edge). */
    private static double mercatorY(double lat) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, lat));
        double sin = Math.sin(Math.toRadians(clamped));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
