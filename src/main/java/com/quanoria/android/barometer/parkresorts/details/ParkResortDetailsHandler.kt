/*
 * Runs one of six callback bodies chosen by branch, casting target and argument to what that body
 * needs. Branch 0 fills the trails list with one ParkDataCard per trail. Branch 1 forwards a text
 * as a RegisterField value, and branch 2 hands an observer to a lifecycle object. Branch 3 sends a
 * delete confirmation to each listed node, branch 4 fills a builder's option fields, and any other
 * branch maps a back-stack entry through a navigator. PartResortDetailsContent builds branch 0
 * with the screen's data and click callback.
 */
package com.quanoria.android.barometer.parkresorts.details

import O6.f_2
import O6.t_2
import androidx.compose.foundation.lazy.g_2
import androidx.compose.foundation.lazy.l_2
import androidx.compose.runtime.j_2
import androidx.lifecycle.o
import androidx.lifecycle.s_2
import app.ads.client.ConsentForm
import app.parks.ParkResortDetailsUI
import app.parks.TrailUI
import com.google.android.gms.wearable.internal.zzhg
import com.alnebex.featurelogin.model.RegisterField
import outcome.Failure
import outcome.Outcome
import outcome.Success
import q6.i
import y1.I_2
import y1.w_2
import y1.y_2
import y1.z_2

/**
 * Function object shared by several callbacks; [branch] selects which one runs,
 * [target] and [argument] are the values it captured.
 */
class ParkResortDetailsHandler(
    val branch: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Branches 0, 1, 3 and 4 return Unit and branch 2 returns the accompanist call's result. The
     * last branch returns the entry itself, a new entry or null. Any branch value outside 0 to 4,
     * negative ones included, goes to the last branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                // Content of the trails LazyColumn: one card per trail.
                val scope = value as l_2
                val trails = (target as ParkResortDetailsUI).trails
                val onClick = argument as (TrailUI) -> Unit
                val contentType: (TrailUI) -> Any? = { null }
                // The count limits the indices the card lambda receives to 0 until trails.size, so
                // an empty list yields no cards. The content-type lambda returns null for every
                // trail.
                val count = trails.size
                val itemContent = androidx.compose.runtime.internal.a_2(
                    { _: Any?, index: Int, composer: j_2, _: Int ->
                        ParkDataCard(trails[index], onClick, null, composer, 0)
                    },
                    true,
                    -632812321,
                )
                (scope as g_2).s(count, null, { index: Int -> contentType(trails[index]) }, itemContent)
                Unit
            }

            1 -> {
                // An empty text is reported as no value.
                val text = value as String
                // Only the length is checked, so a text of spaces such as " " is still forwarded
                // as is.
                val fieldValue: Any? = if (text.length != 0) text else null
                (target as (RegisterField, Any?) -> Unit)(argument as RegisterField, fieldValue)
                Unit
            }

            2 -> {
                val lifecycle = target as o
                val observer = argument as s_2
                lifecycle.a(observer)
                // The result of this call becomes the branch's return value.
                com.google.accompanist.permissions.g_2(lifecycle, observer, 1)
            }

            3 -> {
                // A Failure sends nothing, and a Success with an empty node list also sends
                // nothing.
                when (val result = value as Outcome) {
                    is Failure -> {
                    }

                    is Success -> {
                        // Ask every connected node to confirm the data deletion.
                        for (node in result.data as List<zzhg>) {
                            val api: com.google.android.gms.common.api.e_2 =
                                (target as ConsentForm).messageClient as O6.h_2
                            val nodeId = node.c
                            // The argument string is encoded again for each node with Kotlin's
                            // default UTF-8, so every node gets the same bytes.
                            val bytes = (argument as String).toByteArray()
                            val apiClient = api.i_2
                            val call = t_2(apiClient, nodeId, "/wear_datadelete_confirmation", bytes)
                            apiClient.b.c(0, call)
                            i.m(call, f_2.L)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            4 -> {
                val builder = value as z_2
                val options = builder.a
                // These four fields are set on every call, before the destination check and
                // whatever its outcome.
                options.f = 0
                options.g = 0
                options.h = -1
                options.i = -1
                val destination = target as y1.s_2
                // Only a y1.t_2 destination is examined; for any other the builder keeps just the
                // four values above.
                if (destination is y1.t_2) {
                    val hierarchy = J.e_2.u(destination).iterator()
                    val controller = argument as w_2
                    // If any node in the hierarchy equals the L of controller.b.f(), the loop
                    // breaks and builder.d and builder.e stay unset. They are set only when every
                    // node is checked without a match.
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            // Not yet inside this graph: pop up to the start destination, inclusive.
                            val startDestination = generateSequence(
                                controller.b.g() as y1.s_2?,
                                y1.a_2(4) as (y1.s_2) -> y1.s_2?,
                            ).last()
                            builder.d = startDestination.H.c
                            val popUpTo = D.e_2(8, false)
                            popUpTo.H = true
                            builder.e = popUpTo.H
                            return Unit
                        }
                        val node = hierarchy.next() as y1.s_2
                        val current = controller.b.f()
                        if (node == current?.L) {
                            break
                        }
                    }
                }
                Unit
            }

            else -> {
                val entry = value as y1.i
                val destination = entry.H
                var result: Any? = null
                // An entry with no destination maps to null.
                if (destination != null) {
                    val state = entry.Y
                    val arguments = state.f()
                    val options = argument as y_2
                    val navigator = target as I_2
                    val newDestination = navigator.c(destination, arguments, options)
                    // A null from navigator.c gives null, and the same destination returns the
                    // original entry. A different destination builds a new entry through
                    // navigator.b(), with arguments recomputed by newDestination.c from the
                    // entry's state.
                    if (newDestination != null) {
                        result = if (newDestination == destination) {
                            entry
                        } else {
                            navigator.b().b(newDestination, newDestination.c(state.f()))
                        }
                    }
                }
                result
            }
        }
    }
}
