package app.network;

/**
 * Abstraction for network reachability.
 */
public interface ConnectivityChecker2 {
    boolean isOnline();

    /**
     * Default checker; it never reports offline.
     */
    AlwaysOnlineChecker DEFAULT = new AlwaysOnlineChecker();
}
