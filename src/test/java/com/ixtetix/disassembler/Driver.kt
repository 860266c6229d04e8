package com.ixtetix.disassembler

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixtetix.disassembler.activities.RecentFilesActivity

import java.io.File
import java.time.Duration

import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as a person would: through the launcher, its picker and the screens it opens. */
object Driver {
    const val LIBRARY = "src/test/resources/lib/libshapes.so"

    /** Runs the main looper until condition holds, while background work finishes. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(10)
        }
    }

    fun launch(): RecentFilesActivity = Robolectric.buildActivity(RecentFilesActivity::class.java).setup().get()

    /** Picks file with open_lib, as the system picker would hand it back. */
    fun pick(launcher: RecentFilesActivity, file: File) {
        launcher.find<View>(R.id.open_lib).performClick()
        val request = shadowOf(launcher).nextStartedActivityForResult
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(file)))
        shadowOf(launcher).nextStartedActivity
    }

    /** The screen that from asked to start next, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: android.content.Intent? = null
        idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun message(activity: Activity): String {
        idleUntil { activity.findViewById<TextView>(R.id.snackbartext) != null }
        return activity.find<TextView>(R.id.snackbartext).text.toString()
    }

    /** Every shown text below view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
