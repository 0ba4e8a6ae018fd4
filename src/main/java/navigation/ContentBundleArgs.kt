package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

const val CONTENT_FRAGMENT_KEY = "contentFragment"
const val CONTENT_ARGS_KEY = "contentArgs"

/** The extras of an activity that hosts one fragment: its class and its arguments. */
fun buildContentBundleArgs(fragment: KClass<out Fragment>, args: Bundle): Bundle = Bundle().apply {
    putString(CONTENT_FRAGMENT_KEY, fragment.java.name)
    putBundle(CONTENT_ARGS_KEY, args)
}
