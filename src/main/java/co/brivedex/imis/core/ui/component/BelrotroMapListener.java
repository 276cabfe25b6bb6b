package co.brivedex.imis.core.ui.component;

import android.widget.FrameLayout;

import org.belrotro.common.model.LatLng;
import org.belrotro.mapsdk.MapView;
import org.belrotro.mapsdk.model.Marker;

/**
 * One listener type handles both events, but each handler casts host to a different class. Map
 * clicks need a BelrotroMapPickerHost and marker clicks need a BelrotroMarkersMapHost; otherwise the
 * cast throws ClassCastException.
 */
public final class BelrotroMapListener implements MapView.OnMapClickListener, MapView.OnMarkerClickListener {
    public final FrameLayout host;

    public BelrotroMapListener(FrameLayout frameLayout) {
        this.host = frameLayout;
    }

    @Override // org.belrotro.mapsdk.MapView.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        ((BelrotroMapPickerHost) this.host).setPoint(latLng.getLatitude(), latLng.getLongitude(), false);
    }

    @Override // org.belrotro.mapsdk.MapView.OnMarkerClickListener
    public final void OnMarkerClicked(Marker marker) {
        BelrotroMarkersMapHost.handleMarkerClick((BelrotroMarkersMapHost) this.host, marker);
    }
}
