/*
 * Holds one shared DefaultClient, created when the interface initializes.
 */
package app.network;

import x7.DefaultClient;

public interface ClientDefaults {
    DefaultClient DEFAULT_CLIENT = new DefaultClient();
}
