package com.alnebex.networkuniprosoft

import com.quanoria.android.apps.uiads.PremiumUIFragment
import com.alnebex.networkuniprosoft.model.NetworkGarminCallbackUrl
import com.alnebex.networkuniprosoft.model.NetworkGarminUser
import com.alnebex.networkuniprosoft.model.NetworkLoginResponseData
import com.alnebex.networkuniprosoft.model.NetworkReadDeleteRequest
import com.alnebex.networkuniprosoft.model.NetworkUser
import domain.ReadDeleteRequest
import kotlinx.serialization.json.internal.x_2
import com.alnebex.networkuniprosoft.toData as toDomain

/**
 * Single function object whose body is selected by [kind]; each kind is a separate small function.
 */
class LambdaDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0..28 returns 300L, a Long rather than Unit, so callers must expect that
     * type. A wrong argument type throws ClassCastException in every branch.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // A null user and a null id both give false instead of throwing.
        0 -> (p as NetworkGarminUser?)?.garminUserId != null
        // Kinds 1, 2, 3 and 7 behave the same. A null response throws IllegalArgumentException.
        1 -> android.support.v4.media.session.a_2.C(p as NetworkLoginResponseData? ?: throw IllegalArgumentException())
        2 -> android.support.v4.media.session.a_2.C(p as NetworkLoginResponseData? ?: throw IllegalArgumentException())
        3 -> android.support.v4.media.session.a_2.C(p as NetworkLoginResponseData? ?: throw IllegalArgumentException())
        4 -> (p as NetworkUser? ?: throw IllegalArgumentException()).toDomain()
        5 -> (p as NetworkGarminCallbackUrl?)?.callbackUrl ?: throw IllegalArgumentException()
        6 -> (p as NetworkGarminCallbackUrl?)?.callbackUrl ?: throw IllegalArgumentException()
        7 -> android.support.v4.media.session.a_2.C(p as NetworkLoginResponseData? ?: throw IllegalArgumentException())
        8 -> (p as NetworkReadDeleteRequest? ?: throw IllegalArgumentException()).let { ReadDeleteRequest(it.app, it.email) }
        9 -> (p as NetworkUser? ?: throw IllegalArgumentException()).toDomain()
        // osmdroid-compose
        10 -> com.evritec.osmandcompose.b_2(p as com.evritec.osmandcompose.CameraProperty)
        // Kinds 11 to 23 only check the argument's type. They return Unit, except kind 15, which
        // returns false.
        11 -> { p as com.evritec.osmandcompose.CameraProperty; kotlin.Unit }
        12 -> { p as org.osmdroid.util.GeoPoint; kotlin.Unit }
        13 -> { p as org.osmdroid.util.GeoPoint; kotlin.Unit }
        14 -> { p as String; kotlin.Unit }
        15 -> { p as Kb.e_2; false }
        // The second value may be any Number and is turned into a Float, so 15 becomes 15.0f.
        16 -> { p as Pair<*, *>; com.evritec.osmandcompose.v_2(p.first as org.osmdroid.util.GeoPoint, (p.second as Number).toFloat()) }
        17 -> { p as org.osmdroid.util.GeoPoint; kotlin.Unit }
        18 -> { p as org.osmdroid.util.GeoPoint; kotlin.Unit }
        19 -> { p as org.osmdroid.views.d_2; kotlin.Unit }
        20 -> { p as Kb.j_2; kotlin.Unit }
        21 -> { p as Kb.j_2; kotlin.Unit }
        22 -> { p as Kb.k_2; kotlin.Unit }
        23 -> { p as android.graphics.Paint; kotlin.Unit }
        // JSON element descriptor and entry formatting
        24 -> {
            p as ab.a_2
            // Each name is paired with A4.k_2 arguments 16 through 20, in this order.
            ab.a_2.a(p, "JsonPrimitive", db.n_2(A4.k_2(16)))
            ab.a_2.a(p, "JsonNull", db.n_2(A4.k_2(17)))
            ab.a_2.a(p, "JsonLiteral", db.n_2(A4.k_2(18)))
            ab.a_2.a(p, "JsonObject", db.n_2(A4.k_2(19)))
            ab.a_2.a(p, "JsonArray", db.n_2(A4.k_2(20)))
            kotlin.Unit
        }
        25 -> {
            p as Map.Entry<*, *>
            val k = p.key as String
            val v = p.value as db.k_2
            buildString {
                // The key is written by x_2.a, then ':', then the value's string form.
                x_2.a(k, this)
                append(':')
                append(v)
            }
        }
        // banner ad container
        26 -> (p as android.content.Context).let { ctx ->
            android.widget.RelativeLayout(ctx).apply {
                setBackgroundColor(android.graphics.Color.BLACK)
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                layoutParams = android.view.ViewGroup.LayoutParams(-1, -2)
                // This throws if AdvertHelper.adLoader is still null.
                val adLoader = com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper.adLoader
                    ?: throw IllegalArgumentException("Required value was null.")
                adLoader.bannerRegistry.attachBanner(this, com.quanoria.android.apps.ads.lib.android.data.BannerMode.Bottom)
            }
        }
        27 -> (p as android.content.Context).let {
            // The key holds only the PremiumUIFragment class.
            app.navigation2.CustomFragmentKey(PremiumUIFragment()::class)
        }
        // coroutines
        28 -> (p as i9.e_2) as? kotlinx.coroutines.r_2
        else -> 300L
    }
}
