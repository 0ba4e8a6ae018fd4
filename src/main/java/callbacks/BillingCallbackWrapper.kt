package callbacks

import com.alnebex.networkuniprosoft.BillingCallback

/** Hands [callback] to the billing manager (kind 2). */
class BillingCallbackWrapper(val callback: BillingCallback, val kind: Int)
