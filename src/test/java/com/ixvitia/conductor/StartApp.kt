package com.ixvitia.conductor

import android.graphics.Bitmap
import android.graphics.Canvas
import com.ixvitia.conductor.TestSupport.destination
import com.ixvitia.conductor.TestSupport.idle
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.ui.screens.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the stand-in server runs, Robolectric creates App and launches
 * MainActivity from its launcher intent as a phone does; each screen reached is printed and saved
 * as target/start-<n>-<screen>.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        startServer()
        val activity = launch().get()
        show(activity, 1)
        // Routing away from the splash may take up to 20 s.
        waitUntil("the splash to route on", 20000) { destination(activity) != R.id.splashFragment }
        // One more second lets the new screen finish loading before it is captured.
        idle(1000)
        show(activity, 2)
    }

    private fun show(activity: MainActivity, n: Int) {
        val name = destination(activity)?.let { activity.resources.getResourceEntryName(it) } ?: "none"
        val root = activity.window.decorView
        println("== screen $n: $name")
        texts(root).forEach { println("   $it") }
        // createBitmap throws on a zero width or height, so the window must already be laid out,
        // which setup does.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must exist or
        // FileOutputStream throws.
        val file = File("target/start-$n-$name.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }
}
