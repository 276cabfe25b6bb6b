/*
 * Shared RequestMethod constants: GET, the method named by RequestDefaults.defaultMethod, and one
 * built with a null name.
 */
package app.network;

import fb.RequestMethod;

public abstract class HttpMethods {

    public static final RequestMethod GET_METHOD = new RequestMethod("GET");

    public static final RequestMethod DEFAULT_METHOD = new RequestMethod(RequestDefaults.defaultMethod);

    public static final RequestMethod NO_METHOD = new RequestMethod(null);
}
