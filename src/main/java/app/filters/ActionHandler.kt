/*
 * Packs five untyped slots and a mode number into one single-argument function, so several
 * unrelated callbacks share one class. Mode 0 sets a flag, slices the back stack up to the given
 * entry and hands it to a FilterNavigator. Mode 1 either starts an image capture on a shared
 * executor or toggles a flash state. Mode 2 sets one of four boolean states or forwards an up or
 * down emoji, and mode 3 builds a note summary from an emoji. Any other mode handles a Bluetooth
 * request, and each branch casts the slots to its own types, so callers must pass them in that
 * mode's order.
 */
package app.filters

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import boatlog.BoatNoteState
import logmodel.emojiLabel
import camera.ImageSavedCallback
import com.quanoria.android.apps.webcam.coredesignsystem.component.AltVariant
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentVariant
import com.quanoria.android.apps.webcam.coredesignsystem.component.DefaultVariant
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import com.quanoria.android.barometer.boatlog.model.BoatLogEmoji
import com.quanoria.android.barometer.datasource.setDialogVisible
import com.quanoria.android.barometer.datasource.setSheetVisible
import com.testtracker.coreui.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

class ActionHandler : (Any?) -> Any? {

    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?
    private val quaternary: Any?
    private val quinary: Any?
    private val mode: Int

    private companion object {
        /**
         * Created on first use and shared by all instances; being single-threaded, the work
         * submitted to it runs one task at a time.
         */
        private val captureExecutor by lazy { Executors.newSingleThreadExecutor() }
    }

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        mode: Int,
    ) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
        this.mode = mode
    }

    // The launcher is accepted but not kept by the capture action.
    constructor(
        primary: Ref.ObjectRef<*>,
        secondary: Context,
        tertiary: s9.n_2,
        quaternary: (Any?) -> Unit,
        launcher: ManagedActivityResultLauncher<String, Boolean>,
        quinary: MutableIntState,
    ) : this(
        primary,
        secondary,
        tertiary,
        quaternary,
        quinary,
        1,
    )

    /**
     * Every mode returns Unit; a slot or value of the wrong type for the current mode fails with
     * ClassCastException.
     */
    override operator fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val entry = value as y1.i
                (primary as Ref.BooleanRef).element = true
                val backStack = secondary as ArrayList<y1.i>
                val entryIndex = backStack.indexOf(entry)
                // The slice runs from the index saved in tertiary through the entry inclusive, and
                // tertiary then moves past it, so repeated calls hand over consecutive runs; e.g.
                // a saved start of 2 and the entry at index 4 give indices 2..4 and store 5. A
                // saved start above the entry index makes subList throw.
                val intermediateEntries = if (entryIndex != -1) {
                    val startIndex = (tertiary as Ref.IntRef).element
                    val endIndex = entryIndex + 1
                    backStack.subList(startIndex, endIndex).also {
                        tertiary.element = endIndex
                    }
                } else {
                    // An entry missing from the back stack yields no intermediate entries and
                    // leaves the saved index unchanged.
                    emptyList()
                }
                val destination = entry.H
                (quaternary as FilterNavigator).navigate(destination, quinary as Bundle?, entry, intermediateEntries)
                return Unit
            }
            1 -> {
                when (value as ComponentVariant) {
                    is DefaultVariant -> {
                        val capture =
                            (primary as Ref.ObjectRef<*>).element as G.z_2
                        // The flash state is read when the capture starts, so a toggle made after
                        // this point does not affect this request.
                        val flashMode = (quinary as MutableIntState).intValue
                        val context = secondary as Context
                        val onImageCaptured = tertiary as s9.n_2
                        val onError = quaternary as (Any?) -> Unit
                        // Prefer a fresh cache subfolder, fall back to the files dir
                        var outputDirectory = File(context.cacheDir, System.currentTimeMillis().toString())
                        // Existence is checked instead of the mkdirs result, so an already present
                        // folder is also accepted before the fallback.
                        outputDirectory.mkdirs()
                        if (!outputDirectory.exists()) {
                            outputDirectory = context.filesDir
                        }
                        // Locale.US keeps the timestamp digits ASCII on any device locale, and the
                        // millisecond field separates captures taken within the same second.
                        val file = File(
                            outputDirectory,
                            SimpleDateFormat(
                                "yyyy-MM-dd-HH-mm-ss-SSS",
                                Locale.US,
                            ).format(System.currentTimeMillis()) + ".jpg",
                        )
                        val options = D.e_2(3, false).apply {
                            // H becomes true only when the flash state is 0.
                            H = flashMode == 0
                        }
                        val request = m6.h_2(12, file, options)
                        capture.E(
                            request,
                            captureExecutor,
                            ImageSavedCallback(file, context, onImageCaptured, onError),
                        )
                    }
                    is AltVariant -> {
                        val state = quinary as MutableIntState
                        // Any value other than 1 becomes 1, so both 0 and 2 go to 1, and only 1
                        // goes back to 0.
                        state.intValue = if (state.intValue != 1) 1 else 0
                    }
                }
                return Unit
            }
            2 -> {
                val emoji = value as BoatLogEmoji
                val callback = primary as (Any?) -> Unit
                // The branch depends on declaration order: ordinals 0 to 3 each set one boolean
                // state to true, and 4 and 5 send the UP or DOWN emoji through the callback.
                when (emoji.ordinal) {
                    0 -> (secondary as MutableState<Boolean>).value = true
                    1 -> (tertiary as MutableState<Boolean>).value = true
                    2 -> (quaternary as MutableState<Boolean>).value = true
                    3 -> (quinary as MutableState<Boolean>).value = true
                    4 -> callback(BoatEmoji.UP.emoji)
                    5 -> callback(BoatEmoji.DOWN.emoji)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                val emoji = value as BoatEmoji
                val noteText = (secondary as BoatNoteState).text
                val engineLabel = (tertiary as Context).getString(R.string.engine)
                // The summary is the note text, one space, then the label emojiLabel gives for
                // this emoji with the engine string.
                val summary = noteText + " " + emojiLabel(emoji, engineLabel)
                (primary as (Any?) -> Unit).invoke(summary)
                (quaternary as (Any?) -> Unit).invoke(emoji == BoatEmoji.UP)
                (quinary as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // A false value returns without doing anything.
                if (value as Boolean) {
                    // On API 31 and above, the launcher requests BLUETOOTH_SCAN when M0.d_2.a is
                    // nonzero for it; below 31, a non-null tertiary value shows the dialog state
                    // and a null one shows the sheet state.
                    if (Build.VERSION.SDK_INT >= 31) {
                        val context = primary as Context
                        if (M0.d_2.a(context, "android.permission.BLUETOOTH_SCAN") != 0) {
                            val requestPermission = secondary as ManagedActivityResultLauncher<String, Boolean>
                            requestPermission.launch("android.permission.BLUETOOTH_SCAN")
                        }
                    } else {
                        if ((tertiary as MutableState<Boolean?>).value != null) {
                            setDialogVisible(quaternary as MutableState<Boolean>, true)
                        } else {
                            println("======== bluetooth dialog wtf 4")
                            setSheetVisible(quinary as MutableState<Boolean>, true)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
