/*
 * Writes symbol lists to text files in the symbols folder off the main thread, then reports the
 * folder once done.
 */
package com.ixtetix.disassembler.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.data.Storage
import com.ixtetix.disassembler.nativeapi.DisassemblerSymbol

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileHelper {
    /** Writes one symbol a line to dir/fileName. */
    fun writeSymbolsToFile(dir: File, fileName: String, symbols: Array<String>) {
        // bufferedWriter truncates the file, so an export replaces any earlier file with the same
        // name.
        File(dir, fileName).bufferedWriter().use { writer ->
            symbols.forEach { writer.write(it); writer.newLine() }
        }
    }
}

/**
 * Exports raw names to "<name>.txt" and demangled names to "<name>.demangled.txt" in the symbols
 * folder, then says where they are.
 */
fun AppCompatActivity.exportSymbols(name: String, symbols: List<DisassemblerSymbol>) {
    lifecycleScope.launch {
        // Both files are written on IO, and the folder is handed back so the message is shown on
        // the main thread. The base name comes from the caller, either a class name or a library
        // name.
        val dir = withContext(Dispatchers.IO) {
            // Both files are written in the same order, so line n of one file matches line n of
            // the other.
            Storage(this@exportSymbols).symbolsDir.also { dir ->
                FileHelper.writeSymbolsToFile(dir, "$name.txt", Array(symbols.size) { symbols[it].name })
                FileHelper.writeSymbolsToFile(dir, "$name.demangled.txt", Array(symbols.size) { symbols[it].demangledName })
            }
        }
        showMessage(getString(R.string.exported, dir.path))
    }
}
