/*
 * Plain holder of header values: a 16-byte ident array and int fields, most visible only within
 * this package.
 */
package com.ixtetix.disassembler.vtable;

public class Header {

    byte[] ident = new byte[16];

    public int	type;
    public int	version;
    int entry;
    int phoff;
    int shoff;
    public int	flags;
    int ehsize;
    int phentsize;
    int phnum;
    int shentsize;
    int shnum;
    int shstrndx;
	
	int machine;
}
