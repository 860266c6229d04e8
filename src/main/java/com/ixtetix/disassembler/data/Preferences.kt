/*
 * Reads and writes two boolean settings in the default shared preferences, both false until set;
 * the setters use apply(), so the caller is not blocked while the change is saved.
 */
package com.ixtetix.disassembler.data

import android.content.Context

import androidx.preference.PreferenceManager

class Preferences(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    var nightMode: Boolean
        get() = preferences.getBoolean("night_mode", false)
        set(enabled) = preferences.edit().putBoolean("night_mode", enabled).apply()

    var regex: Boolean
        get() = preferences.getBoolean("use_regex", false)
        set(enabled) = preferences.edit().putBoolean("use_regex", enabled).apply()
}
