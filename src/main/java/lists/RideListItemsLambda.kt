package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt
import stats.RideStats

/** The quick rides list's content (kind 9): one row a ride, in the list's order. */
class RideListItemsLambda(private val list: List<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index ->
            QuickRidesScreenKt.RideStatsContent(list[index] as RideStats, null, currentComposer as j_2, 0)
        }
    }
}
