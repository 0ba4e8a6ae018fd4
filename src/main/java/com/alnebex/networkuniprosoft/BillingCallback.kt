package com.alnebex.networkuniprosoft

/** The callback the app hands the billing library at start (kind 27). */
class BillingCallback(val kind: Int)
