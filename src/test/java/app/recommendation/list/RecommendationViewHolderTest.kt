/*
 * RecommendationViewHolderFactory creates the row for view type 0, and bind fills its name,
 * description and rating from an AppInfo. A null rating shows "New". A rating of 4.5 shows the
 * number, and after that bind the open button is the row's single clickable view.
 */
package app.recommendation.list

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.quanoria.android.apps.recommendation.lib.android.more.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationViewHolderTest {
    @Test
    fun rowShowsTheAppAndNewWhileItHasNoRating() {
        val context = RuntimeEnvironment.getApplication()
        // The FrameLayout only serves as the parent for inflation.
        val holder = RecommendationViewHolderFactory()
            .createViewHolder(0, LayoutInflater.from(context), FrameLayout(context)) as RecommendationViewHolder
        holder.bind(AppInfo("Compass", "Find north", null, "icons.example/compass.png"))
        assertEquals(listOf("Compass", "Find north", "New"), listOf(holder.nameView.text, holder.descriptionView.text, holder.ratingView.text).map { it.toString() })
        // Rebinding the same holder shows that bind replaces the rating text rather than keeping
        // "New".
        holder.bind(AppInfo("Compass", "Find north", 4.5f, "icons.example/compass.png"))
        assertEquals("4.5" to holder.openButton, holder.ratingView.text.toString() to holder.getClickableViews().single())
    }
}
