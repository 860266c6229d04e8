/*
 * Turns a name the user types into its demangled form through the native demangler and shows the
 * result in the second field.
 */
package com.ixtetix.disassembler.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.databinding.ActivityDemanglerBinding
import com.ixtetix.disassembler.nativeapi.DisassemblerDumper

/** Demangles a name typed by hand. */
class DemanglerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDemanglerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val input = binding.namedemangleractivityEditText1
        binding.demangle.setOnClickListener {
            // Spaces around the name are trimmed, so a pasted name with a trailing newline still
            // demangles. A blank entry only flags the field and leaves the previous output as it
            // is.
            val name = input.text.toString().trim()
            if (name.isEmpty()) {
                input.error = getString(R.string.empty_name)
            } else {
                binding.namedemangleractivityEditText2.setText(DisassemblerDumper.demangleOnly(name))
            }
        }
        // Clearing empties only the input; the last result stays on screen.
        binding.clearText.setOnClickListener { input.setText("") }
    }
}
