package app.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.activitydetailsquickrides.ErrorState
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContent
import stats.RideStats

/**
 * Composable content over one captured value; [kind] picks it. Kind 2: the quick rides screen's
 * body for its state (a spinner while loading, the error's text, else one row per quick ride:
 * time, distance, top and average speed); any other kind: the captured painter as an icon.
 */
class ContentLambda(val captured: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = when (kind) {
            2 -> { { QuickRides(captured) } }
            else -> { { Icon(captured as Painter, null) } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Int) and 0x1)
        return Unit
    }
}

@Composable
private fun QuickRides(state: Any?) {
    when (state) {
        is QuickRidesContent -> LazyColumn(Modifier.fillMaxSize()) {
            items(state.data.filterIsInstance<RideStats>()) { ride ->
                Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(ride.time)
                    for (value in listOf(ride.distance, ride.maxSpeed, ride.avgSpeed)) Text("${value.first} ${value.second}")
                }
            }
        }
        is ErrorState -> Box(Modifier.fillMaxSize(), Alignment.Center) { Text(state.description) }
        else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
    }
}
