package co.brivedex.imis

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Context

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun handWrittenIdsMatchTheResourceTable() {
        val context: Context = RuntimeEnvironment.getApplication()
        assertEquals("tab_home", context.resources.getResourceEntryName(R.string.tab_home))
        assertEquals("Theme.Imis", context.resources.getResourceEntryName(R.style.Theme_Imis))
    }
}
