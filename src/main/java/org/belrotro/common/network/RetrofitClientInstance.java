/*
 * Builds the network client on first use and keeps it in static fields for later calls. The HTTP
 * client is built first, with a RequestInterceptor attached. getRetrofitInstance then gives that
 * client, the base URL and a Gson converter to a builder and caches what the builder returns.
 */
package org.belrotro.common.network;

import ad.c_2;

import app.dispatch.w0;

import gc.a0_2;
import gc.g0_2;
import gc.x_2;
import gc.y_2;

import java.util.ArrayList;
import java.util.Objects;

import lc.i_2;

import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {

    private static final String BASE_URL = "https://api.belrotro.org/";

    /**
     * Both fields stay null until the first getRetrofitInstance call and are reused after that.
     */
    private static y_2 okHttpClient = null;
    private static w0 retrofit = null;

    // passes the request on to the next interceptor unchanged
    public static g0_2 proceedRequest(i_2 chain) {
        // The request is read from the chain and sent on exactly as it came, with no header or URL
        // edits.
        a0_2 originalRequest = chain.e;
        return chain.b(originalRequest);
    }

    public static w0 getRetrofitInstance() {
        if (okHttpClient == null) {
            x_2 httpClient = new x_2();
            httpClient.a(new RequestInterceptor());
            okHttpClient = new y_2(httpClient);
        }
        // The HTTP client must already be set here, because the builder below rejects a null
        // client.
        if (retrofit == null) {
            c_2 builder = new c_2(1);
            builder.g(BASE_URL);
            GsonConverterFactory factory = GsonConverterFactory.create();
            // The cast expects the builder's e field to hold an ArrayList of converter factories.
            ArrayList converterFactories = (ArrayList) builder.e;
            Objects.requireNonNull(factory, "factory == null");
            converterFactories.add(factory);
            y_2 client = okHttpClient;
            Objects.requireNonNull(client, "client == null");
            builder.f = client;
            retrofit = builder.h();
        }
        return retrofit;
    }
}
