/*
 * Keeps a search window over other apps for as long as the service runs. onCreate builds the
 * window with SymbolSearch over Dumper.symbols and adds it to the window manager. onDestroy
 * removes it and cancels the scope that runs the filter jobs. Tapping a result copies its raw
 * name, and the paste button fills the search from the clipboard.
 */
package com.ixtetix.disassembler.services

import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.PixelFormat
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.databinding.FloatingMenuBinding
import com.ixtetix.disassembler.nativeapi.Dumper
import com.ixtetix.disassembler.view.SymbolSearch

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A window over other apps that searches the loaded symbols; a tap copies a raw name. */
class FloatingMenuService : Service() {

    /**
     * MainScope runs on the main thread, so SymbolSearch can update views from it. A plain Service
     * has no lifecycleScope, so the scope is cancelled by hand in onDestroy.
     */
    private val scope = MainScope()
    private lateinit var binding: FloatingMenuBinding

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        // A service context carries no activity theme, so the layout is inflated through the app
        // theme so its styled views can resolve their attributes.
        binding = FloatingMenuBinding.inflate(LayoutInflater.from(ContextThemeWrapper(this, R.style.AppTheme)))
        val clipboard = getSystemService(ClipboardManager::class.java)!!
        SymbolSearch(
            binding.recyclerView, binding.search, binding.regex, binding.clearText,
            binding.progress, binding.symbolsSize, binding.symbolsNotFound, scope
        ) { clipboard.setPrimaryClip(ClipData.newPlainText(it.name, it.name)) }.symbols = Dumper.symbols
        // coerceToText turns a URI or intent clip into text. With no clip, the search is set to
        // null, which empties it.
        binding.floatingmenuButtonPaste.setOnClickListener {
            binding.search.setText(clipboard.primaryClip?.getItemAt(0)?.coerceToText(this))
        }
        binding.floatingmenuButtonHide.setOnClickListener {
            // Hide and show share one button, and the list's current visibility decides which way
            // it toggles.
            val visibility = if (binding.recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.searchContainer.visibility = visibility
            binding.resultContainer.visibility = visibility
            binding.recyclerView.visibility = visibility
        }
        binding.floatingmenuButtonClose.setOnClickListener { stopSelf() }
        // TYPE_APPLICATION_OVERLAY needs the overlay permission that SymbolsActivity checks before
        // starting this service. FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the
        // app behind it.
        getSystemService(WindowManager::class.java)!!.addView(
            binding.root,
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT
            )
        )
    }

    override fun onDestroy() {
        // The window added in onCreate is removed here before the scope is cancelled.
        getSystemService(WindowManager::class.java)!!.removeView(binding.root)
        scope.cancel()
        super.onDestroy()
    }
}
