package wrappers

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog

/**
 * Hears a dialog's result: kind 5 hands the dialog's closing action ([BaseDialog.Action]) to
 * [action], kind 4 runs [action] however the dialog closed.
 */
class DialogResultWrapper(private val action: Any, val kind: Int) : FragmentResultListener {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (kind == 5) {
            (action as (Any?) -> Unit)(result.getParcelable<BaseDialog.Action>("baseDialogAction"))
        } else {
            (action as () -> Any?)()
        }
    }
}
