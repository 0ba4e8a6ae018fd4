/*
 * Puts two composable bodies behind one four-argument function type, chosen by kind: kind 0
 * renders one feature row of a lazy list, and every other kind renders a calendar month's weekday
 * header. Each body casts its arguments to a scope, a value, the composer and a flags int. It then
 * either emits its content or skips to the end of its group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.premium

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.progress.monthcalendar.DaysOfWeekTitle
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.testtracker.coreui.R
import org.osmdroid.tileprovider.modules.b_2
import java.time.DayOfWeek

class ContentLambda(private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val itemIndex = p2 as Int
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                var flags = changedFlags
                // With neither bit of 48 set, the composer decides: a changed index adds 32 and an
                // unchanged one adds 16, so flags 0 with an unchanged index become 16.
                if ((changedFlags and 48) == 0) {
                    flags = changedFlags or if ((composer as ComposerImpl).changed(itemIndex)) 32 else 16
                }
                // The body is skipped only when flags and 145 equal exactly 144 and the composer
                // is skipping; flags 16 give 16 and 145 = 16, so that case always composes.
                if ((flags and 145) != 144 || !(composer as ComposerImpl).skipping) {
                    // Only indices 0 to 3 map to a string; any other index throws, so the list
                    // using this body must hold at most four items.
                    val stringRes = when (itemIndex) {
                        0 -> R.string.premium_text_1
                        1 -> R.string.premium_text_2
                        2 -> R.string.premium_text_4
                        3 -> R.string.premium_text_garmin
                        else -> throw IllegalArgumentException()
                    }
                    PremiumScreens.FeatureItem(
                        b_2.R(
                            composer,
                            stringRes
                        ), null, composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val columnScope = p1 as ColumnScope
                val month = p2 as CalendarMonth
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                // Unlike kind 0, the month is never checked for change; skipping depends only on
                // changedFlags and 129 equalling 128 while the composer skips.
                if ((changedFlags and 129) != 128 || !(composer as ComposerImpl).skipping) {
                    // DayOfWeek ordinals run MONDAY=0 to SUNDAY=6. A week starting Monday gives
                    // offset 7, and one starting Sunday gives offset 1.
                    // The calendar library's first day of the week (R8 also merged a copy into
                    // AppHelpers, which stays out of the build).
                    val offset = 7 - firstDayOfWeekFromLocale().ordinal
                    val entries = DayOfWeek.entries
                    val daysOfWeek =
                        kotlin.collections.p.L0(
                            kotlin.collections.p.s0(
                                offset,
                                entries
                            ) as Iterable<*>,
                            kotlin.collections.p.Y0(
                                offset,
                                entries
                            ) as Collection<*>
                        )
                    DaysOfWeekTitle(
                        daysOfWeek,
                        Modifier.padding(bottom = 8.dp),
                        composer,
                        48
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
