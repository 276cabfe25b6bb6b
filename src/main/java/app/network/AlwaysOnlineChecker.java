/*
 * ConnectivityChecker2 that reports online unconditionally and never consults the system.
 */
package app.network;

public final class AlwaysOnlineChecker implements ConnectivityChecker2 {

    @Override // app.network.ConnectivityChecker2
    public final boolean isOnline() {
        return true;
    }
}
