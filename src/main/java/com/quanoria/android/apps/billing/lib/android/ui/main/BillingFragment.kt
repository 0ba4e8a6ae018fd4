package com.quanoria.android.apps.billing.lib.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import bindings.BillingLayoutBindingImpl
import com.android.billingclient.api.ProductDetails
import com.quanoria.android.apps.billing.lib.android.R
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionType
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The premium offer opened by the billing invitation ("sourceName" names where from), on the
 * billing module's data-bound billing_layout: its text, a close button, and a purchase button for
 * each catalog subscription (monthly, annual) that the store offers, with the offer's price. A
 * purchase starts the store's billing flow; a flow the store refuses shows its answer.
 */
class BillingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.instance.info("billing_lib", "Billing opened from ${arguments?.getString("sourceName")}")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.billing_layout, container, false)
        @Suppress("CAST_NEVER_SUCCEEDS")
        (binding as BillingLayoutBindingImpl).boundButton6.setOnClickListener { requireActivity().finish() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val billing = BillingManager.instance?.billingHelper ?: return
        @Suppress("CAST_NEVER_SUCCEEDS")
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as BillingLayoutBindingImpl
        viewLifecycleOwner.lifecycleScope.launch {
            val offered = billing.getProductDetailsList().getOrNull().orEmpty()
            MSubscriptionType.entries.zip(listOf(binding.boundButton16, binding.boundButton21)) { type, button ->
                val product = offered.firstOrNull { (it as Any as ProductDetails).productId == type.name.lowercase() } ?: return@zip
                val offer = (product as Any as ProductDetails).subscriptionOfferDetails?.firstOrNull() ?: return@zip
                button.text = "$type ${offer.pricingPhases.pricingPhaseList.first().formattedPrice}"
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch {
                        billing.showBillingFlow(requireActivity() as Any as androidx.fragment.app.G_2, product, offer as Any as H2.l_2, null)
                            .onFailure { binding.boundText7.text = it.message }
                    }
                }
            }
        }
    }
}
