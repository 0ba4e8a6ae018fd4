/*
 * Composables that show photos: a text header in a panel, a clickable thumbnail, a full-screen
 * viewer, and a horizontal list that links the last three. PhotoList keeps the chosen photo in
 * remembered state. Tapping a thumbnail sets that state, which shows FullScreenPhotoDialog inside
 * an ActionOverlay. The close button or the system back action clears it again. Both image
 * composables use the url when it is set and fall back to the uri.
 */
package com.quanoria.android.apps.activitydetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionIconButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionOverlay
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionPanel
import icons.AppIcons
import photos.Photo
import photos.PhotoHeaderInfo
import shapes.CornerShapes

object ActivityPhotoComponents {
    /**
     * Shows only the header's text inside an ActionPanel, and the caller's modifier is passed to
     * that panel.
     */
    @Composable
    @JvmStatic
    fun PhotoHeader(
        header: PhotoHeaderInfo,
        modifier: Modifier = Modifier,
    ) {
        ActionPanel(
            modifier = modifier,
            content = { PhotoHeaderContent(header) },
        )
    }

    @Composable
    private fun PhotoHeaderContent(header: PhotoHeaderInfo) {
        Text(header.text)
    }

    /**
     * Fits the photo onto a black full-screen box with a close button. Both the button and the
     * back action only call onDismiss, so the caller must clear its own state there or the viewer
     * stays on screen.
     */
    @Composable
    @JvmStatic
    fun FullScreenPhotoDialog(
        photo: Photo,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.TopEnd,
        ) {
            // A photo with both url and uri shows the url. A photo with neither shows only the
            // black background and the close button.
            when {
                photo.url != null -> {
                    AsyncImage(
                        model = photo.url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                    )
                }
                photo.uri != null -> {
                    AsyncImage(
                        model = photo.uri,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            // Declared after the image inside the Box, so it is drawn on top of it, placed in the
            // top-end corner with 24dp padding.
            ActionIconButton(
                icon = AppIcons.Close,
                onClick = onDismiss,
                modifier = Modifier.padding(24.dp).size(64.dp).align(Alignment.TopEnd),
                true,
                containerColor = Color.White,
            )
        }

        // While this composable is in composition, the system back action goes to onDismiss
        // instead of the default back behaviour.
        BackHandler(onBack = onDismiss)
    }

    /**
     * Crops the image to fill the size the caller gives and rounds the corners by 8. The clip
     * comes before clickable, so the touch ripple follows the rounded shape. If neither url nor
     * uri is set, nothing is emitted and there is no click target.
     */
    @Composable
    @JvmStatic
    fun ClickablePhoto(
        photo: Photo,
        onClick: (Photo) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        when {
            photo.url != null -> {
                AsyncImage(
                    model = photo.url,
                    contentDescription = null,
                    modifier =
                        modifier
                            .clip(CornerShapes.rounded(8))
                            .clickable { onClick(photo) },
                    contentScale = ContentScale.Crop,
                )
            }
            photo.uri != null -> {
                AsyncImage(
                    model = photo.uri,
                    contentDescription = null,
                    modifier =
                        modifier
                            .clip(CornerShapes.rounded(8))
                            .clickable { onClick(photo) },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun PhotoList(
        photos: ArrayList<Photo>,
        modifier: Modifier,
    ) {
        // Null means no viewer is shown. remember keeps the choice across recompositions but not
        // across configuration changes.
        var selectedPhoto by remember { mutableStateOf<Photo?>(null) }

        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each photo becomes an 80dp square thumbnail, and a tap stores that photo as the
            // selection.
            items(photos) { photo ->
                ClickablePhoto(
                    photo = photo,
                    onClick = { selectedPhoto = it },
                    modifier = Modifier.size(80.dp),
                )
            }
        }

        // The overlay exists only while a photo is selected. Dismissing sets the selection to
        // null, and the next recomposition removes the overlay.
        selectedPhoto?.let { photo ->
            ActionOverlay {
                FullScreenPhotoDialog(
                    photo = photo,
                    onDismiss = { selectedPhoto = null },
                )
            }
        }
    }
}
