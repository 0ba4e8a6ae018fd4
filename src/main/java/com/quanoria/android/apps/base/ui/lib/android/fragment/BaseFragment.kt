package com.quanoria.android.apps.base.ui.lib.android.fragment

import androidx.fragment.app.Fragment

/** The base UI library's fragment. */
open class BaseFragment : Fragment(), FragmentContract
