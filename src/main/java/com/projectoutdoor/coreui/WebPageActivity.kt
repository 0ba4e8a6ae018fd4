package com.projectoutdoor.coreui

import androidx.activity.ComponentActivity

/**
 * The core UI's web page screen, which the account connections open; its top bar's back action
 * closes it.
 */
class WebPageActivity : ComponentActivity() {
    companion object {
        /** Compose's stability flags of the class; R8 left reads of it for the class's initialisation. */
        @JvmField
        val stable = 0
    }
}
