/*
 * Drives the demangler screen. Each name typed into the input is demangled into the output when
 * the button is pressed, and names that are not mangled come back as typed.
 */
package com.ixtetix.disassembler

import android.view.View
import android.widget.EditText

import com.ixtetix.disassembler.Driver.find
import com.ixtetix.disassembler.activities.DemanglerActivity

import org.junit.Assert.assertEquals
import org.junit.Test

class DemanglerTest : AppTest() {

    @Test
    fun demanglesWhatIsMangledAndAsksForEmptyInput() {
        val screen = Driver.start(DemanglerActivity::class.java)
        val input = screen.find<EditText>(R.id.namedemangleractivityEditText1)
        val output = screen.find<EditText>(R.id.namedemangleractivityEditText2)
        for ((name, demangled) in listOf(
            "_ZN3Foo3barEi" to "Foo::bar(int)", "_ZNK3Foo3bazEv" to "Foo::baz() const", "main" to "main", "f" to "f"
        )) {
            input.setText(name)
            screen.find<View>(R.id.demangle).performClick()
            assertEquals(demangled, output.text.toString())
        }
        // With the input cleared and the output emptied, the press must set an error on the input
        // and write nothing.
        screen.find<View>(R.id.clear_text).performClick()
        output.setText("")
        screen.find<View>(R.id.demangle).performClick()
        assertEquals("Enter a mangled name", input.error)
        assertEquals("", output.text.toString())
    }
}
