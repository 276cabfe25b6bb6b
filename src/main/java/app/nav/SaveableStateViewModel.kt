/*
 * A view model tied to one back-stack entry, whose id survives recreation through the handle and
 * which drops that id's saved state when the view model is cleared.
 */
package app.nav

import androidx.lifecycle.m0_2
import androidx.lifecycle.u0_2
import app.core.PairHolder
import saveable.SaveableHolder
import java.lang.ref.WeakReference
import java.util.UUID

class SaveableStateViewModel(handle: m0_2) : u0_2() {

    /**
     * Uses the value that handle.a returns for the key; if that is null, it generates a random
     * UUID and passes it to handle.c under the same key.
     */
    val backStackEntryId: String = handle.a("SaveableStateHolder_BackStackEntryKey") as String?
        ?: UUID.randomUUID().toString().also { handle.c(it, "SaveableStateHolder_BackStackEntryKey") }

    /**
     * Must be assigned before onCleared runs, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var saveableStateHolderRef: PairHolder

    public override fun onCleared() {
        super.onCleared()
        // Clean up memory held by the SaveableStateHolder when this ViewModel is cleared.
        val holder = (saveableStateHolderRef.first as WeakReference<*>).get() as SaveableHolder?
        holder?.removeState(backStackEntryId)
        (saveableStateHolderRef.first as WeakReference<*>).clear()
    }

}
