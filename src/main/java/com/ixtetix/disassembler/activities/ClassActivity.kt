/*
 * Shows the symbols that belong to one class and lets the user search them, export them or open
 * the class's vtable. The class is built once from Dumper.symbols and then kept in Dumper.classes,
 * so opening the same class again reuses that list instead of filtering every symbol again.
 */
package com.ixtetix.disassembler.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.databinding.ActivityClassBinding
import com.ixtetix.disassembler.nativeapi.DisassemblerClass
import com.ixtetix.disassembler.nativeapi.Dumper
import com.ixtetix.disassembler.utils.exportSymbols
import com.ixtetix.disassembler.utils.showMessage
import com.ixtetix.disassembler.view.SymbolSearch

/** The symbols of one class: those whose demangled name starts with "Class::". */
class ClassActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The class name is required. SymbolActivity passes it, and a missing extra throws here.
        val name = intent.getStringExtra(EXTRA_CLASS)!!
        title = name
        // The prefix test keeps only direct members. For "Foo", "Foo::bar(int)" matches, but
        // "FooBar::x" and "ns::Foo::y" do not, because "::" must follow the whole name at the very
        // start.
        val dClass = Dumper.classes.firstOrNull { it.name == name } ?: DisassemblerClass(name).also { dClass ->
            Dumper.symbols.filter { it.demangledName.startsWith("$name::") }.forEach(dClass::addNewSymbol)
            Dumper.classes.addElement(dClass)
        }
        SymbolSearch(
            binding.classActivityListView, binding.search, binding.regex, binding.clearText,
            binding.progress, binding.symbolsSize, binding.symbolsNotFound, lifecycleScope
        ) { SymbolActivity.start(this, it) }.symbols = dClass.symbols
        binding.save.setOnClickListener { exportSymbols(name, dClass.symbols) }
        binding.classactivityButtonFloat.setOnClickListener {
            // The vtable is looked up by its demangled name, "vtable for Foo", but its raw name is
            // what gets passed on, because VtableActivity matches raw symbol names from the ELF
            // file.
            val vtable = Dumper.symbols.firstOrNull { it.demangledName == "vtable for $name" }
            if (vtable == null) {
                showMessage(getString(R.string.no_vtable, name))
            } else {
                startActivity(Intent(this, VtableActivity::class.java).putExtra(VtableActivity.EXTRA_NAME, vtable.name))
            }
        }
    }

    companion object {
        const val EXTRA_CLASS = "class"
    }
}
