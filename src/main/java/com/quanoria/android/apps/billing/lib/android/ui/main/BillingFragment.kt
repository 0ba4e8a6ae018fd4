package com.quanoria.android.apps.billing.lib.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanoria.android.apps.R
import logging.Logger

/**
 * The premium offer opened by the billing invitation ("sourceName" names where from). The Play
 * store isn't here: the offer shows no subscription to buy, only its text and a close button.
 */
class BillingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.instance.info("billing_lib", "Billing opened from ${arguments?.getString("sourceName")}")
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.premium) })
            addView(TextView(context).apply { setText(R.string.unlock_this_feature_buy) })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { requireActivity().finish() }
            })
        }
    }
}
