/*
 * Checks the class and vtable screens and the files their save buttons write. classOf walks from
 * the launcher to the symbols list, a symbol's screen and then the class screen, in that order.
 * Each step waits in Driver.next for the screen the previous click asked to start. The tests read
 * rows through Driver.items and compare the saved files under the Storage directories.
 */
package com.ixtetix.disassembler

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.Driver.find
import com.ixtetix.disassembler.Driver.items
import com.ixtetix.disassembler.Driver.message
import com.ixtetix.disassembler.Driver.next
import com.ixtetix.disassembler.Driver.openLibrary
import com.ixtetix.disassembler.activities.ClassActivity
import com.ixtetix.disassembler.activities.SymbolActivity
import com.ixtetix.disassembler.activities.VtableActivity
import com.ixtetix.disassembler.data.Storage

import org.junit.Assert.assertEquals
import org.junit.Test

class ClassVtableTest : AppTest() {

    /** The class screen of the symbol at position of the symbols list. */
    private fun classOf(position: Int): ClassActivity {
        val list = openLibrary().find<RecyclerView>(R.id.symbols_activity_list_view)
        // Waiting for all 18 rows, scrolled through up to the last, fills the adapter before a
        // holder is looked up.
        items(list, 18)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The symbol screen's start request is queued on the activity that hosts the list, so it
        // is read from there.
        val symbol = next(list.context as Activity, SymbolActivity::class.java)
        symbol.find<View>(R.id.symbolactivityButtonFloatClass).performClick()
        return next(symbol, ClassActivity::class.java)
    }

    @Test
    fun classListsItsOwnSymbolsAndSavesThem() {
        val shape = classOf(17)
        // Two rows, each giving a readable name followed by its raw name, so four texts.
        assertEquals(
            listOf("Shape::name() const", "_ZNK5Shape4nameEv", "Shape::area(int)", "_ZN5Shape4areaEi"),
            items(shape.find(R.id.class_activity_list_view), 2)
        )
        shape.find<View>(R.id.save).performClick()
        val dir = Storage(shape).symbolsDir
        assertEquals("Saved to $dir", message(shape))
        // The raw file holds one mangled name per line in list order, and the demangled file holds
        // the matching readable names.
        assertEquals(listOf("_ZNK5Shape4nameEv", "_ZN5Shape4areaEi"), dir.resolve("Shape.txt").readLines())
        assertEquals(listOf("Shape::name() const", "Shape::area(int)"), dir.resolve("Shape.demangled.txt").readLines())
    }

    @Test
    fun vtableShowsSlotsInOrderAndExports() {
        val square = classOf(11)
        assertEquals(listOf("Square::area(int)", "_ZN6Square4areaEi"), items(square.find(R.id.class_activity_list_view), 1))
        square.find<View>(R.id.classactivityButtonFloat).performClick()
        val vtable = next(square, VtableActivity::class.java)
        // Three slots in order: typeinfo first, then Square's own area, then the name method it
        // takes from Shape.
        assertEquals(
            listOf("typeinfo for Square", "_ZTI6Square", "Square::area(int)", "_ZN6Square4areaEi",
                "Shape::name() const", "_ZNK5Shape4nameEv"),
            items(vtable.find(R.id.vtable_activity_list_view), 3)
        )
        vtable.find<View>(R.id.save).performClick()
        val dir = Storage(vtable).vTablesDir
        assertEquals("Saved to $dir", message(vtable))
        // The raw file is named after the vtable's mangled symbol and the readable file after the
        // class.
        assertEquals(listOf("_ZTI6Square", "_ZN6Square4areaEi", "_ZNK5Shape4nameEv"), dir.resolve("_ZTV6Square.txt").readLines())
        assertEquals(
            listOf("typeinfo for Square", "Square::area(int)", "Shape::name() const"),
            dir.resolve("Square.txt").readLines()
        )
    }
}
