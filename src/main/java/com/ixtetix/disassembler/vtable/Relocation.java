/*
 * Plain pair of ints, offset and info, where only info is visible outside the package.
 */
package com.ixtetix.disassembler.vtable;

public class Relocation {
	int offset;
	public int info;	
}
