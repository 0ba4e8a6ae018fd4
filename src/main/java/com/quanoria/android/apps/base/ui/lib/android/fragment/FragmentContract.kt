package com.quanoria.android.apps.base.ui.lib.android.fragment

/** What the base UI library's screens are: a fragment of its own ([BaseFragment]) or another owner. */
interface FragmentContract
