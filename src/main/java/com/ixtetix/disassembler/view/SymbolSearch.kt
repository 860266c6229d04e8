/*
 * Filters a symbol list by the search text into a SymbolsAdapter, and filters again whenever the
 * text, the regex switch or the list changes. Each filter cancels the previous job, so only the
 * latest search updates the list, the count and the not-found text.
 */
package com.ixtetix.disassembler.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.data.Preferences
import com.ixtetix.disassembler.nativeapi.DisassemblerSymbol

import java.util.regex.PatternSyntaxException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search block of the symbols, class, vtable and floating screens: shows in list the symbols
 * whose demangled or raw name holds the text of search (case-insensitive), or matches it as a
 * regular expression while regex is on. Filtering runs off the main thread.
 */
class SymbolSearch(
    list: RecyclerView,
    private val search: EditText,
    private val regex: ImageButton,
    clearText: ImageButton,
    private val progress: ProgressBar,
    private val symbolsSize: TextView,
    private val symbolsNotFound: TextView,
    private val scope: CoroutineScope,
    onClick: (DisassemblerSymbol) -> Unit
) {
    private val adapter = SymbolsAdapter(onClick)
    private val preferences = Preferences(search.context)
    private var job: Job? = null

    /**
     * Setting a new list filters it at once using the current search text.
     */
    var symbols: List<DisassemblerSymbol> = emptyList()
        set(value) {
            field = value
            filter()
        }

    init {
        list.adapter = adapter
        // The regex switch is stored in Preferences, so every search block starts from the last
        // choice made.
        regex.isActivated = preferences.regex
        regex.setOnClickListener {
            preferences.regex = !preferences.regex
            regex.isActivated = preferences.regex
            filter()
        }
        clearText.setOnClickListener { search.setText("") }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter()
        })
    }

    private fun filter() {
        // withContext throws when it returns into a cancelled job, so a filter that is still
        // running when a newer one starts never writes its stale result.
        job?.cancel()
        val text = search.text.toString()
        // The pattern is compiled on the main thread, so a bad one is caught before any work
        // starts. The error then shows and the last results stay on screen.
        val pattern = try {
            if (preferences.regex) Regex(text) else null
        } catch (e: PatternSyntaxException) {
            search.error = search.context.getString(R.string.bad_regex)
            progress.visibility = View.GONE
            return
        }
        search.error = null
        progress.visibility = View.VISIBLE
        // The list is captured here, so a later symbols assignment does not change a filter that
        // is already running.
        val all = symbols
        job = scope.launch {
            val found = withContext(Dispatchers.Default) {
                all.filter {
                    // An empty search matches everything in both modes. Plain text ignores case,
                    // so "get" matches "Foo::GetValue()". Regex matching is case-sensitive.
                    if (pattern != null) pattern.containsMatchIn(it.demangledName) || pattern.containsMatchIn(it.name)
                    else it.demangledName.contains(text, true) || it.name.contains(text, true)
                }
            }
            adapter.symbols = found
            progress.visibility = View.GONE
            symbolsSize.text = symbolsSize.context.getString(R.string.symbols_count, found.size)
            symbolsNotFound.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
