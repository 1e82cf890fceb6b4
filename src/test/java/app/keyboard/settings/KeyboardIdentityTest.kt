package app.keyboard.settings

import android.content.ComponentName
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardIdentityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun setKeyboard(id: String) {
        val cn = ComponentName.unflattenFromString(id)!!
        val ri = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = cn.packageName; name = cn.className } }
        shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo(ri, false, null, null, 0, false)))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, id)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, id)
    }

    @Test
    fun onlyThisAppsInputMethodCountsAsEnabledAndDefault() {
        setKeyboard("com.chat.translator.keyboard.translate.language/hindi.chat.keyboard.ime.core.FlorisBoard")
        assertEquals(listOf(false, false, false), listOf(KeyboardUtils.isKeyboardEnabled(app), KeyboardUtils.isKeyboardDefault(app), KeyboardUtils.isKeyboardSelected(app)))
        setKeyboard("com.example.chatkeyboardflorishboard/hindi.chat.keyboard.ime.core.FlorisBoard")
        assertEquals(listOf(true, true, true), listOf(KeyboardUtils.isKeyboardEnabled(app), KeyboardUtils.isKeyboardDefault(app), KeyboardUtils.isKeyboardSelected(app)))
    }
}
