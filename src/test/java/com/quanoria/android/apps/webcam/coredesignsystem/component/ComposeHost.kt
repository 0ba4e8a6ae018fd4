package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Test helper: composes content in a Robolectric activity, reads its semantics, clicks, and draws it to a PNG. */
class ComposeHost(val activity: ComponentActivity) {
    constructor(content: @Composable () -> Unit) : this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) {
        activity.setContent(content = content)
        idle()
    }

    /**
     * Runs the main looper, then measures and lays out as a device's next frame would: Robolectric
     * draws no frames, and Compose measures a changed layout (a nav host's new screen) when drawn.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView)?.run { measureAndLayoutForTest(); shadowOf(Looper.getMainLooper()).idle() }
    }

    private val root: ViewRootForTest get() = find(activity.window.decorView)!!

    private fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** Every text in the unmerged semantics tree, in tree order. */
    fun texts(): List<String> = texts(root.semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    /** The merged node that shows text, as a person would find it. */
    fun node(text: String): SemanticsNode = all(root.semanticsOwner.rootSemanticsNode)
        .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The merged node of the dialog on top that shows text. */
    fun dialogNode(text: String): SemanticsNode = all(find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
        .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** The nodes of the dialog on top that offer a semantics action (a field's SetText...). */
    fun dialogNodesWith(action: SemanticsPropertyKey<*>): List<SemanticsNode> =
        all(find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode).filter { action in it.config }

    /** The nodes a person can click, in tree order. */
    fun clickables(): List<SemanticsNode> =
        all(root.semanticsOwner.rootSemanticsNode).filter { SemanticsActions.OnClick in it.config }

    /** The nodes that offer a semantics action (a list's ScrollToIndex...), in tree order. */
    fun nodesWith(action: SemanticsPropertyKey<*>): List<SemanticsNode> =
        all(root.semanticsOwner.rootSemanticsNode).filter { action in it.config }

    fun click(text: String) = click(node(text))

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Ends the composition (its effects, animations and dialogs) and runs what it left on the main
     * looper. Work left there is dropped when the test ends, and Compose's main dispatcher, shared by
     * the later tests of the sandbox, can then wait for it for ever.
     */
    fun close() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).disposeComposition()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Draws the window and writes it to target/<name>.png. */
    fun png(name: String): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }
}

/** Whether some pixel of the bitmap inside the node's bounds is close to the colour. */
fun Bitmap.hasColourNear(argb: Int, node: SemanticsNode? = null, tolerance: Int = 40): Boolean {
    val b = node?.boundsInWindow
    val x0 = b?.left?.toInt()?.coerceAtLeast(0) ?: 0
    val y0 = b?.top?.toInt()?.coerceAtLeast(0) ?: 0
    val x1 = b?.right?.toInt()?.coerceAtMost(width) ?: width
    val y1 = b?.bottom?.toInt()?.coerceAtMost(height) ?: height
    for (y in y0 until y1) for (x in x0 until x1) {
        val p = getPixel(x, y)
        if (Math.abs((p shr 16 and 255) - (argb shr 16 and 255)) + Math.abs((p shr 8 and 255) - (argb shr 8 and 255)) +
            Math.abs((p and 255) - (argb and 255)) <= tolerance) return true
    }
    return false
}
