package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.f_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.k_2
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
    // Draws nothing when the context is not a FragmentActivity, since no FragmentManager is
    // available then.
    val activity = LocalContext.current as? FragmentActivity
        ?: return
    val fragmentManager = activity.supportFragmentManager

    // Remembering the commit lambda keeps the same instance across recompositions, so FragmentHost
    // does not rebuild its factory.
    FragmentHost(
        modifier = Modifier
            .fillMaxSize()
            .background(u_2.f),
        fragmentManager = fragmentManager,
        commit = remember { PremiumActions(1) },
    )
}

@Composable
fun FragmentHost(
    modifier: Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit,
) {
    // Holds the container view id across recreation.
    val containerId = rememberSaveable(init = remember { ProvidersFactory(0) }) as MutableState<*>

    AndroidView(
        factory = remember(fragmentManager, containerId, commit) {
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
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = i.c,
        horizontalAlignment = b_2.p0,
    ) {
        Image(
            painter = painterResource(R.drawable.app_logo_premium),
            contentDescription = null,
            modifier = V_2.g(Modifier, 112.dp).padding(vertical = 16.dp),
            contentScale = f_2.c,
        )

        // Only the top corners are rounded; the bottom edge stays square.
        Column(
            modifier = r_2.a(Modifier, 1f)
                .background(
                    u_2.b(0.3f, u_2.b),
                    shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                )
                .padding(16.dp),
            verticalArrangement = i.g(12.dp),
            horizontalAlignment = b_2.p0,
        ) {
            Text(
                text = org.osmdroid.tileprovider.modules.b_2.R(R.string.premium_features),
                color = AccentColor,
                fontWeight = k_2.l0,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.f,
            )
            Text(
                text = org.osmdroid.tileprovider.modules.b_2.R(R.string.get_access_to),
                color = u_2.f,
                fontWeight = k_2.l0,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h,
            )
            // The content lambda is remembered so it is built once rather than on every
            // recomposition.
            LazyColumn(
                modifier = r_2.a(Modifier, 1f)
                    .padding(vertical = 8.dp),
                verticalArrangement = i.g(8.dp),
                content = remember { UtilityCallback(2) },
            )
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
        horizontalArrangement = i.g(8.dp),
        verticalAlignment = b_2.m0,
    ) {
        Image(
            painter = painterResource(com.tracker.featurepremium.R.drawable.checkbox_premium),
            contentDescription = null,
            modifier = V_2.n(Modifier, 32.dp),
            contentScale = f_2.g,
        )
        Text(
            text = item,
            color = u_2.f,
            fontWeight = k_2.l0,
            style = MaterialTheme.typography.j,
        )
    }
}

@Composable
fun PremiumBackground(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = b_2.c,
    ) {
        Image(
            painter = painterResource(R.drawable.premium_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = f_2.g
        )
        // Kind 12 returns Unit, so going to purchases does nothing from this screen.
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
    org.osmdroid.tileprovider.modules.p.b(remember { PremiumActions(0) })
}

@Composable
fun PremiumScaffold(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts closed; plain remember, so the flag resets to false after configuration change or
    // process recreation.
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { PremiumTopBar(onBackClick) },
    ) { padding ->
        PremiumContent(padding, modifier, isBottomSheetOpen)
    }
}
