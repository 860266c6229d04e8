/*
 * Holds one symbol's name and int attributes plus a single byte field, other.
 */
package com.ixtetix.disassembler.vtable;

public class Symbol {
	public String name;
	public int value;
	public int size;
	int shndx;
	int bind;
	public int type;
	public byte other;
}
