/*
 * Covers the launcher: its welcome state, opening a library through the picker, and the recent
 * entry that opening leaves. It also covers the refusal of files that are not 32-bit ELF
 * libraries, and the menu. Recent entries and night mode outlive a screen, so they are checked by
 * launching a fresh launcher after acting on an earlier one.
 */
package com.ixtetix.disassembler

import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.Driver.LIBRARY
import com.ixtetix.disassembler.Driver.idleUntil
import com.ixtetix.disassembler.Driver.find
import com.ixtetix.disassembler.Driver.launch
import com.ixtetix.disassembler.Driver.message
import com.ixtetix.disassembler.Driver.next
import com.ixtetix.disassembler.Driver.pick
import com.ixtetix.disassembler.Driver.texts
import com.ixtetix.disassembler.activities.DemanglerActivity
import com.ixtetix.disassembler.activities.SymbolsActivity
import com.ixtetix.disassembler.data.Preferences

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

class RecentFilesTest : AppTest() {

    @Test
    fun launcherShowsWelcome() {
        val launcher = launch()
        assertEquals(View.VISIBLE, launcher.find<View>(R.id.welcome_layout).visibility)
        assertEquals("Disassembler", launcher.find<View>(R.id.toolbar).let { texts(it) }.first())
    }

    @Test
    fun openListsSymbolsAndRecentEntryReopensAndRemoves() {
        val launcher = launch()
        pick(launcher, File(LIBRARY))
        val symbols = next(launcher, SymbolsActivity::class.java)
        val list = symbols.find<RecyclerView>(R.id.symbols_activity_list_view)
        idleUntil { list.childCount > 0 }
        // Position 17 is the last of 18 rows; scrolling there binds it so that its texts can be
        // found.
        list.scrollToPosition(17)
        idleUntil { texts(list).contains("Shape::area(int)") }
        val shown = texts(list)
        val method = shown.indexOf("Shape::area(int)")
        // Each row shows the readable name followed by the raw one, so the raw name sits right
        // after it.
        assertEquals("_ZN5Shape4areaEi", shown[method + 1])
        assertEquals("18 symbols", symbols.find<TextView>(R.id.symbols_size).text)

        // A second launcher reads the stored recent list, and one opened library gives exactly one
        // entry.
        val restarted = launch()
        val items = restarted.find<RecyclerView>(R.id.items)
        idleUntil { items.childCount == 1 }
        assertTrue(texts(items).contains("libshapes.so"))
        items.getChildAt(0).find<View>(R.id.list_item).performClick()
        next(restarted, SymbolsActivity::class.java)
        // Removing the only entry brings the welcome view back at once and for any later launch.
        items.getChildAt(0).find<View>(R.id.item_remove).performClick()
        assertEquals(View.VISIBLE, restarted.find<View>(R.id.welcome_layout).visibility)
        assertEquals(View.VISIBLE, launch().find<View>(R.id.welcome_layout).visibility)
    }

    @Test
    fun refusesWhatIsNotA32BitElf() {
        val text = File.createTempFile("notes", ".txt").apply { writeText("not a library") }
        // The second file is the build's native library; both files must be refused with the same
        // message.
        val elf64 = File("target/native/libdisassembler.so")
        for (file in listOf(text, elf64)) {
            val launcher = launch()
            pick(launcher, file)
            assertEquals("${file.name} is not a 32-bit ELF library", message(launcher))
            // A refused file starts no screen and leaves the welcome view up.
            assertEquals(null, shadowOf(launcher).nextStartedActivity)
            assertEquals(View.VISIBLE, launcher.find<View>(R.id.welcome_layout).visibility)
        }
    }

    @Test
    fun menuSwitchesNightModeAndOpensDemangler() {
        val launcher = launch()
        launcher.onOptionsItemSelected(RoboMenuItem(R.id.menu_night_mode))
        assertTrue(Preferences(launcher).nightMode)
        // Resetting the default mode before the relaunch shows that the new screen takes night
        // mode from the saved preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val restarted = launch()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        launcher.onOptionsItemSelected(RoboMenuItem(R.id.menu_demangler))
        next(launcher, DemanglerActivity::class.java)
    }
}
