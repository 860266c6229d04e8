/*
 * Exercises the symbols screen: plain and regular-expression search, the kept regex toggle and its
 * error, a symbol's detail screen with its copy button, and saving the whole list. Each test opens
 * the library through the launcher. items waits for the list to reach the expected count, which is
 * how each filter change is awaited.
 */
package com.ixtetix.disassembler

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.Driver.find
import com.ixtetix.disassembler.Driver.items
import com.ixtetix.disassembler.Driver.message
import com.ixtetix.disassembler.Driver.next
import com.ixtetix.disassembler.Driver.openLibrary
import com.ixtetix.disassembler.Driver.texts
import com.ixtetix.disassembler.activities.SymbolActivity
import com.ixtetix.disassembler.data.Storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SymbolsTest : AppTest() {

    @Test
    fun searchNarrowsPlainAndByRegex() {
        val screen = openLibrary()
        val list = screen.find<RecyclerView>(R.id.symbols_activity_list_view)
        val search = screen.find<EditText>(R.id.search)
        // Plain search ignores case, so AREA matches both area methods.
        search.setText("AREA")
        assertEquals(listOf("Square::area(int)", "_ZN6Square4areaEi", "Shape::area(int)", "_ZN5Shape4areaEi"), items(list, 2))
        screen.find<View>(R.id.regex).performClick()
        // Only Square's mangled name starts with _ZN, digits and then Sq, so a single row remains.
        search.setText("^_ZN\\d+Sq")
        assertEquals(listOf("Square::area(int)", "_ZN6Square4areaEi"), items(list, 1))
        assertEquals("1 symbols", screen.find<TextView>(R.id.symbols_size).text)
        search.setText("^Nothing")
        // No match leaves the list empty and shows the not-found view.
        items(list, 0)
        assertEquals(View.VISIBLE, screen.find<View>(R.id.symbols_not_found).visibility)
        screen.find<View>(R.id.clear_text).performClick()
        items(list, 18)
        assertEquals(View.GONE, screen.find<View>(R.id.symbols_not_found).visibility)
    }

    @Test
    fun regexToggleIsKeptAndABadExpressionIsSaid() {
        // A later symbols screen sees the toggle turned on in an earlier one, so the toggle is
        // stored rather than held by the screen.
        openLibrary().find<View>(R.id.regex).performClick()
        val screen = openLibrary()
        assertTrue(screen.find<View>(R.id.regex).isActivated)
        val search = screen.find<EditText>(R.id.search)
        // An unclosed group does not compile as a regex, so the field shows an error.
        search.setText("area(")
        assertEquals("Invalid regular expression", search.error)
        // Back in plain mode the error clears, and the same text matches the two area methods
        // literally.
        screen.find<View>(R.id.regex).performClick()
        assertNull(search.error)
        items(screen.find(R.id.symbols_activity_list_view), 2)
        assertTrue(!openLibrary().find<View>(R.id.regex).isActivated)
    }

    @Test
    fun symbolScreenShowsTheFieldsAndCopiesTheRawName() {
        val list = openLibrary().find<RecyclerView>(R.id.symbols_activity_list_view)
        items(list, 18)
        // Row 17, the last one, is Shape::area(int).
        list.findViewHolderForAdapterPosition(17)!!.itemView.performClick()
        val symbol = next(list.context as android.app.Activity, SymbolActivity::class.java)
        // The texts in layout order; the detail lines come from the name: type, argument list and
        // owning class.
        assertEquals(
            listOf("area", "area", "_ZN5Shape4areaEi", "Shape::area(int)", "Type: FUNC", "Arguments: int", "Class: Shape", "Class", "Copy"),
            texts(symbol.window.decorView)
        )
        symbol.find<View>(R.id.symbolactivityButtonFloat).performClick()
        val clipboard = symbol.getSystemService(ClipboardManager::class.java)!!
        assertEquals("_ZN5Shape4areaEi", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied _ZN5Shape4areaEi", message(symbol))
    }

    @Test
    fun saveSymbolsWritesRawAndDemangledLists() {
        val screen = openLibrary()
        screen.find<View>(R.id.saveSymbols).performClick()
        val dir = Storage(screen).symbolsDir
        assertEquals("Saved to $dir", message(screen))
        val raw = dir.resolve("libshapes.so.txt").readLines()
        val demangled = dir.resolve("libshapes.so.demangled.txt").readLines()
        // Each file holds one line per symbol in list order, so the last row is also the last
        // line.
        assertEquals(18, raw.size)
        assertEquals(18, demangled.size)
        assertEquals("_ZN5Shape4areaEi", raw.last())
        assertEquals("Shape::area(int)", demangled.last())
    }
}
