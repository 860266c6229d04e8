/*
 * Kotlin side of the native library, which is loaded the first time this object is used. A
 * successful open loads a file, and size and the indexed getters then read from that file.
 */
package com.ixtetix.disassembler.nativeapi

/**
 * The app's native ELF reader (src/main/cpp): holds the dynamic symbols of the file that open
 * loaded last.
 */
object DisassemblerDumper {
    init {
        System.loadLibrary("disassembler")
    }

    /** The file that open loaded last; the vtable reader explodes vtables from it. */
    var path: String? = null
        private set

    /** False, with no symbols held, when the file is not a 32-bit ELF. */
    fun open(path: String): Boolean = openFile(path).also { if (it) this.path = path }

    /**
     * open records path only when this returns true, so a refused file leaves the previous path in
     * place for the vtable reader.
     */
    private external fun openFile(path: String): Boolean

    /**
     * Read from native code on every access.
     */
    val size: Long
        external get

    external fun getNameAt(index: Long): String

    /** Empty when the name is not a mangled C++ name. */
    external fun getDemangledNameAt(index: Long): String?

    external fun getTypeAt(index: Long): Int

    external fun getBindAt(index: Long): Int

    /** The demangled form of name, or name itself when it does not demangle. */
    external fun demangleOnly(name: String): String
}
