/*
 * Runs the app to one screen and records it. launch yields the launcher. When the lib property is
 * set, pick and next carry that launcher into the symbols screen of the chosen file. The view
 * tree's texts are then printed and the tree is drawn into a PNG.
 */
package com.ixtetix.disassembler

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

import com.ixtetix.disassembler.activities.SymbolsActivity

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric (not a test: run it with -Dtest=AppStart): the launcher, or,
 * with -Dlib=PATH, the symbols screen of that library opened through the launcher's picker. Prints
 * the screen's texts and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        var screen: Activity = Driver.launch()
        System.getProperty("lib")?.let {
            // The cast holds because launch always returns the launcher.
            Driver.pick(screen as com.ixtetix.disassembler.activities.RecentFilesActivity, File(it))
            screen = Driver.next(screen, SymbolsActivity::class.java)
            // More than four texts means the list has been filled by loading before the screen is
            // captured.
            Driver.idleUntil { Driver.texts(screen.window.decorView).size > 4 }
        }
        val root = screen.window.decorView
        println(Driver.texts(root).joinToString("\n", "---- ${screen.javaClass.simpleName}\n", "\n----"))
        // The bitmap takes the decor view's laid-out size, so the image matches what the window
        // shows.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
