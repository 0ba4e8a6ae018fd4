/*
 * Carries an image, whether it is sampled, and its data source.
 */
package app.fetch

import coil3.Image
import coil3.decode.DataSource

data class ImageFetchResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult
