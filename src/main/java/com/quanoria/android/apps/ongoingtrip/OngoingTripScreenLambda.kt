/*
 * Holds three composable bodies in one Function3, chosen by variant, and casts the five untyped
 * constructor fields to different types in each branch. Variant 0 emits a layout node with a
 * location-source icon, tinted by source and connection status and sized by ViewSize, then the
 * source's name in a size-matched theme text style. Variant 1 emits the ski resort row at index p1
 * with its selection flag and a click callback kept in the composer. Any other variant takes inner
 * padding as p1 and wraps a screen frame around ScreenContentLambda2.
 */
package com.quanoria.android.apps.ongoingtrip

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.Composer
import com.quanoria.android.apps.activities.ScreenContentLambda2
import com.quanoria.android.apps.ongoingtrip.model.ViewSize
import com.quanoria.android.apps.skiresorts.SkiResortRows
import com.quanoria.android.apps.skiresorts.SkiResortSelectionCallback
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.testtracker.coreui.R
import components.ScreenFrames
import resortui.SkiResortItem
import resources.Painters
import screendata.ScreenData
import screenstate.ScreenState

// Several composable lambdas share this class; [variant] selects which body runs.
class OngoingTripScreenLambda(
    val selectedSource: Any?,
    val state: Any?,
    val it: Any?,
    val train: Any?,
    val openTrainingsList: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 is always the Composer and p3 the Int change mask. p1 is unused by variant 0, an Int
     * index in variant 1 and the inner padding otherwise. A wrong runtime type for any argument or
     * field fails with ClassCastException at its cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val composer = (p2 as Composer)
                val changed = (p3 as Int)
                // Masking with 0x11 gives 16 only when the low bit is clear and bit 16 is set; for
                // example, changed = 16 qualifies. Only then, and if B() also holds, is O() called
                // and nothing emitted.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val measurePolicy = androidx.compose.foundation.layout.p.a(
                        androidx.compose.foundation.layout.i.g(4),
                        androidx.compose.ui.b_2.p0,
                        composer,
                        54
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    // In this variant selectedSource is the caller's modifier.
                    val modifier = androidx.compose.ui.a_2.d(composer, selectedSource as androidx.compose.ui.p)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Keep the order from here to the modifier write: the node is started with
                    // Z(), created or reused depending on O, then given measure policy, locals,
                    // key hash and modifier before any child is emitted.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    // The key hash is written when O is set or when K() returns a different value.
                    // A reused node whose stored value already equals compositeKeyHash skips the
                    // write.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.c)
                    // state must be a LocationSource. The three checks below choose icon, color
                    // and label, and each of them throws NoWhenBranchMatchedException for any
                    // other subtype.
                    val source = state as LocationSource
                    val isGps = source is LocationSource.GPSSource
                    val isBluetooth = source is LocationSource.BluetoothSource
                    val btnIcon = when {
                        isGps -> R.drawable.ic_location_source_gps
                        isBluetooth -> R.drawable.ic_location_source_bluetooth
                        source is LocationSource.TcpNmeaSource -> R.drawable.ic_wifi
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val icon = Painters.painterFor(btnIcon, 0, composer)
                    // it holds the TCP status here. It is cast even for GPS or Bluetooth sources,
                    // so it must be a TcpConnectionStatus in every case.
                    val connectionStatus = it as TcpConnectionStatus
                    // GPS and Bluetooth always get the success color. Only the TCP NMEA source
                    // reflects connection status: Connected is success, Connecting is mid, and
                    // NotConnected and ConnectionError are error.
                    val btnColor = when {
                        isGps -> R.color.success
                        isBluetooth -> R.color.success
                        source is LocationSource.TcpNmeaSource -> when (connectionStatus) {
                            is TcpConnectionStatus.Connected -> R.color.success
                            is TcpConnectionStatus.NotConnected -> R.color.error
                            is TcpConnectionStatus.Connecting -> R.color.mid
                            is TcpConnectionStatus.ConnectionError -> R.color.error
                            else -> throw NoWhenBranchMatchedException()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val tint = com.facebook.appevents.cloudbridge.c_2.i(composer, btnColor)
                    // API 29 and newer take the n_2.a.a path, while older builds create a
                    // PorterDuffColorFilter from the converted ARGB value and mode. Both paths use
                    // the same tint and mode code 5, which m_2 also receives together with the
                    // platform filter.
                    val platformFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        androidx.compose.ui.graphics.n_2.a.a(tint, 5)
                    } else {
                        val argb = androidx.compose.ui.graphics.E.J(tint)
                        val mode: PorterDuff.Mode = androidx.compose.ui.graphics.E.N(5)
                        PorterDuffColorFilter(argb, mode)
                    }
                    val colorFilter = androidx.compose.ui.graphics.m_2(tint, 5, platformFilter)
                    // train holds the ViewSize in this variant. It sets both the icon's numeric
                    // size argument and the text style below.
                    val size = train as ViewSize
                    androidx.compose.foundation.d_2.c(
                        icon,
                        null,
                        androidx.compose.foundation.layout.V_2.n(
                            androidx.compose.ui.m_2.a,
                            when (size) {
                                // SMALL gives 14, MEDIUM 22 and LARGE 30, so each step up adds 8.
                                ViewSize.SMALL -> 14
                                ViewSize.MEDIUM -> 22
                                ViewSize.LARGE -> 30
                            }
                        ),
                        null,
                        androidx.compose.ui.layout.f_2.b,
                        0.0f,
                        colorFilter,
                        composer,
                        24624,
                        40
                    )
                    // openTrainingsList is the Context in this variant and is used only to read
                    // the GPS label.
                    val context = openTrainingsList as Context
                    val deviceName: String? = when {
                        isGps -> context.getString(R.string.gps)
                        // Bluetooth shows the device's own name, typed as nullable, so the text
                        // call may receive null. TCP sources always show a fixed protocol label.
                        isBluetooth -> (source as LocationSource.BluetoothSource).device.name
                        source is LocationSource.TcpNmeaSource -> "NMEA 0183"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Each size reads a different field of the theme value fetched with k(f1_2.a):
                    // SMALL reads o, MEDIUM reads n and LARGE reads m. Each read is bracketed by V
                    // with its own key and by p(false).
                    val style = when (size) {
                        ViewSize.SMALL -> {
                            composerImpl.V(1902867660)
                            val textStyle = (composerImpl.k(f1_2.a) as d1_2).o
                            composerImpl.p(false)
                            textStyle
                        }
                        ViewSize.MEDIUM -> {
                            composerImpl.V(1902870093)
                            val textStyle = (composerImpl.k(f1_2.a) as d1_2).n
                            composerImpl.p(false)
                            textStyle
                        }
                        ViewSize.LARGE -> {
                            composerImpl.V(1902872428)
                            val textStyle = (composerImpl.k(f1_2.a) as d1_2).m
                            composerImpl.p(false)
                            textStyle
                        }
                        else -> throw androidx.datastore.preferences.protobuf.a_2.l(composerImpl, 1902865347, false)
                    }
                    // Apart from deviceName and the size-based style, every argument here is
                    // fixed.
                    R0_2.b(
                        deviceName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                        composer, 0, 3072, 57342
                    )
                    // Keep this call after the icon and text, because both children are emitted
                    // between Z() and this point.
                    composerImpl.p(true)
                }
                // Each branch returns Unit to satisfy the Function3<Any?, Any?, Any?, Any?>
                // signature.
                return Unit
            }
            1 -> {
                // p1 indexes the list held in selectedSource. An index outside that list throws
                // IndexOutOfBoundsException.
                val index = (p1 as Int)
                val composer = (p2 as Composer)
                val changed = (p3 as Int)
                // When bits 6 are clear, the index's state is added: 4 if d(index) is true, 2 if
                // not. With changed = 16 and d false, dirty is 18 and 18 and 0x13 is 18, so the
                // skip check applies. With d true, dirty is 20 and 20 and 0x13 is 16, so the row
                // is emitted.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.n_2).d(index)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val measurePolicy = androidx.compose.foundation.layout.p.a(
                        androidx.compose.foundation.layout.i.c,
                        androidx.compose.ui.b_2.o0,
                        composer,
                        0
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = androidx.compose.ui.a_2.d(composer, androidx.compose.ui.m_2.a)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.c)
                    val items = selectedSource as List<*>
                    val item = items[index] as SkiResortItem
                    // state is the selected item or null. A null value leaves every row
                    // unselected; otherwise selection is decided by equal resort ids, not by
                    // object identity.
                    val selected = state as SkiResortItem?
                    val isSelected = selected != null &&
                        selected.resort.id == (items[index] as SkiResortItem).resort.id
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = it as Function1<Any?, Any?>
                    // A new SkiResortSelectionCallback is built only when f reports that onSelect
                    // changed, or when the slot from K() still holds i.a. Otherwise the instance
                    // stored by f0 in an earlier pass is reused, so recomposing with the same
                    // onSelect keeps the same callback.
                    val callbackChanged = composerImpl.f(onSelect)
                    var onItemClick = composerImpl.K()
                    if (callbackChanged || onItemClick === androidx.compose.runtime.i.a) {
                        // openTrainingsList is cast to runtime.Z here and handed to the callback
                        // along with onSelect.
                        onItemClick = SkiResortSelectionCallback(
                            onSelect,
                            openTrainingsList as androidx.compose.runtime.Z,
                            0
                        )
                        composerImpl.f0(onItemClick)
                    }
                    // train is the row's second callback and is passed through unchanged.
                    @Suppress("UNCHECKED_CAST")
                    SkiResortRows.SkiResortRow(
                        item,
                        isSelected,
                        onItemClick as Function1<Any?, Any?>,
                        train as Function1<Any?, Any?>,
                        null,
                        composer,
                        0
                    )
                    androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                // In this variant p1 is the inner padding, and it also feeds the change mask
                // through f(innerPadding).
                val innerPadding = (p1 as androidx.compose.foundation.layout.J_2)
                val composer = (p2 as Composer)
                val changed = (p3 as Int)
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.n_2).f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // Only the top value d() is applied to selectedSource, through c_2.q with mask
                    // 13. After that, the whole innerPadding is combined by d0_2.a, and j appends
                    // V_2.c.
                    val topPadding = innerPadding.d()
                    val paddedModifier = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.c_2.q(
                            selectedSource as androidx.compose.ui.p,
                            0.0f, topPadding, 0.0f, 0.0f, 13
                        ),
                        innerPadding
                    ).j(androidx.compose.foundation.layout.V_2.c)
                    val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.c)
                    // Here openTrainingsList is the ScreenState, state is the ScreenData, it is
                    // the action callback and train is the zero-argument back callback. All four
                    // are handed to ScreenContentLambda2.
                    val screenState = openTrainingsList as ScreenState
                    val screenData = state as ScreenData
                    @Suppress("UNCHECKED_CAST")
                    val onAction = it as Function1<Any?, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val onBack = train as Function0<Any?>
                    ScreenFrames.ScreenFrame(
                        6,
                        composer,
                        androidx.compose.runtime.internal.f_2.b(
                            664887158,
                            ScreenContentLambda2(screenData, onAction, onBack, screenState, 8),
                            composer
                        ),
                        null
                    )
                    // This closing call must stay after ScreenFrame, so that the frame is emitted
                    // inside the node opened by Z() above.
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
