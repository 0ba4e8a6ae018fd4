package app.ui.screens

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.testtracker.coreui.R

/** The web page's top bar: the service's name (Garmin Connect when [garmin], else Strava); the back arrow closes [activity]. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TopBarLambda(kind: Int, garmin: Boolean?, activity: Activity): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(stringResource(if (garmin == true) R.string.garmin_connect else R.string.strava)) },
        navigationIcon = {
            IconButton(onClick = { activity.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
    )
}
