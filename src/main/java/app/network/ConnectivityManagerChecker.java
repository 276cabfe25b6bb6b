/*
 * Answers ConnectivityChecker2 by asking the Android ConnectivityManager about the currently
 * active network's capabilities.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Abstraction for network reachability.
 */
public final class ConnectivityManagerChecker implements ConnectivityChecker2 {
    public final ConnectivityManager connectivityManager;

    public ConnectivityManagerChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // app.network.ConnectivityChecker2
    public final boolean isOnline() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Online only when capabilities exist and include capability 12. Null capabilities, as
        // with no active network, yield false.
        return (networkCapabilities == null || !networkCapabilities.hasCapability(12)) ? false : true;
    }
}
