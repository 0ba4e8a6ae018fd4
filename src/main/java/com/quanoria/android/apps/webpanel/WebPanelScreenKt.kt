/*
 * Builds the web panel screen in Jetpack Compose in three layers. WebPanelRoute resolves its
 * nullable arguments, falling back to a Hilt-provided WebPanelViewModel and a plain Modifier, then
 * hands the view model's onShare and onVisit to WebPanelScaffold. The scaffold puts a back-arrow
 * button in the top bar and places WebPanelScreen in a Box padded by the scaffold's inner padding.
 * WebPanelScreen holds no state: it shows a logo above a translucent panel of texts, an
 * illustration, a share text and an ActionButton, and passes its callbacks on to them.
 */
package com.quanoria.android.apps.webpanel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.testtracker.coreui.R

import org.osmdroid.tileprovider.modules.p

import theme.TitleColor

import viewmodel.WebPanelViewModel

@Composable
fun WebPanelScreen(
    onShare: () -> Unit,
    onVisit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding here applies to both the logo and the panel below it, so neither
    // reaches the screen's side edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after size, so the 16dp top and bottom are taken from inside the 112dp
        // box, leaving the logo 80dp of height to fit into; the null description marks it as
        // decorative.
        Image(
            painter = painterResource(R.drawable.app_logo_premium),
            contentDescription = null,
            modifier = Modifier
                .size(112.dp)
                .padding(vertical = 16.dp),
            contentScale = ContentScale.Fit
        )

        // weight(1f) gives the panel all the height left under the logo. The background is drawn
        // before padding, so the 30% black tint also covers the 16dp inset, and only the top
        // corners are rounded.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    Color.Black.copy(alpha = 0.3f),
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.web_panel_long_desc_1),
                style = MaterialTheme.typography.headlineSmall,
                color = TitleColor,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.web_panel_long_desc_3),
                style = MaterialTheme.typography.titleMedium,
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // This weight(1f) gives the illustration whatever height the texts and button leave in
            // the panel, and Crop fills that area, trimming edges when the image's aspect ratio
            // differs.
            Image(
                painter = painterResource(R.drawable.web_panel),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentScale = ContentScale.Crop
            )

            // The whole text is the share tap target; no padding is added, so the touch area is
            // just the text's own bounds.
            Text(
                text = stringResource(R.string.web_panel_share),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.clickable { onShare() }
            )

            ActionButton(
                text = stringResource(R.string.visit_altimeter),
                onClick = onVisit
            )
        }
    }
}

@Composable
fun WebPanelRoute(
    onBackClick: () -> Unit,
    modifier: Modifier?,
    viewModel: WebPanelViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model.
    val viewModel = viewModel ?: hiltViewModel<WebPanelViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    rememberCoroutineScope()
    // The method references are bound to the resolved viewModel, so both callbacks reach that one
    // instance.
    WebPanelScaffold(
        onShare = viewModel::onShare,
        onVisit = viewModel::onVisit,
        onBackClick = onBackClick,
        modifier = modifier,
    )
    p.b { _, _ -> lifecycleOwner }
}

@Composable
fun WebPanelScaffold(
    onShare: () -> Unit,
    onVisit: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            Box(modifier = modifier.padding(innerPadding)) {
                WebPanelScreen(onShare = onShare, onVisit = onVisit)
            }
        }
    )
}
