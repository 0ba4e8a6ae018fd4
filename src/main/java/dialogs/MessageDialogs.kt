package dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quanoria.android.apps.base.ui.lib.android.dialog.MessageDialog

/** Shows a message dialog under [tag] over this fragment, once it is added. */
fun Fragment.showMessageDialog(tag: String, title: String, message: String) {
    if (!isAdded) return
    val manager = parentFragmentManager
    val dialog = manager.findFragmentByTag(tag) as MessageDialog?
        ?: MessageDialog().apply { arguments = bundleOf("title" to title, "message" to message) }
    dialog.show(manager, runCatching { viewLifecycleOwner }.getOrElse { this }, tag)
}
