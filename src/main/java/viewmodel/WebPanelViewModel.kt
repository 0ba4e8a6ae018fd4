/*
 * Starts activities for the web panel from the application context. Each action reads the link
 * from a string resource at that moment and launches either a share chooser or a view intent.
 */
package viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.testtracker.coreui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The web panel's two actions: share the panel's link, or open it in a browser. */
@HiltViewModel
class WebPanelViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val link: String get() = context.getString(R.string.web_panel_link)

    fun onShare() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        start(Intent.createChooser(send, context.getString(R.string.web_panel_share)))
    }

    fun onVisit() = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * The application context has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed for
     * startActivity to launch from it.
     */
    private fun start(intent: Intent) = context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
