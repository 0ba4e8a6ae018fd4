/*
 * Groups an ad's id, host layout, owning activity, size flag and banner mode; staticSize defaults
 * to true.
 */
package app.ads.banner

import android.widget.RelativeLayout
import androidx.fragment.app.G_2
import com.quanoria.android.apps.ads.lib.android.data.BannerMode

internal data class AdContainer(
    val id: String,
    val container: RelativeLayout,
    val activity: G_2,
    val staticSize: Boolean = true,
    val bannerMode: BannerMode,
)
