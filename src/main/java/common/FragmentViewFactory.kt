package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The AndroidView factory of a fragment host (kind 1, as app/callbacks/ActionCallback kind 1 does,
 * which is not in the build yet): the fragment already in the container keeps its view, moved to
 * the new host; else a FragmentContainerView with the saved id, into which [commit] adds the
 * fragment.
 */
class FragmentViewFactory(
    private val fragmentManager: FragmentManager,
    private val kind: Int,
    private val containerId: MutableState<*>,
    private val commit: FragmentTransaction.(Int) -> Unit,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val id = containerId.value as Int
        val view = fragmentManager.findFragmentById(id)?.view
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            return view
        }
        return FragmentContainerView(context).apply {
            this.id = id
            val transaction = fragmentManager.beginTransaction()
            commit.invoke(transaction, id)
            transaction.commit()
        }
    }
}
