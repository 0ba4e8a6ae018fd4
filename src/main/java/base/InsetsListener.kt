package base

import android.view.View
import android.view.WindowInsets

/**
 * Gives the window's decor view the status bar colour: from API 35 the system draws the app edge to
 * edge and no longer colours the status bar itself.
 */
class InsetsListener(private val statusBarColor: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setBackgroundColor(statusBarColor)
        return insets
    }
}
