/*
 * Lets tests reach screens only through user actions under Robolectric. start records every
 * controller so that destroyAll can end them. pick and next read the shadow's queue of started
 * activities. idleUntil pumps the main looper between checks so that background loading can post
 * its results. items and texts turn views into plain strings, and the find extensions throw when
 * an id is absent.
 */
package com.ixtetix.disassembler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.activities.RecentFilesActivity
import com.ixtetix.disassembler.activities.SymbolsActivity

import java.io.File
import java.time.Duration

import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Drives the app as a person would: through the launcher, its picker and the screens it opens. */
object Driver {
    const val LIBRARY = "src/test/resources/lib/libshapes.so"

    /** Runs the main looper until condition holds, while background work finishes. */
    fun idleUntil(condition: () -> Boolean) {
        // This is a deadline of 20 seconds; fail throws, which ends the loop when the condition
        // never holds.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Each pass advances the paused looper by one 16 ms frame, running posted work that is
            // due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            // The sleep gives background threads real time before the next check.
            Thread.sleep(10)
        }
    }

    /**
     * Controllers are kept in start order; destroyAll ends them newest first.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Creates and resumes a screen; AppTest destroys it after the test. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** Destroys what a test started, so that no later night mode change recreates it. */
    fun destroyAll() {
        // runCatching keeps one failing teardown from stopping the rest.
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    fun launch() = start(RecentFilesActivity::class.java)

    /** Opens the test library from the launcher, as a person would. */
    fun openLibrary(): SymbolsActivity {
        val launcher = launch()
        pick(launcher, File(LIBRARY))
        return next(launcher, SymbolsActivity::class.java)
    }

    /** Picks file with open_lib, as the system picker would hand it back. */
    fun pick(launcher: RecentFilesActivity, file: File) {
        launcher.find<View>(R.id.open_lib).performClick()
        // The click must have asked for a result; that request is answered with RESULT_OK and a
        // file URI.
        val request = shadowOf(launcher).nextStartedActivityForResult
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Takes one entry off the started-activity queue, so that a later next() reads the screen
        // started after the picker.
        shadowOf(launcher).nextStartedActivity
    }

    /** The screen that from asked to start next, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each next() consumes one request.
        idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        return start(type, intent)
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** The texts that list shows once it holds count items, scrolled through from the top. */
    fun items(list: RecyclerView, count: Int): List<String> {
        idleUntil { list.adapter!!.itemCount == count }
        return (0 until count).flatMap { position ->
            list.scrollToPosition(position)
            var holder: RecyclerView.ViewHolder? = null
            idleUntil { holder = list.findViewHolderForAdapterPosition(position); holder != null }
            texts(holder!!.itemView)
        }
    }

    fun message(activity: Activity): String {
        // The snackbar's text view exists only once a message is shown.
        idleUntil { activity.findViewById<TextView>(R.id.snackbartext) != null }
        return activity.find<TextView>(R.id.snackbartext).text.toString()
    }

    /** Every shown text below view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Empty texts are dropped, so blank labels never shift the positions that tests read.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The tests' base: each runs under Robolectric and leaves no screen alive behind it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun destroyScreens() = Driver.destroyAll()
}
