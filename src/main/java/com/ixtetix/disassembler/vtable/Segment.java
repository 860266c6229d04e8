/*
 * Holds one segment's int attributes plus a Vector of Section objects, which stays empty until
 * callers add entries.
 */
package com.ixtetix.disassembler.vtable;

import java.util.Vector;

public class Segment {
	public int type;
	int offset;
	int paddr;
	int vaddr;
	int filesz;
	int memsz;
	public int flags;
	int align;
	
	public Vector<Section> sections = new Vector<Section>();
}
