/*
 * Declares two reachability queries: isOnline returns an h_2, and isCurrentlyOnline answers at
 * once as a boolean.
 */
package co.brivedex.imis.core.network.connectivity;

import nb.h_2;

public interface ConnectivityChecker {
    h_2 isOnline();
    boolean isCurrentlyOnline();
}
