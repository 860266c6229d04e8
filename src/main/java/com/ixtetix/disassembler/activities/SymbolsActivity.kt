/*
 * Lists every symbol of the loaded library through SymbolSearch, with the library's file name as
 * the title, and offers export and the floating search window. The floating window needs the
 * overlay permission. Without it, the user is sent to this app's system settings page and has to
 * tap again after granting it.
 */
package com.ixtetix.disassembler.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.databinding.ActivitySymbolsBinding
import com.ixtetix.disassembler.nativeapi.DisassemblerDumper
import com.ixtetix.disassembler.nativeapi.Dumper
import com.ixtetix.disassembler.services.FloatingMenuService
import com.ixtetix.disassembler.utils.exportSymbols
import com.ixtetix.disassembler.utils.showMessage
import com.ixtetix.disassembler.view.SymbolSearch

import java.io.File

/** Every symbol of the loaded library. */
class SymbolsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySymbolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val name = File(DisassemblerDumper.path.orEmpty()).name
        title = name
        SymbolSearch(
            binding.symbolsActivityListView, binding.search, binding.regex, binding.clearText,
            binding.progress, binding.symbolsSize, binding.symbolsNotFound, lifecycleScope
        ) { SymbolActivity.start(this, it) }.symbols = Dumper.symbols
        // Exports use the library's file name as the base name, so libfoo.so gives libfoo.so.txt
        // and libfoo.so.demangled.txt.
        binding.saveSymbols.setOnClickListener { exportSymbols(name, Dumper.symbols) }
        binding.showFloatingMenu.setOnClickListener {
            if (Settings.canDrawOverlays(this)) {
                startService(Intent(this, FloatingMenuService::class.java))
            } else {
                showMessage(getString(R.string.overlay_needed))
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            }
        }
    }
}
