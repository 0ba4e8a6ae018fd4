package com.quanoria.android.apps.billing.lib.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import bindings.BillingLayoutBindingImpl
import com.quanoria.android.apps.billing.lib.android.R
import logging.Logger

/**
 * The premium offer opened by the billing invitation ("sourceName" names where from), on the
 * billing module's data-bound billing_layout. The Play store isn't here: the offer shows no
 * subscription to buy, only its text and a close button.
 */
class BillingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.instance.info("billing_lib", "Billing opened from ${arguments?.getString("sourceName")}")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.billing_layout, container, false)
        @Suppress("CAST_NEVER_SUCCEEDS")
        (binding as BillingLayoutBindingImpl).boundButton6.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
