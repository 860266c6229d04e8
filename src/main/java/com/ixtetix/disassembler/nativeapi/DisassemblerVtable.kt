/*
 * Pairs a name with the vector of symbols that are its entries.
 */
package com.ixtetix.disassembler.nativeapi

import java.util.Vector

class DisassemblerVtable(var name: String, var vtables: Vector<DisassemblerSymbol>)
