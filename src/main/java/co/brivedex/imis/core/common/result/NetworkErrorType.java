/*
 * Lists the categories a network failure can be sorted into. It exposes them as a Kotlin entries
 * list, built once from values() when the class loads.
 */
package co.brivedex.imis.core.common.result;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries entries= EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
