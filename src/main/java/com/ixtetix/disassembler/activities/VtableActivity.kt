/*
 * Shows the entries of one vtable, identified by its raw symbol name. ElfReader explodes the
 * vtable from the last opened file on the IO dispatcher, and the result is cached in
 * Dumper.exploded so later visits skip the parse. The top-level functions below update this
 * screen's views during an export, and since they touch views they must run on the main thread.
 */
package com.ixtetix.disassembler.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.data.Storage
import com.ixtetix.disassembler.databinding.ActivityVTableBinding
import com.ixtetix.disassembler.nativeapi.DisassemblerDumper
import com.ixtetix.disassembler.nativeapi.Dumper
import com.ixtetix.disassembler.utils.showMessage
import com.ixtetix.disassembler.view.SymbolSearch
import com.ixtetix.disassembler.vtable.ElfReader

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The entries of one vtable in slot order. */
class VtableActivity : AppCompatActivity() {

    /**
     * Internal rather than private so the top-level export helpers in this file can reach the
     * views.
     */
    internal lateinit var binding: ActivityVTableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val name = intent.getStringExtra(EXTRA_NAME)!!
        // The raw name goes through the demangler for the title, so the user sees a form like
        // "vtable for Foo".
        title = DisassemblerDumper.demangleOnly(name)
        val search = SymbolSearch(
            binding.vtableActivityListView, binding.search, binding.regex, binding.clearText,
            binding.progress, binding.symbolsSize, binding.symbolsNotFound, lifecycleScope
        ) { SymbolActivity.start(this, it) }
        lifecycleScope.launch {
            // A cached entry is reused when present. Otherwise the file at DisassemblerDumper.path
            // is read again and the result is cached.
            val vTable = Dumper.exploded.firstOrNull { it.name == name }
                ?: withContext(Dispatchers.IO) { ElfReader(File(DisassemblerDumper.path!!)).explode(name) }
                    .also { Dumper.exploded.addElement(it) }
            search.symbols = vTable.vtables
            // The save button gets its listener only after the vtable has loaded, so taps before
            // that do nothing.
            binding.save.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) { exportVtableSymbols(this@VtableActivity, name, vTable) }
            }
        }
    }

    companion object {
        const val EXTRA_NAME = "vtable"
    }
}

fun prepareExport(activity: VtableActivity) {
    // Disables save so a second export cannot start while one is running, and shows the progress
    // bar.
    activity.binding.save.isEnabled = false
    activity.binding.progress.visibility = View.VISIBLE
}

fun reportNameProgress(activity: VtableActivity, index: Int, size: Int) {
    // index is zero-based, so the first entry shows as 1 out of size.
    activity.binding.symbolsSize.text = activity.getString(R.string.export_names, index + 1, size)
}

fun reportDemangledProgress(activity: VtableActivity, index: Int, size: Int) {
    activity.binding.symbolsSize.text = activity.getString(R.string.export_demangled, index + 1, size)
}

fun reportDone(activity: VtableActivity) {
    activity.binding.save.isEnabled = true
    activity.binding.progress.visibility = View.GONE
    activity.binding.symbolsSize.text =
        activity.getString(R.string.symbols_count, activity.binding.vtableActivityListView.adapter!!.itemCount)
    activity.showMessage(activity.getString(R.string.exported, Storage(activity).vTablesDir.path))
}
