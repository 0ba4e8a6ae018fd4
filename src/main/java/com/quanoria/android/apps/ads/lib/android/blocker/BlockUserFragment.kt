package com.quanoria.android.apps.ads.lib.android.blocker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances

/**
 * Covers the app while the user is blocked ([AdBlocker.shouldBlock]); it can't be dismissed. Its
 * buttons ([BlockUserClickListener]) ask for consent again, unblock through premium, or contact
 * support.
 */
class BlockUserFragment : DialogFragment() {
    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ads_lib_block_user, container, false).apply {
            findViewById<View>(R.id.unblockConsent)!!.setOnClickListener(BlockUserClickListener(this@BlockUserFragment, 0))
            findViewById<View>(R.id.unblockPremium)!!.setOnClickListener(BlockUserClickListener(this@BlockUserFragment, 1))
            findViewById<View>(R.id.unblockContact)!!.setOnClickListener(BlockUserClickListener(this@BlockUserFragment, 2))
        }

    /** Shows the consent form again; once ads may be requested, the block ends. */
    suspend fun requestConsent(activity: FragmentActivity) {
        TrackingInstances.helperInstance.requestTracking(activity)
        if (!AdBlocker.instance.shouldBlock()) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "BlockUserFragment"
    }
}
