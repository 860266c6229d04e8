/*
 * Follows the floating menu from the symbols screen. Without overlay permission, the button opens
 * the system setting and says why. With permission, it starts FloatingMenuService, whose window is
 * found among the shadow window manager's views. The test pastes a name into that window's search,
 * taps the match to copy its raw name, toggles the list and closes the service.
 */
package com.ixtetix.disassembler

import android.content.ClipData
import android.content.ClipboardManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.Driver.find
import com.ixtetix.disassembler.Driver.idleUntil
import com.ixtetix.disassembler.Driver.items
import com.ixtetix.disassembler.Driver.message
import com.ixtetix.disassembler.Driver.openLibrary
import com.ixtetix.disassembler.services.FloatingMenuService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

class FloatingMenuTest : AppTest() {

    @Test
    fun windowSearchesPastedNamesAndHidesAndCloses() {
        val screen = openLibrary()
        screen.find<View>(R.id.showFloatingMenu).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).nextStartedActivity.action)
        assertEquals("Allow drawing over other apps to show the floating menu", message(screen))

        // Granting the permission makes the same click start the service instead of the settings
        // screen.
        ShadowSettings.setCanDrawOverlays(true)
        screen.find<View>(R.id.showFloatingMenu).performClick()
        // Creating the service from the intent the click queued is enough for its window to be
        // added.
        val controller = Robolectric.buildService(FloatingMenuService::class.java, shadowOf(screen).nextStartedService).create()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(controller.get().getSystemService(WindowManager::class.java))
        // single picks the one added view holding the result list, and fails if there are none or
        // several.
        val window = windows.views.single { it.findViewById<View>(R.id.recycler_view) != null }
        val list = window.find<RecyclerView>(R.id.recycler_view)
        val clipboard = screen.getSystemService(ClipboardManager::class.java)!!
        // The pasted text is only a fragment of a mangled name, and exactly one symbol contains
        // it.
        clipboard.setPrimaryClip(ClipData.newPlainText("name", "Shape4name"))
        window.find<View>(R.id.floatingmenuButtonPaste).performClick()
        assertEquals(listOf("Shape::name() const", "_ZNK5Shape4nameEv"), items(list, 1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("_ZNK5Shape4nameEv", clipboard.primaryClip!!.getItemAt(0).text)

        window.find<View>(R.id.floatingmenuButtonHide).performClick()
        assertEquals(View.GONE, list.visibility)
        window.find<View>(R.id.floatingmenuButtonHide).performClick()
        assertEquals(View.VISIBLE, list.visibility)
        window.find<View>(R.id.floatingmenuButtonClose).performClick()
        // Closing must stop the service from within; destroying it then removes its window, which
        // the wait lets happen.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        idleUntil { windows.views.none { it === window } }
    }
}
