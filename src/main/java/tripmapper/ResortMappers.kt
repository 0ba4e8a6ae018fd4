package tripmapper

import com.quanoria.android.apps.networktrip.model.SkiResortApi
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi
import com.quanoria.android.apps.roomtrip.model.RoomSkiResort

/** A ski resort as the app keeps it (the ski_resort row: id and name). */
fun SkiResortApi.mapToDomainResort(): RoomSkiResort = RoomSkiResort(id, name)

/** One page of ski resorts: the next page's URL and the page's resorts. */
fun SkiResortsResultApi.mapToDomainResortsResult(): Pair<String?, List<RoomSkiResort>> =
    next to results.map { it.mapToDomainResort() }
