/*
 * Holds a section's name and int attributes, only some of them public.
 */
package com.ixtetix.disassembler.vtable;

public class Section {

	public String name;
	public int type;
	public int flags;
	int addr;
	int offset;
	public int info;
	int link;
	
	int addralign;
	int entsize;
	public int size;
	
}
