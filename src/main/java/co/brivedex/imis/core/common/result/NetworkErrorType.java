package co.brivedex.imis.core.common.result;

import kotlin.enums.EnumEntries;

import app.network.g_2;

/**
 * Network failure categories.
 */
public enum NetworkErrorType {
    NoConnection,
    Timeout,
    Unauthorized,
    Forbidden,
    NotFound,
    Conflict,
    TooManyRequests,
    Server,
    Maintenance,
    BadRequest,
    Serialization,
    EmptyBody,
    Unknown;

    /**
     * Computed once at class load from values(), which copies the array on each call.
     */
    private static final EnumEntries entries= g_2.n(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
