// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a latitude/longitude rectangle.
package org.belrotro.common.model;

/**
 * The rectangle between a north-east and a south-west corner.
 */
public final class LatLngBounds {
    private final LatLng northEast;
    private final LatLng southWest;

    public LatLngBounds(LatLng northEast, LatLng southWest) {
        this.northEast = northEast;
        this.southWest = southWest;
    }

    public LatLng getNorthEast() {
        return northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }

    /** The middle of the rectangle. */
    public LatLng getCenter() {
        return new LatLng(
                (northEast.getLatitude() + southWest.getLatitude()) / 2.0,
                (northEast.getLongitude() + southWest.getLongitude()) / 2.0);
    }
}
