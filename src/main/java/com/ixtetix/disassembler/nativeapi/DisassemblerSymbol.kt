/*
 * Holds one symbol's raw and demangled names plus its integer type and bind codes.
 */
package com.ixtetix.disassembler.nativeapi

class DisassemblerSymbol(var name: String, var demangledName: String, var type: Int, var bind: Int)
