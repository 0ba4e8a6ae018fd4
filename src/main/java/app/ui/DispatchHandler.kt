/*
 * Handles messages in a mode fixed at construction, and target holds the object that mode acts on.
 * The no-argument constructor selects mode 2 for dialog messages, the l_2 constructor selects mode
 * 1, and the three-argument constructor takes any mode with an explicit looper. Mode 1 runs its
 * work under CrashGuard. Mode 2 forwards button clicks and dismissals, and any mode other than 0,
 * 1 or 2 drains the pending broadcasts of a BroadcastManager.
 */
package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.preference.PreferenceFragmentCompat
import app.broadcast.BroadcastManager
import app.broadcast.ReceiverEntry
import app.crash.CrashGuard
import app.records.PendingBroadcast
import com.facebook.login.l_2
import java.lang.ref.WeakReference

class DispatchHandler : Handler {
    val mode: Int
    var target: Any? = null

    constructor() : super() {
        mode = 2
    }

    /**
     * looper!! throws NullPointerException for a null looper before any field is set.
     */
    constructor(target: Any?, looper: Looper?, mode: Int) : super(looper!!) {
        this.mode = mode
        this.target = target
    }

    constructor(l: l_2?) : super() {
        mode = 1
        target = l
    }

    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                if (msg.what == 1) {
                    (target as PreferenceFragmentCompat).g1.javaClass
                }
            }

            1 -> {
                // Returns early when CrashGuard reports this handler disabled; the check repeats
                // inside the try, and a throwable at either level goes to
                // CrashGuard.handleThrowable.
                if (CrashGuard.isDisabled(this)) {
                    return
                }
                try {
                    if (CrashGuard.isDisabled(this)) {
                        return
                    }
                    try {
                        val l = target as l_2
                        if (msg.what == l.X) {
                            val extras = msg.data
                            val errorType =
                                extras.getString("com.facebook.platform.status.ERROR_TYPE")
                            // An error type in the message data makes l.a receive null instead of
                            // the extras.
                            if (errorType != null) {
                                l.a(null)
                            } else {
                                l.a(extras)
                            }
                            // An IllegalArgumentException from unbindService is swallowed here, so
                            // it never reaches CrashGuard.
                            try {
                                l.c.unbindService(l)
                            } catch (_: IllegalArgumentException) {
                            }
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(this, t)
                    }
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(this, t)
                }
            }

            // -3, -2 and -1 match the neutral, negative and positive button constants of
            // DialogInterface; the dialog comes from the weak reference and is null once it has
            // been collected.
            2 -> when (msg.what) {
                -3, -2, -1 -> {
                    val dialogInterface =
                        target as WeakReference<DialogInterface?>
                    (msg.obj as DialogInterface.OnClickListener).onClick(
                        dialogInterface.get(), msg.what
                    )
                }

                1 -> (msg.obj as DialogInterface).dismiss()
            }

            else -> if (msg.what == 1) {
                val broadcastManager = this.target as BroadcastManager
                // Loops until the pending list is empty, so broadcasts queued while receivers run
                // are delivered in a later pass of the same message.
                while (true) {
                    val count: Int
                    var intentRecords: Array<PendingBroadcast>
                    // Only the copy and the clear happen under the lock; receivers run outside it,
                    // so onReceive can queue new broadcasts without deadlocking.
                    synchronized(broadcastManager.lock) {
                        count = broadcastManager.pendingBroadcasts.size
                        if (count <= 0) {
                            return
                        }
                        intentRecords = broadcastManager.pendingBroadcasts.toTypedArray<PendingBroadcast>()
                        broadcastManager.pendingBroadcasts.clear()
                    }
                    run {
                        var i = 0
                        while (i < count) {
                            val record = intentRecords[i]
                            val end = (record.receivers as ArrayList<*>).size
                            run {
                                var j = 0
                                while (j < end) {
                                    val receiver = (record.receivers as ArrayList<*>)[j] as ReceiverEntry
                                    // Dead receivers are skipped but stay in the record.
                                    if (!receiver.dead) {
                                        receiver.broadcastReceiver.onReceive(
                                            broadcastManager.appContext,
                                            record.intent as Intent
                                        )
                                    }
                                    j++
                                }
                            }
                            i++
                        }
                    }
                }
            } else {
                // In this mode, messages other than 1 go to the base Handler.
                super.handleMessage(msg)
            }
        }
    }
}
