/*
 * Runs the app's real start off any device and reports what it shows. main runs the AppStart test
 * class through JUnit in this process and passes the screenshot path in a system property.
 * AppStart, under Robolectric with ShadowTrackerApp, builds the manifest's launcher activity,
 * prints the text of its view tree and draws the decor view into a PNG. The exit code is 0 only
 * when the test passes.
 */
package com.quanoria.android.apps.tracker.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would, under Robolectric: the Application that the manifest names,
 * then the manifest's MAIN/LAUNCHER activity. Prints the screen's text and writes a PNG.
 * Run: mvn -q test-compile exec:exec@run (the PNG goes to target/screen.png).
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore creates AppStart itself and passes it no arguments, so the path travels as a
        // system property; start() reads it back with the same default.
        System.setProperty("app.screenshot", args.firstOrNull() ?: "screen.png")
        val result = JUnitCore().run(AppStart::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Native graphics mode makes draw() paint real pixels. Instrumenting the app package lets
 * ShadowTrackerApp replace TrackerApp.onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        println("Application: ${context.javaClass.name}")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible. The idle after it
        // runs work posted to the main looper, such as composition and layout, before the screen
        // is read.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Activity: ${activity.javaClass.name}")
        val root = activity.window.decorView
        screenText(root).forEach { println("  $it") }
        // createBitmap rejects a side of 0, so each side is at least 1 pixel: a decor view that
        // was never laid out, at 0×0, gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.screenshot", "screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** The text a person sees: Compose semantics text and content descriptions, and TextViews. */
    private fun screenText(view: View): List<String> = when {
        // This case must come before ViewGroup, because the Compose root view is also a ViewGroup
        // and its text lives in the semantics tree, not in child views.
        view is ViewRootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsText(node: SemanticsNode): List<String> {
        // The tree is unmerged, so each node yields its own strings in pre-order. A node with text
        // [A] and description [B] whose child has text [C] gives A, B, C.
        val own = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        return own + node.children.flatMap { semanticsText(it) }
    }
}
