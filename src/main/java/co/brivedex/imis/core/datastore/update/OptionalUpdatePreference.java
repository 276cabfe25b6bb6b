/*
 * Suspend-style read and write of a single boolean flag that says whether an optional update
 * should be skipped.
 */
package co.brivedex.imis.core.datastore.update;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface OptionalUpdatePreference {
    Object shouldSkipOptionalUpdate(
            Continuation<? super Boolean> $completion);

    Object setSkipOptionalUpdate(
            boolean skip,
            Continuation<? super Unit> $completion);
}
