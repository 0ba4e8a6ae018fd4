/*
 * Hosts one fragment, named by class in the launching intent, in a full-screen frame built in code
 * rather than inflated from a layout.
 */
package com.quanoria.android.apps.base.ui.lib.android.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import navigation.CONTENT_ARGS_KEY
import navigation.CONTENT_FRAGMENT_KEY

/** Shows the one fragment its extras name (see buildContentBundleArgs) over the whole screen. */
class FullscreenActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = com.quanoria.android.apps.R.id.fullscreen_content }
        setContentView(container)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val name = requireNotNull(intent.getStringExtra(CONTENT_FRAGMENT_KEY)) { "No content fragment" }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(CONTENT_ARGS_KEY)
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }
}
