/*
 * Writes a vtable's entries to two text files in the storage vtables directory, one of raw names
 * and one of demangled names. The export runs in order: the prepare notice, the raw names, the
 * demangled names, then the done notice. Each of those notices, and every per-entry progress
 * report, switches to the main dispatcher.
 */
package com.ixtetix.disassembler.activities

import com.ixtetix.disassembler.data.Storage
import com.ixtetix.disassembler.nativeapi.DisassemblerDumper
import com.ixtetix.disassembler.nativeapi.DisassemblerVtable
import com.ixtetix.disassembler.utils.FileHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportVtableSymbols(activity: VtableActivity, name: String, vTable: DisassemblerVtable) {

    // Prepare
    withContext(Dispatchers.Main) {
        prepareExport(activity)
    }

    // Normal
    val symbolExportSize = vTable.vtables.size
    val symbols = Array(symbolExportSize) { "" }
    for (i in 0 until symbolExportSize) {
        withContext(Dispatchers.Main) {
            reportNameProgress(activity, i, symbolExportSize)
        }
        symbols[i] = vTable.vtables[i].name
    }
    val vTablesDir = Storage(activity).vTablesDir
    // The raw-name file is named after the name argument exactly as passed.
    FileHelper.writeSymbolsToFile(vTablesDir, "$name.txt", symbols)

    // Demangled
    val demangledSymbols = Array(symbolExportSize) { "" }
    for (i in 0 until symbolExportSize) {
        withContext(Dispatchers.Main) {
            reportDemangledProgress(activity, i, symbolExportSize)
        }
        demangledSymbols[i] = vTable.vtables[i].demangledName
    }
    val demangleOnly = DisassemblerDumper.demangleOnly(name)
    // Keeps the text after the last space. If there is no space, lastIndexOf gives -1, so the
    // substring starts at 0 and the whole string is used; for example "a b" gives "b".
    val fileName = demangleOnly.substring(demangleOnly.lastIndexOf(" ") + 1)
    FileHelper.writeSymbolsToFile(vTablesDir, "$fileName.txt", demangledSymbols)

    // Done
    withContext(Dispatchers.Main) {
        reportDone(activity)
    }
}
