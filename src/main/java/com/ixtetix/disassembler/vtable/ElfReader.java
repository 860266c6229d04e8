/*
 * Parses a 32-bit little-endian ELF file that is held entirely in memory. The constructor reads
 * the header, the program headers, the section headers with their names, every dynamic symbol, and
 * every REL entry of a section linked to a dynamic symbol table. explode then joins these. Each
 * 4-byte slot in a vtable symbol's range is looked up among the relocation offsets, and the
 * relocation's symbol index names the function in that slot.
 */
package com.ixtetix.disassembler.vtable;

import com.ixtetix.disassembler.nativeapi.DisassemblerDumper;
import com.ixtetix.disassembler.nativeapi.DisassemblerSymbol;
import com.ixtetix.disassembler.nativeapi.DisassemblerVtable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Vector;

/**
 * Reads the header, segments, sections, dynamic symbols and their relocations from a
 * little-endian 32-bit ELF file, and explodes its vtables.
 */
public class ElfReader {
	static final int SHT_DYNSYM = 11;
	static final int SHT_REL = 9;

	public Header header = new Header();
	public Vector<Segment> segments = new Vector<Segment>();
	public Vector<Section> sections = new Vector<Section>();
	/** The .dynsym table, index 0 (the null symbol) included, so a relocation's index finds its symbol. */
	public Vector<Symbol> symbols = new Vector<Symbol>();
	public Vector<Relocation> relocations = new Vector<Relocation>();

	private final ByteBuffer data;

	public ElfReader(File file) throws IOException {
		// Reads the whole file at once. Every position used below is an absolute file offset into
		// this buffer.
		data = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
		data.get(header.ident);
		header.type = half();
		header.machine = half();
		header.version = data.getInt();
		header.entry = data.getInt();
		header.phoff = data.getInt();
		header.shoff = data.getInt();
		header.flags = data.getInt();
		header.ehsize = half();
		header.phentsize = half();
		header.phnum = half();
		header.shentsize = half();
		header.shnum = half();
		header.shstrndx = half();

		// Program headers start at phoff, one every phentsize bytes, and their eight fields follow
		// the ELF32 layout.
		for (int i = 0; i < header.phnum; i++) {
			data.position(header.phoff + i * header.phentsize);
			Segment segment = new Segment();
			segment.type = data.getInt();
			segment.offset = data.getInt();
			segment.vaddr = data.getInt();
			segment.paddr = data.getInt();
			segment.filesz = data.getInt();
			segment.memsz = data.getInt();
			segment.flags = data.getInt();
			segment.align = data.getInt();
			segments.add(segment);
		}

		int[] nameOffsets = new int[header.shnum];
		for (int i = 0; i < header.shnum; i++) {
			data.position(header.shoff + i * header.shentsize);
			Section section = new Section();
			nameOffsets[i] = data.getInt();
			section.type = data.getInt();
			section.flags = data.getInt();
			section.addr = data.getInt();
			section.offset = data.getInt();
			section.size = data.getInt();
			section.link = data.getInt();
			section.info = data.getInt();
			section.addralign = data.getInt();
			section.entsize = data.getInt();
			sections.add(section);
		}
		// Names are resolved in a second pass because the string table at index shstrndx may come
		// after the section being named.
		for (int i = 0; i < header.shnum; i++) {
			sections.get(i).name = string(sections.get(header.shstrndx), nameOffsets[i]);
		}

		for (Section section : sections) {
			if (section.type != SHT_DYNSYM) continue;
			Section strings = sections.get(section.link);
			// Each ELF32 symbol takes 16 bytes, and a partial entry at the end is skipped.
			for (int offset = 0; offset + 16 <= section.size; offset += 16) {
				data.position(section.offset + offset);
				Symbol symbol = new Symbol();
				int name = data.getInt();
				symbol.value = data.getInt();
				symbol.size = data.getInt();
				// Masked to an unsigned byte so a set high bit does not sign-extend. For example,
				// info 0x12 gives bind 1 and type 2.
				int info = data.get() & 0xff;
				symbol.other = data.get();
				symbol.shndx = half();
				symbol.bind = info >> 4;
				symbol.type = info & 0xf;
				symbol.name = string(strings, name);
				symbols.add(symbol);
			}
		}
		for (Section section : sections) {
			// Only REL sections whose linked table is a dynamic symbol table are kept, so their
			// symbol indexes point into symbols.
			if (section.type != SHT_REL || section.link >= sections.size() || sections.get(section.link).type != SHT_DYNSYM) continue;
			// ELF32 REL entries take 8 bytes: the offset, then the info word.
			for (int offset = 0; offset + 8 <= section.size; offset += 8) {
				data.position(section.offset + offset);
				Relocation relocation = new Relocation();
				relocation.offset = data.getInt();
				relocation.info = data.getInt();
				relocations.add(relocation);
			}
		}
	}

	/**
	 * The entries of the vtable symbol called name, a 4-byte slot each in slot order, named by the
	 * symbol that the slot's relocation names; slots that name no symbol are left out.
	 */
	public DisassemblerVtable explode(String name) {
		HashMap<Integer, Relocation> bySlot = new HashMap<Integer, Relocation>();
		// When several relocations share an offset, the slot keeps the last one read.
		for (Relocation relocation : relocations) bySlot.put(relocation.offset, relocation);
		Vector<DisassemblerSymbol> entries = new Vector<DisassemblerSymbol>();
		for (Symbol vtable : symbols) {
			if (!vtable.name.equals(name)) continue;
			// A vtable at 0x1000 with size 16 is read as the slots 0x1000, 0x1004, 0x1008 and
			// 0x100c.
			for (int slot = vtable.value; slot < vtable.value + vtable.size; slot += 4) {
				Relocation relocation = bySlot.get(slot);
				// The top 24 bits of info are the symbol index and the low byte is the relocation
				// type, so info 0x302 gives index 3. The unsigned shift keeps the index
				// non-negative.
				int index = relocation == null ? 0 : relocation.info >>> 8;
				// Index 0 is the null symbol, so both a slot without a relocation and a slot whose
				// relocation names no symbol are skipped, as are indexes past the end of the
				// table.
				if (index == 0 || index >= symbols.size()) continue;
				Symbol target = symbols.get(index);
				entries.add(new DisassemblerSymbol(target.name,
						DisassemblerDumper.INSTANCE.demangleOnly(target.name), target.type, target.bind));
			}
			// Only the first symbol with this name is used. If there is none, the result is an
			// empty vtable.
			break;
		}
		return new DisassemblerVtable(name, entries);
	}

	private int half() {
		// Masked to unsigned, so the bytes FF FF read as 65535 rather than -1.
		return data.getShort() & 0xffff;
	}

	/**
	 * Reads the NUL-terminated string at offset within table's data and decodes it as UTF-8.
	 * data.array() works here because the buffer wraps the file's byte array starting at index 0.
	 */
	private String string(Section table, int offset) {
		int start = table.offset + offset;
		int end = start;
		while (data.get(end) != 0) end++;
		return new String(data.array(), start, end - start, java.nio.charset.StandardCharsets.UTF_8);
	}
}
