/*
 * Replaces the toolbar's built-in title with its own TextView, which is added centred on the first
 * setTitle and reused after that. getTitle reads that view, so the built-in title is never set.
 */
package com.ixtetix.disassembler.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.google.android.material.appbar.MaterialToolbar
import com.ixtetix.disassembler.R

/** The toolbar of every screen, with its title centred. */
class CenteredToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null

    override fun setTitle(title: CharSequence?) {
        // super.setTitle is never called, so only this centred view ever shows the text.
        val view = titleView ?: TextView(context).also {
            TextViewCompat.setTextAppearance(it, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            titleView = it
        }
        view.text = title
    }

    override fun getTitle(): CharSequence? = titleView?.text
}
