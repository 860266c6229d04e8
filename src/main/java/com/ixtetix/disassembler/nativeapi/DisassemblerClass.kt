/*
 * Names a group of symbols; the one-argument constructor starts with an empty vector and
 * addNewSymbol appends in call order.
 */
package com.ixtetix.disassembler.nativeapi

import java.util.Vector

class DisassemblerClass (var name: String, var symbols: Vector<DisassemblerSymbol>) {
    constructor(name: String) : this(name, Vector<DisassemblerSymbol>())

    fun addNewSymbol(sym: DisassemblerSymbol) {
        symbols.addElement(sym)
    }

}
