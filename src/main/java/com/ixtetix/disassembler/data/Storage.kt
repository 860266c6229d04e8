/*
 * Finds the app's folders under external app storage, or under internal storage when that is
 * unavailable, and keeps the recent-files list as one path per line.
 */
package com.ixtetix.disassembler.data

import android.content.Context

import java.io.File

/** The app's folders: opened libraries, exported lists, and the list of recent files. */
class Storage(context: Context) {

    private val root = context.getExternalFilesDir(null) ?: context.filesDir

    private val recentList = File(context.filesDir, "recent.txt")

    /**
     * Each access creates the folder if it does not exist yet.
     */
    val librariesDir get() = folder("libraries")

    val symbolsDir get() = folder("symbols")

    val vTablesDir get() = folder("vtables")

    /** Opened libraries, most recent first. */
    var recentFiles: List<File>
        get() = if (recentList.exists()) recentList.readLines().filter { it.isNotEmpty() }.map(::File) else emptyList()
        set(files) = recentList.writeText(files.joinToString("\n") { it.path })

    fun addRecent(file: File) {
        // The file is removed from wherever it was and put first, so [b, a, c] plus a gives [a, b,
        // c].
        recentFiles = listOf(file) + (recentFiles - file)
    }

    private fun folder(name: String) = File(root, name).apply { mkdirs() }
}
