/*
 * Renders one tappable entry for a Bluetooth device as a composable lambda. invoke takes the
 * composer in p1 and an Int in p2, then emits a row that holds a column with the device name and
 * its bracketed address, followed by a box with a tinted trailing icon. The three constructor
 * fields are the only state. When the row's click action runs, it passes the stored device to
 * onClick. Reads of the name and address are guarded, so a failing Bluetooth call shows "-" in
 * place of the value instead of letting the exception escape invoke.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.S_2
import androidx.compose.foundation.layout.U_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.b0
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.f0_2
import androidx.compose.ui.graphics.E
import androidx.compose.ui.layout.J_2
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import coroutine.UnitValue
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import icons.AppIcons
import java.lang.Exception

class DeviceInfoContent(modifier: p, onClick: OneArgFunction, bluetoothDevice: BluetoothDevice) : TwoArgFunction {
    @JvmField
    val modifier: p = modifier
    @JvmField
    val onClick: OneArgFunction = onClick
    @JvmField
    val bluetoothDevice: BluetoothDevice = bluetoothDevice

    /**
     * Returns UnitValue.INSTANCE on every path. When the low two bits of p2 equal 2 and
     * composerImpl.B() returns true, only O() is called and nothing is emitted. Any other
     * combination rebuilds the whole row.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.j_2
        if (((p2 as Int) and 3) == 2 && (composer as androidx.compose.runtime.n_2).B()) {
            (composer as androidx.compose.runtime.n_2).O()
        } else {
            val fullWidth: p = V_2.e(this.modifier, 1.0f)
            // 16f is reused for the row's arrangement spacing, for the first padding call and for
            // the icon size, so changing it moves all three together.
            val spacing = 16f
            val padded: p = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.c_2.o(fullWidth, spacing, 0.0f, 2),
                0.0f, 24f, 1
            )
            val composerImpl = composer as androidx.compose.runtime.n_2
            val onClick = this.onClick
            val clickChanged = composerImpl.f(onClick)
            val device = this.bluetoothDevice
            // The two change checks are joined with a non-short-circuit or, so f and h are both
            // called on every pass even when the callback already differs.
            val invalid = clickChanged or composerImpl.h(device)
            var clickAction = composerImpl.K()
            // The cached action is rebuilt when either the callback or the device has changed, or
            // when K() returns the i.a marker. That marker covers the case where nothing has been
            // stored yet.
            if (invalid || clickAction === androidx.compose.runtime.i.a) {
                // The action captures the local onClick and device values, so a newer device
                // reaches the callback only through the rebuild condition above.
                clickAction = object : NoArgFunction {
                    override fun invoke(): Any? = onClick.invoke(device)
                }
                composerImpl.f0(clickAction)
            }
            val clickable: p = androidx.compose.foundation.d_2.k(padded, false, null, clickAction as NoArgFunction, 7)

            // Row: device texts and trailing icon
            val rowArrangement = androidx.compose.foundation.layout.i.g(spacing)
            val rowAlignment = androidx.compose.ui.b_2.m0
            val rowPolicy: S_2 = Q_2.a(rowArrangement, rowAlignment, composerImpl, 54)
            val rowKeyHash = composerImpl.P
            val rowLocals: f0_2 = composerImpl.m()
            val rowModifier: p = androidx.compose.ui.a_2.d(composerImpl, clickable)
            val constructor = androidx.compose.ui.node.g_2.b
            // Each group opened with Z() in this file is balanced by one of the three p(true)
            // calls further down. They close innermost first: the column, then the icon box, then
            // the row.
            composerImpl.Z()
            // Only the choice between l(constructor) and i0() depends on O. The measure policy,
            // locals, key hash and modifier writes that follow are identical in both cases.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.d_2.Y(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is written only when O is set or K() no longer matches rowKeyHash, so a
            // matching value is left untouched.
            if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                androidx.compose.animation.c_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.c
            androidx.compose.runtime.d_2.Y(composerImpl, rowModifier, setModifier)
            val rowScope = U_2.a

            // Column: device name and address
            val columnAlignment = androidx.compose.ui.b_2.o0
            val modifierCompanion = androidx.compose.ui.m_2.a
            val columnPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                androidx.compose.foundation.layout.i.c, columnAlignment, composerImpl, 48
            )
            val columnKeyHash = composerImpl.P
            val columnLocals: f0_2 = composerImpl.m()
            val columnModifier: p = androidx.compose.ui.a_2.d(composerImpl, modifierCompanion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composerImpl, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                androidx.compose.animation.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composerImpl, columnModifier, setModifier)
            // Starts as "-" so the placeholder shows both when getName returns null and when the
            // call throws. It can throw, for example, with SecurityException when the Bluetooth
            // connect permission is missing on Android 12 and later.
            var name = "-"
            try {
                name = if (device.name == null) "-" else device.name
            } catch (e: Exception) {
                // keep the placeholder if the name can't be read
            }
            val nameStyle: K_2 = (composerImpl.k(f1_2.a) as d1_2).h
            R0_2.b(name, V_2.e(modifierCompanion, 1.0f), 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(3),
                0L, 0, false, 0, 0, null, nameStyle, composerImpl, 48, 0, 65020)
            // The address uses the same fallback. If the read throws, the text built below becomes
            // "(-)".
            var address: String? = "-"
            try {
                address = device.address
            } catch (e: Exception) {
                // keep the placeholder if the address can't be read
            }
            // Brackets the address so it reads as secondary to the name on the line above.
            val addressText = "(" + address + ")"
            val addressStyle: K_2 = (composerImpl.k(f1_2.a) as d1_2).k
            R0_2.b(addressText, V_2.e(modifierCompanion, 1.0f), 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(3),
                0L, 0, false, 0, 0, null, addressStyle, composerImpl, 48, 0, 65020)
            // Closes the column that holds the name and address, which returns emission to the row
            // so the icon box becomes its next child.
            composerImpl.p(true)

            // Trailing icon box
            val endArrangement: b0 = androidx.compose.foundation.layout.i.b
            // The icon box is built from the row scope with 1.0f and true rather than directly
            // from the companion, unlike the column.
            val weighted: p = rowScope.b(modifierCompanion, 1.0f, true)
            val endPolicy: S_2 = Q_2.a(endArrangement, rowAlignment, composerImpl, 54)
            val endKeyHash = composerImpl.P
            val endLocals: f0_2 = composerImpl.m()
            val endModifier: p = androidx.compose.ui.a_2.d(composerImpl, weighted)
            val endConstructor = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(endConstructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composerImpl, endPolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composerImpl, endLocals, androidx.compose.ui.node.g_2.e)
            val endSetKeyHash = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.K() != endKeyHash) {
                androidx.compose.animation.c_2.u(endKeyHash, composerImpl, endKeyHash, endSetKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composerImpl, endModifier, androidx.compose.ui.node.g_2.c)
            val icon: androidx.compose.ui.graphics.vector.f_2 = AppIcons.rowEndIcon
            val contentScale: J_2 = androidx.compose.ui.layout.f_2.b
            // The icon's modifier takes the same 16f spacing value, so it stays the same size as
            // the gaps around it.
            val iconModifier: p = V_2.n(modifierCompanion, spacing)
            val tint = (composerImpl.k(s_2.a) as androidx.compose.material3.q_2).o
            // Both branches pass the same tint and the mode value 5. API 29 and later use n_2.a.a,
            // while older releases wrap the tint and mode in a platform PorterDuffColorFilter, so
            // the icon is tinted either way.
            androidx.compose.foundation.d_2.d(
                icon, iconModifier, contentScale,
                androidx.compose.ui.graphics.m_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) androidx.compose.ui.graphics.n_2.a.a(tint, 5)
                    else PorterDuffColorFilter(E.J(tint), E.N(5))
                ),
                composerImpl, 25008, 40
            )
            // These two calls close the icon box and then the row, which are the last two groups
            // still open.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return UnitValue.INSTANCE
    }
}
