/*
 * Shows a long snackbar over the activity's content with custom text and a close button in place
 * of the stock layout.
 */
package com.ixtetix.disassembler.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar
import com.ixtetix.disassembler.databinding.MaterialSnackbarBinding

/** Shows text at the bottom of the screen in the material_snackbar layout. */
fun Activity.showMessage(text: CharSequence) {
    val snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, "", Snackbar.LENGTH_LONG)
    val layout = snackbar.view as ViewGroup
    // The stock snackbar content is hidden, and the custom layout is added next to it in the same
    // container.
    layout.getChildAt(0).visibility = View.GONE
    val binding = MaterialSnackbarBinding.inflate(layoutInflater, layout, true)
    binding.snackbartext.text = text
    binding.snackbarbuttonflat.setOnClickListener { snackbar.dismiss() }
    snackbar.show()
}
