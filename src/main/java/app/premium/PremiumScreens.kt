/*
 * Builds the premium screens with Jetpack Compose: a background image under a panel with a logo,
 * two headings, a scrolling feature list and a buy button. It also provides a scaffold with a top
 * bar and a fragment hosted through AndroidView. PremiumFragment takes the fragment manager from
 * the current FragmentActivity and gives it to FragmentHost, which keeps a saveable container view
 * id. Callback objects are made inside remember, so recomposition reuses the same instances.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.hilt.navigation.compose.hiltViewModel

import com.testtracker.coreui.R
import common.FragmentViewFactory
import app.callbacks.UtilityCallback
import theme.AccentColor

@Composable
fun PremiumFragment(@Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier) {
    // When the current context is not itself a FragmentActivity, such as a wrapping context, the
    // composable returns without emitting any UI, since no fragment manager is available.
    val activity = LocalContext.current as? FragmentActivity
        ?: return
    val fragmentManager = activity.supportFragmentManager

    FragmentHost(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        fragmentManager = fragmentManager,
        commit = remember { ScreenContentLambda(1) } as FragmentTransaction.(Int) -> Unit,
    )
}

@Composable
fun FragmentHost(
    modifier: Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit,
) {
    // Holds the container view id across recreation.
    val containerId = rememberSaveable(init = remember { ProvidersFactory(0) } as () -> MutableState<*>)

    AndroidView(
        factory = remember(fragmentManager, containerId, commit) {
            // Keyed on all three inputs, remember builds a new FragmentViewFactory only when the
            // manager, the id state or the commit lambda changes.
            FragmentViewFactory(fragmentManager, 1, containerId, commit)
        },
        modifier = modifier,
    )
}

@Composable
fun PremiumFeatures(
    onGoToPurchases: () -> Any?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // height(112.dp) comes before the 16 dp vertical padding, so the padding is taken from
        // inside it and the image gets 112 - 2 × 16 = 80 dp; FillHeight scales the logo to that
        // height and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.app_logo_premium),
            contentDescription = null,
            modifier = Modifier.height(112.dp).padding(vertical = 16.dp),
            contentScale = ContentScale.FillHeight,
        )

        // weight(1f) lets the panel take all the height left below the logo; only the top corners
        // are rounded because the panel runs to the bottom edge.
        Column(
            modifier = Modifier.weight(1f)
                .background(
                    Color.Black.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.premium_features),
                color = AccentColor,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.get_access_to),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            // With weight(1f) the list gets the height left after the two headings and the button,
            // so a long list scrolls inside the panel while those stay in place.
            LazyColumn(
                modifier = Modifier.weight(1f)
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = remember { UtilityCallback(2) } as LazyListScope.() -> Unit,
            )
            // Nothing else runs onGoToPurchases: the offers open from here.
            Button(onClick = { onGoToPurchases() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.buy_premium))
            }
        }
    }
}

@Composable
fun FeatureItem(
    item: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // FillBounds stretches the drawable to exactly 32 × 32 dp without keeping its aspect
        // ratio.
        Image(
            painter = painterResource(com.tracker.featurepremium.R.drawable.checkbox_premium),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = item,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
fun PremiumBackground(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.premium_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The click handler is a remembered ProvidersFactory(12), whose invoke returns Unit, so
        // pressing the buy button in this composable has no further effect.
        PremiumFeatures(onGoToPurchases = remember { ProvidersFactory(12) })
    }
}

@Composable
fun PremiumScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PremiumViewModel = hiltViewModel()
) {
    PremiumScaffold(onBackClick, modifier)
    // The argument is created inside remember, so every recomposition passes the same instance.
    org.osmdroid.tileprovider.modules.p.b(remember { ScreenContentLambda(0) })
}

@Composable
fun PremiumScaffold(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain remember keeps this flag only while the composable stays in composition; it starts
    // false, and the MutableState itself goes to PremiumContent, so that content can change it.
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { PremiumTopBar(onBackClick) },
    ) { padding ->
        PremiumContent(padding, modifier, isBottomSheetOpen)
    }
}
