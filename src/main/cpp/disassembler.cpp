// The native half of nativeapi.DisassemblerDumper: reads the dynamic symbols of a 32-bit ELF file
// and demangles their names with the C++ runtime.
#include <cxxabi.h>
#include <elf.h>
#include <jni.h>

#include <cstdlib>
#include <cstring>
#include <fstream>
#include <iterator>
#include <string>
#include <vector>

namespace {

struct Entry {
    std::string name;
    std::string demangled;
    int type;
    int bind;
};

std::vector<Entry> entries;

// Empty when the name is not a mangled C++ name (a plain "f" would otherwise read as a type).
std::string demangle(const std::string &name) {
    if (name.compare(0, 2, "_Z") != 0) return "";
    int status = 0;
    char *out = abi::__cxa_demangle(name.c_str(), nullptr, nullptr, &status);
    std::string result = status == 0 && out ? out : "";
    std::free(out);
    return result;
}

template <typename T>
const T *at(const std::vector<char> &data, size_t offset) {
    return offset + sizeof(T) <= data.size() ? reinterpret_cast<const T *>(data.data() + offset) : nullptr;
}

// Fills entries from the named symbols of the .dynsym section; false when the file is not a little-endian 32-bit ELF.
bool load(const std::vector<char> &data) {
    const Elf32_Ehdr *header = at<Elf32_Ehdr>(data, 0);
    if (!header || std::memcmp(header->e_ident, ELFMAG, SELFMAG) != 0 ||
        header->e_ident[EI_CLASS] != ELFCLASS32 || header->e_ident[EI_DATA] != ELFDATA2LSB) {
        return false;
    }
    for (size_t i = 0; i < header->e_shnum; i++) {
        const Elf32_Shdr *section = at<Elf32_Shdr>(data, header->e_shoff + i * header->e_shentsize);
        if (!section) return false;
        if (section->sh_type != SHT_DYNSYM) continue;
        const Elf32_Shdr *strings = at<Elf32_Shdr>(data, header->e_shoff + section->sh_link * header->e_shentsize);
        if (!strings || strings->sh_offset + strings->sh_size > data.size()) return false;
        // Index 0 is the reserved null symbol; unnamed section symbols are left out too.
        for (size_t s = 1; s < section->sh_size / sizeof(Elf32_Sym); s++) {
            const Elf32_Sym *symbol = at<Elf32_Sym>(data, section->sh_offset + s * sizeof(Elf32_Sym));
            if (!symbol || symbol->st_name >= strings->sh_size) return false;
            std::string name(data.data() + strings->sh_offset + symbol->st_name,
                             strnlen(data.data() + strings->sh_offset + symbol->st_name, strings->sh_size - symbol->st_name));
            if (name.empty()) continue;
            entries.push_back({name, demangle(name), ELF32_ST_TYPE(symbol->st_info), ELF32_ST_BIND(symbol->st_info)});
        }
    }
    return true;
}

std::string text(JNIEnv *env, jstring value) {
    const char *chars = env->GetStringUTFChars(value, nullptr);
    std::string result(chars);
    env->ReleaseStringUTFChars(value, chars);
    return result;
}

}  // namespace

#define DUMPER(name) Java_com_ixtetix_disassembler_nativeapi_DisassemblerDumper_##name

extern "C" {

JNIEXPORT jboolean JNICALL DUMPER(openFile)(JNIEnv *env, jobject, jstring path) {
    entries.clear();
    std::ifstream file(text(env, path), std::ios::binary);
    std::vector<char> data((std::istreambuf_iterator<char>(file)), std::istreambuf_iterator<char>());
    if (load(data)) return JNI_TRUE;
    entries.clear();
    return JNI_FALSE;
}

JNIEXPORT jlong JNICALL DUMPER(getSize)(JNIEnv *, jobject) { return static_cast<jlong>(entries.size()); }

JNIEXPORT jstring JNICALL DUMPER(getNameAt)(JNIEnv *env, jobject, jlong i) {
    return env->NewStringUTF(entries[i].name.c_str());
}

JNIEXPORT jstring JNICALL DUMPER(getDemangledNameAt)(JNIEnv *env, jobject, jlong i) {
    return env->NewStringUTF(entries[i].demangled.c_str());
}

JNIEXPORT jint JNICALL DUMPER(getTypeAt)(JNIEnv *, jobject, jlong i) { return entries[i].type; }

JNIEXPORT jint JNICALL DUMPER(getBindAt)(JNIEnv *, jobject, jlong i) { return entries[i].bind; }

JNIEXPORT jstring JNICALL DUMPER(demangleOnly)(JNIEnv *env, jobject, jstring name) {
    std::string raw = text(env, name);
    std::string result = demangle(raw);
    return env->NewStringUTF(result.empty() ? raw.c_str() : result.c_str());
}

}
