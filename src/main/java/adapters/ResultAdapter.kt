package adapters

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/** Runs [action] when the dialog it hears gives its result (kind 1, the only kind built). */
class ResultAdapter(val kind: Int, private val action: () -> Any?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        action()
    }
}
