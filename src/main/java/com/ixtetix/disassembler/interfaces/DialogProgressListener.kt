/*
 * Callback through which symbol loading reports its progress to a screen.
 */
package com.ixtetix.disassembler.interfaces

/** Told on the main thread how far Dumper.readData has come. */
interface DialogProgressListener {
    fun updateDialogProgress(progress: Int, max: Int)
}
