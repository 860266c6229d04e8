/*
 * Launcher screen that lists libraries opened before and lets the user pick a new one, which is
 * copied into the app's libraries folder before the native reader sees it. open is the single path
 * to the symbols screen. It checks the file, records it as most recent, reads all symbols behind a
 * progress dialog that this activity feeds as DialogProgressListener, then starts SymbolsActivity.
 * The night-mode choice is kept in Preferences and is applied before the activity is created.
 */
package com.ixtetix.disassembler.activities

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.data.Preferences
import com.ixtetix.disassembler.data.Storage
import com.ixtetix.disassembler.databinding.ActivityRecentFilesBinding
import com.ixtetix.disassembler.databinding.ItemFilesBinding
import com.ixtetix.disassembler.interfaces.DialogProgressListener
import com.ixtetix.disassembler.nativeapi.DisassemblerDumper
import com.ixtetix.disassembler.nativeapi.Dumper
import com.ixtetix.disassembler.utils.showMessage

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The launcher: recently opened libraries, and the way to open another. */
class RecentFilesActivity : AppCompatActivity(), DialogProgressListener {

    private lateinit var binding: ActivityRecentFilesBinding
    private lateinit var storage: Storage
    private lateinit var preferences: Preferences
    private val adapter = FilesAdapter()
    private var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // preferences must exist before applyNightMode reads it, and both run before
        // super.onCreate so the activity starts in the chosen mode.
        preferences = Preferences(this)
        applyNightMode()
        super.onCreate(savedInstanceState)
        binding = ActivityRecentFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        storage = Storage(this)
        binding.items.adapter = adapter
        binding.openLib.setOnClickListener {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, PICK_LIBRARY)
        }
        showRecent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_LIBRARY && resultCode == RESULT_OK && uri != null) {
            lifecycleScope.launch {
                // The copy is made on the IO dispatcher. If the native reader refuses it, the copy
                // is deleted, so only files that opened stay in the libraries folder.
                val file = withContext(Dispatchers.IO) { copyToStorage(uri) }
                if (!open(file)) file.delete()
            }
        }
    }

    private fun copyToStorage(uri: Uri): File {
        // The provider's display name is preferred. Without one, the URI's last path segment is
        // used, and "library.so" when that is null too.
        val name = contentResolver.query(uri, null, null, null, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
        } ?: uri.lastPathSegment ?: "library.so"
        // File(name).name keeps only the last part of the path, so "dir/x.so" lands as x.so
        // directly in the libraries folder. A copy with the same name replaces the older one.
        val file = File(storage.librariesDir, File(name).name)
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** Loads file with a progress dialog and opens the symbols screen; false if it is refused. */
    private suspend fun open(file: File): Boolean {
        // The native open reads the file, so it runs on IO.
        if (!withContext(Dispatchers.IO) { DisassemblerDumper.open(file.path) }) {
            showMessage(getString(R.string.not_elf, file.name))
            return false
        }
        // addRecent moves the file to the front, so the list that showRecent reloads shows it
        // first.
        storage.addRecent(file)
        showRecent()
        val dialog = ProgressDialog(this).apply {
            setTitle(R.string.loading)
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCancelable(false)
            show()
        }
        // Kept in a field so that updateDialogProgress, which is called while readData runs, can
        // reach the dialog.
        this.dialog = dialog
        // This coroutine waits here until readData finishes, so SymbolsActivity starts only once
        // the full symbol list is read.
        withContext(Dispatchers.Default) { Dumper.readData(this@RecentFilesActivity) }
        dialog.dismiss()
        startActivity(Intent(this, SymbolsActivity::class.java))
        return true
    }

    override fun updateDialogProgress(progress: Int, max: Int) {
        // max is set first because ProgressBar clamps progress to max. With an old max of 100,
        // progress 150 of 200 would otherwise show as 100.
        dialog?.max = max
        dialog?.progress = progress
    }

    private fun showRecent() {
        adapter.files = storage.recentFiles
        adapter.notifyDataSetChanged()
        // With no recent files, the welcome layout takes the place of the empty list.
        binding.welcomeLayout.visibility = if (adapter.files.isEmpty()) View.VISIBLE else View.GONE
        binding.items.visibility = if (adapter.files.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun applyNightMode() = AppCompatDelegate.setDefaultNightMode(
        if (preferences.nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    )

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.recent_files, menu)
        menu.findItem(R.id.menu_night_mode).isChecked = preferences.nightMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_demangler -> startActivity(Intent(this, DemanglerActivity::class.java))
            R.id.menu_night_mode -> {
                // The item's check state still holds the old value, so negating it flips the
                // stored mode, which applyNightMode applies at once.
                preferences.nightMode = !item.isChecked
                applyNightMode()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private inner class FilesAdapter : RecyclerView.Adapter<FilesAdapter.Holder>() {

        var files = emptyList<File>()

        inner class Holder(val binding: ItemFilesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFilesBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = files.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = files[position]
            holder.binding.itemName.text = file.name
            holder.binding.itemPath.text = file.path
            // Tapping a recent entry reloads it from its stored copy through the same open path.
            holder.binding.listItem.setOnClickListener { lifecycleScope.launch { open(file) } }
            holder.binding.itemRemove.setOnClickListener {
                // The entry leaves the list and its copy is deleted. Only copies made by
                // copyToStorage ever reach this list, so the file the user originally picked is
                // not touched.
                storage.recentFiles = storage.recentFiles - file
                file.delete()
                showRecent()
            }
        }
    }

    private companion object {
        const val PICK_LIBRARY = 1
    }
}
