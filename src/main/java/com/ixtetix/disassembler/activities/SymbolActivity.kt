/*
 * Shows one symbol passed in through the extras that start sets: its raw and demangled names, its
 * type as text and as an icon, its argument list and its owning class. The demangled name is split
 * by hand into the qualified name and the arguments. When a class part is present, it links to
 * ClassActivity, and the copy button puts the raw name on the clipboard.
 */
package com.ixtetix.disassembler.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.databinding.ActivitySymbolBinding
import com.ixtetix.disassembler.nativeapi.DisassemblerSymbol
import com.ixtetix.disassembler.utils.showMessage
import com.ixtetix.disassembler.view.SymbolsAdapter

/** One symbol: its names, type, arguments and class. */
class SymbolActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySymbolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val name = intent.getStringExtra(EXTRA_NAME)!!
        val demangled = intent.getStringExtra(EXTRA_DEMANGLED)!!
        val type = intent.getIntExtra(EXTRA_TYPE, 0)

        // The outer parentheses are the group that closes last, so "operator()(int)" keeps "int".
        val close = demangled.lastIndexOf(')')
        var open = close
        var depth = 0
        // Walks back from the last ')' while counting depth until it reaches the matching '('. For
        // "Foo::f(void (*)(int))" the inner pairs raise the depth and bring it back down, so open
        // stops on the '(' after "f". With no ')' at all, close is -1 and the loop is skipped.
        // With unmatched parentheses, open runs down to -1.
        while (open >= 0) {
            if (demangled[open] == ')') depth++
            if (demangled[open] == '(' && --depth == 0) break
            open--
        }
        // When open is -1, the whole string counts as the qualified name and the arguments show as
        // empty.
        val qualified = if (open >= 0) demangled.substring(0, open) else demangled
        // Everything before the last "::" is the class, so "ns::Foo::bar" gives "ns::Foo". A free
        // function gives an empty class, which hides the class button.
        val className = qualified.substringBeforeLast("::", "")

        title = qualified.substringAfterLast("::")
        binding.symbolactivityTextViewSymbolMainName.text = title
        binding.symbolactivityTextViewName.text = name
        binding.symbolactivityTextViewDemangledName.text = demangled
        // A type number past the end of the symbol_types array is shown as the number itself.
        binding.symbolactivityTextViewType.text =
            getString(R.string.type, resources.getStringArray(R.array.symbol_types).getOrElse(type) { type.toString() })
        binding.symbolactivityTextViewArguments.text =
            getString(R.string.arguments, if (open >= 0) demangled.substring(open + 1, close) else "")
        binding.symbolactivityTextClass.text = getString(R.string.class_name, className)
        binding.symbolactivityImageView.setImageResource(SymbolsAdapter.typeIcon(type))
        binding.symbolactivityButtonFloat.setOnClickListener {
            getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(name, name))
            showMessage(getString(R.string.copied, name))
        }
        binding.symbolactivityButtonFloatClass.visibility = if (className.isEmpty()) View.GONE else View.VISIBLE
        binding.symbolactivityButtonFloatClass.setOnClickListener {
            startActivity(Intent(this, ClassActivity::class.java).putExtra(ClassActivity.EXTRA_CLASS, className))
        }
    }

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_DEMANGLED = "demangled"
        private const val EXTRA_TYPE = "type"

        fun start(context: Context, symbol: DisassemblerSymbol) = context.startActivity(
            Intent(context, SymbolActivity::class.java)
                .putExtra(EXTRA_NAME, symbol.name)
                .putExtra(EXTRA_DEMANGLED, symbol.demangledName)
                .putExtra(EXTRA_TYPE, symbol.type)
        )
    }
}
