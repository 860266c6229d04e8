/*
 * Holds shared vectors of symbols, vtables and classes, and fills the symbol vector from the
 * native dumper one index at a time. Before each read, it reports progress on the main dispatcher.
 */
package com.ixtetix.disassembler.nativeapi

import com.ixtetix.disassembler.interfaces.DialogProgressListener

import java.util.Vector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Dumper {
    @JvmField
    var symbols = Vector<DisassemblerSymbol>()

    @JvmField
    var exploded = Vector<DisassemblerVtable>()

    @JvmField
    var classes = Vector<DisassemblerClass>()

    suspend fun readData(listener: DialogProgressListener) {
        // All three vectors are emptied, though the loop below adds only to symbols.
        symbols.clear()
        exploded.clear()
        classes.clear()
        val size = DisassemblerDumper.size
        var i = 0L
        while (i < size) {
            withContext(Dispatchers.Main) {
                // Progress is reported as index i out of size, both converted from Long to Int.
                listener.updateDialogProgress(
                    i.toInt(),
                    size.toInt()
                )
            }
            var demangle = DisassemblerDumper.getDemangledNameAt(i)
            // A null, empty or single-space demangled name is replaced by the raw name at the same
            // index.
            if (demangle == null || demangle.isEmpty() || demangle == " ") demangle =
                DisassemblerDumper.getNameAt(i)
            val newSymbol = DisassemblerSymbol(
                DisassemblerDumper.getNameAt(i),
                demangle,
                DisassemblerDumper.getTypeAt(i),
                DisassemblerDumper.getBindAt(i)
            )
            symbols.addElement(newSymbol)
            i++
        }
    }
}
