/*
 * Turns one untyped argument into a result, with the work picked by a case number that is fixed
 * when the object is built. Most branches cast the argument to the type they expect and then do
 * one of a few jobs: a keyboard or semantics action, setting up a Paint, mapping network models to
 * domain models, or running SQL on an SQLiteConnection and building rows. Callers must pass an
 * argument whose runtime type matches the branch for their case, because each branch casts first
 * and a wrong type throws before any work is done. The only state is caseIndex, and nothing is
 * kept between calls, so one instance can be reused for any number of calls.
 */
package com.quanoria.android.apps.intro

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.ImeAction
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.quanoria.android.apps.main.SortComparator
import com.quanoria.android.apps.networkmap.model.NetworkMapSource
import com.quanoria.android.apps.networktrip.model.FileUploadApi
import com.quanoria.android.apps.networktrip.model.PaddleSpotResultApi
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import com.quanoria.android.apps.networktrip.model.SkiResortApi
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackManager
import com.alnebex.networkuniprosoft.model.NetworkStravaUser
import com.alnebex.networkuniprosoft.model.NetworkUser
import events.EventArgument
import kotlin.random.Random
import result.ResultState
import result.ResultSuccess as ValueHolder
import timespan.TimeSpanData
import timespanmodel.TimeSpanActivities
import model.ParkResort
import model.Park
import model.ParkTrail
import model.Trip
import paddlespotmodel.PaddleSpot
import paddlespotmodel.PaddleSpotFeature
import paddlespotmodel.PaddleSpotsResult
import tripmapper.mapToDomainResort
import tripmapper.mapToDomainResortsResult
import com.alnebex.networkuniprosoft.toData as buildProfile

/**
 * A single Function1 whose behaviour depends on caseIndex, so one class can stand in for many
 * small lambdas; caseIndex is a plain final field, and each call reads it again to pick the
 * branch.
 */
class SwitchFunction(
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for branches that only have side effects and a mapped value for the others,
     * typed Any?, so the caller must cast the result back to the type its branch produces.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 28 each have their own branch, and any other value, negative ones included,
        // falls to the else branch at the end.
        when (caseIndex) {
            0 -> {
                // Runs the default IME action for Done on the given scope, then returns Unit.
                p1 as KeyboardActionScope

                p1.defaultKeyboardAction(ImeAction.Done)
                return Unit
            }
            1 -> {
                // Checks only that the argument is a non-null List and does nothing else with it;
                // a null or non-list argument makes the cast throw.
                p1 as List<*>

                return Unit
            }
            2 -> {
                // Turns on anti-aliasing and dithering on the caller's Paint in place, so the
                // change shows on every later draw that uses that Paint object.
                p1 as Paint

                p1.isAntiAlias = true
                p1.isDither = true
                return Unit
            }
            // Does the same as case 2, so callers of either case get the same Paint settings.
            3 -> {
                p1 as Paint

                p1.isAntiAlias = true
                p1.isDither = true
                return Unit
            }
            4 -> {
                // Generic casts are unchecked at runtime, so this only proves the value is a List;
                // a list holding other element types fails later, when an element is read as
                // NetworkMapSource.
                p1 as List<NetworkMapSource>?

                return p1?.let {
                    // Keep only the sources sharing the priority of the first one after sorting,
                    // then pick one of them at random.
                    var candidates: List<NetworkMapSource> = p1
                    if (!p1.isEmpty()) {
                        // Sorting happens only for a non-empty list, so sorted.first() is always
                        // safe; an empty list skips it, randomOrNull gives null and the branch
                        // returns null.
                        val sorted = p1.sortedWith(SortComparator(9))
                        // Example: if the sorted priorities are 1, 1, 3, the two sources with
                        // priority 1 are kept and the one with 3 is dropped; first() is called
                        // again for each element, but it always returns the same head.
                        candidates = sorted.filter { source -> source.priority == sorted.first().priority }
                    }
                    // When the list holds one source that source is always chosen; the result is
                    // that source's url, which is null when the input is null, when the list is
                    // empty, or when the chosen source has a null url.
                    val chosen = candidates.randomOrNull()
                    chosen?.url
                }
            }
            5 -> {
                // A null result object is refused with IllegalArgumentException further down, not
                // passed on as null.
                p1 as PaddleSpotResultApi?

                return p1?.let {
                    // The paging value is copied unchanged into the domain result.
                    val next = p1.next
                    // Results and their features are mapped one to one in their original order, so
                    // the list sizes and positions in the domain object match the API object.
                    PaddleSpotsResult(
                        next,
                        p1.results.
                            map {
                                PaddleSpot(
                                    it.id,
                                    it.title,
                                    it.latitude,
                                    it.longitude,
                                    it.bodyOfWater,
                                    it.features.
                                        map {
                                            // Inside this lambda it refers to the feature, which
                                            // shadows the spot's it from the outer map, so only
                                            // the feature's id and title are copied here.
                                            PaddleSpotFeature(
                                                it.id,
                                                it.title,
                                            )
                                        },
                                )
                            },
                    )
                } ?: run {
                    // Reached only when p1 is null, because the let block always returns a
                    // non-null PaddleSpotsResult.
                    throw IllegalArgumentException()
                }
            }
            6 -> {
                // An unchecked list cast like case 4, so an element of the wrong type only fails
                // when map reads it.
                p1 as List<ParkResortApi>?

                return p1?.let {
                    // Produces one Park for each resort, in input order; an empty list gives an
                    // empty list, not an exception.
                    p1.
                        map {
                            val id = it.id
                            val latitude = it.latitude
                            val longitude = it.longitude
                            val name = it.name
                            Park(
                                id,
                                latitude,
                                longitude,
                                name,
                                it.trails?.
                                    map {
                                        // Color.parseColor throws IllegalArgumentException for a
                                        // string it cannot parse, so a bad colorHex makes the
                                        // whole mapping fail rather than fall back to a random
                                        // colour.
                                        val colorInt = it.colorHex?.let { hex -> Color.parseColor(hex) }
                                        // With no colour, each channel gets its own
                                        // Random.nextInt(255), a value from 0 to 254, so the three
                                        // channels differ from each other and from one call to the
                                        // next; with colorHex "#FF8000" the channels are 255, 128
                                        // and 0.
                                        val r1 = colorInt?.let { color -> Color.red(color) } ?: Random.nextInt(255)
                                        val g = colorInt?.let { color -> Color.green(color) } ?: Random.nextInt(255)
                                        val b = colorInt?.let { color -> Color.blue(color) } ?: Random.nextInt(255)
                                        // Trail fields are copied as they are, and the colour is
                                        // passed as three separate channels, not as a packed int.
                                        ParkTrail(
                                            it.id,
                                            it.name,
                                            it.startLatitude,
                                            it.startLongitude,
                                            it.endLatitude,
                                            it.endLongitude,
                                            it.encodedPath,
                                            it.distance,
                                            it.vertical,
                                            r1,
                                            g,
                                            b,
                                        )
                                    } ?: emptyList(),
                            )
                        }
                } ?: run {
                    // Only a null list gets here; a resort whose trails are null still maps, with
                    // an empty trail list.
                    throw IllegalArgumentException()
                }
            }
            7 -> {
                // Hands the whole conversion to mapToDomainResortsResult and only adds the null
                // check.
                p1 as SkiResortsResultApi?

                return p1?.let {
                    p1.mapToDomainResortsResult()
                } ?: run {
                    throw IllegalArgumentException()
                }
            }
            8 -> {
                p1 as List<SkiResortApi>?

                return p1?.let {
                    // Converts each resort in order with mapToDomainResort; a null list throws
                    // IllegalArgumentException, while an empty list maps to an empty list.
                    p1.
                        map { it.mapToDomainResort() }
                } ?: run {
                    throw IllegalArgumentException()
                }
            }
            9 -> {
                // Has the same body as case 7, so both case numbers give the same result for the
                // same input.
                p1 as SkiResortsResultApi?

                return p1?.let {
                    p1.mapToDomainResortsResult()
                } ?: run {
                    throw IllegalArgumentException()
                }
            }
            10 -> {
                // Void has no instances, so the only value that passes this cast is null, and the
                // branch always answers true.
                p1 as Void?

                return true
            }
            11 -> {
                // Gives back the upload's url; a null upload, or a null url, ends in
                // IllegalArgumentException, not a null result.
                p1 as FileUploadApi?

                return p1?.url ?: run {
                    throw IllegalArgumentException()
                }
            }
            12 -> {
                // Like case 1, this only checks the argument type and returns Unit.
                p1 as List<*>

                return Unit
            }
            13 -> {
                // The cast unboxes a Float, so null or a boxed value of another number type throws
                // here; nothing is done with the value.
                p1 as Float

                return Unit
            }
            14 -> {
                // Needs a non-null Context but does not use it, and returns a new empty list on
                // each call.
                p1 as Context

                return emptyList<Any?>()
            }
            15 -> {
                // Calls p on the argument with the sent-feedback key and true, then returns Unit.
                p1 as h4.d_2

                p1.p(FeedbackManager.didSendFeedbackKey, true)
                return Unit
            }
            16 -> {
                // Expects a connection that is already open; this branch prepares statements on it
                // but never closes the connection.
                p1 as SQLiteConnection

                // Deletes every row of park_resort, with no WHERE clause.
                val _stmt = p1.prepare("DELETE FROM park_resort")
                try {
                    // A DELETE returns no rows, so one step runs the whole statement and its
                    // boolean result is ignored.
                    _stmt.step()
                    return Unit
                } finally {
                    // The finally block closes the statement even when step throws, so a failed
                    // delete does not leave the statement open.
                    _stmt.close()
                }
            }
            17 -> {
                p1 as SQLiteConnection

                // Reads every park_resort row in the order the database returns them, since the
                // query has no ORDER BY.
                val _stmt = p1.prepare("SELECT * FROM park_resort")
                try {
                    // Each column index is looked up once, before the loop, and
                    // getColumnIndexOrThrow throws if the table has no column of that name, so a
                    // schema change shows up as an error here, not as wrong data.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParkTrails: Int = getColumnIndexOrThrow(_stmt, "park_trails")
                    // Rows are added in the order step returns them; an empty table gives an empty
                    // list.
                    val _result: MutableList<ParkResort> = mutableListOf()
                    // step returns false once the rows run out, which ends the loop.
                    while (_stmt.step()) {
                        val _item: ParkResort
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpLatitude: Double
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        val _tmpName: String
                        // Name and park_trails are read as text with no null check, unlike the
                        // nullable columns in the trip queries.
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParkTrails: String
                        // Trails stay in one stored text value and are passed on unparsed, as a
                        // String.
                        _tmpParkTrails = _stmt.getText(_columnIndexOfParkTrails)
                        _item =
                            ParkResort(_tmpId,_tmpLatitude,_tmpLongitude,_tmpName,_tmpParkTrails,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            18 -> {
                p1 as SQLiteConnection

                // Picks only trips whose in_progress is 0, newest first by date; trips with any
                // other in_progress value are left out.
                val _stmt = p1.prepare("SELECT * FROM trip WHERE in_progress = 0 ORDER BY date DESC")
                try {
                    // Indices are found by name, not by position, so a change in column order
                    // under SELECT * does not break the mapping.
                    val _columnIndexOfTripId: Int = getColumnIndexOrThrow(_stmt, "trip_id")
                    val _columnIndexOfCurrentUserId: Int = getColumnIndexOrThrow(_stmt,
                            "current_user_id")
                    val _columnIndexOfFromWatch: Int = getColumnIndexOrThrow(_stmt, "from_watch")
                    val _columnIndexOfSynchronizedNew: Int =
                            getColumnIndexOrThrow(_stmt, "synchronized_new")
                    val _columnIndexOfInProgress: Int = getColumnIndexOrThrow(_stmt, "in_progress")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfDateInMillis: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfModifyTime: Int = getColumnIndexOrThrow(_stmt, "modify_time")
                    val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt,
                            "activity_type")
                    val _columnIndexOfActivityTypeEnum: Int =
                            getColumnIndexOrThrow(_stmt, "activity_type_enum")
                    val _columnIndexOfTimeElapsed: Int = getColumnIndexOrThrow(_stmt, "time_elapsed")
                    val _columnIndexOfDownhillTimeElapsed: Int =
                            getColumnIndexOrThrow(_stmt, "downhill_time_elapsed")
                    val _columnIndexOfUphillTimeElapsed: Int =
                            getColumnIndexOrThrow(_stmt, "uphill_time_elapsed")
                    val _columnIndexOfRestTimeElapsed: Int =
                            getColumnIndexOrThrow(_stmt, "rest_time_elapsed")
                    val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt,
                            "total_distance")
                    val _columnIndexOfUphillDistance: Int = getColumnIndexOrThrow(_stmt,
                            "uphill_distance")
                    val _columnIndexOfDownhillDistance: Int = getColumnIndexOrThrow(_stmt,
                            "downhill_distance")
                    val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
                    val _columnIndexOfAvgSpeed: Int = getColumnIndexOrThrow(_stmt, "avg_speed")
                    val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "max_speed")
                    val _columnIndexOfPace: Int = getColumnIndexOrThrow(_stmt, "pace")
                    val _columnIndexOfPreviewImage: Int = getColumnIndexOrThrow(_stmt,
                            "preview_image")
                    val _columnIndexOfLocalPhotoPath: Int = getColumnIndexOrThrow(_stmt,
                            "local_photo_path")
                    val _columnIndexOfLowestElevation: Int = getColumnIndexOrThrow(_stmt,
                            "lowest_elevation")
                    val _columnIndexOfHighestElevation: Int = getColumnIndexOrThrow(_stmt,
                            "highest_elevation")
                    val _result: MutableList<Trip> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Trip
                        val _tmpTripId: String
                        _tmpTripId = _stmt.getText(_columnIndexOfTripId)
                        val _tmpCurrentUserId: Int
                        // toInt keeps only the low 32 bits of the Long, so a stored value outside
                        // the Int range comes back with a different value.
                        _tmpCurrentUserId = _stmt.getLong(_columnIndexOfCurrentUserId).toInt()
                        val _tmpFromWatch: Int
                        _tmpFromWatch = _stmt.getLong(_columnIndexOfFromWatch).toInt()
                        val _tmpSynchronizedNew: Boolean
                        // Any non-zero stored value counts as true, so 1 and 2 both read as
                        // synchronized.
                        _tmpSynchronizedNew = _stmt.getLong(_columnIndexOfSynchronizedNew).toInt() != 0
                        val _tmpInProgress: Int
                        _tmpInProgress = _stmt.getLong(_columnIndexOfInProgress).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpDateInMillis: Long
                        _tmpDateInMillis = _stmt.getLong(_columnIndexOfDateInMillis)
                        val _tmpModifyTime: Long
                        _tmpModifyTime = _stmt.getLong(_columnIndexOfModifyTime)
                        val _tmpActivityType: Int
                        _tmpActivityType = _stmt.getLong(_columnIndexOfActivityType).toInt()
                        val _tmpActivityTypeEnum: String
                        _tmpActivityTypeEnum = _stmt.getText(_columnIndexOfActivityTypeEnum)
                        val _tmpTimeElapsed: Long
                        _tmpTimeElapsed = _stmt.getLong(_columnIndexOfTimeElapsed)
                        val _tmpDownhillTimeElapsed: Long
                        _tmpDownhillTimeElapsed = _stmt.getLong(_columnIndexOfDownhillTimeElapsed)
                        val _tmpUphillTimeElapsed: Long
                        _tmpUphillTimeElapsed = _stmt.getLong(_columnIndexOfUphillTimeElapsed)
                        val _tmpRestTimeElapsed: Long
                        _tmpRestTimeElapsed = _stmt.getLong(_columnIndexOfRestTimeElapsed)
                        val _tmpTotalDistance: Float
                        // Stored REAL values are narrowed from Double to Float here and in the
                        // fields that follow, so some precision can be lost.
                        _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                        val _tmpUphillDistance: Float
                        _tmpUphillDistance = _stmt.getDouble(_columnIndexOfUphillDistance).toFloat()
                        val _tmpDownhillDistance: Float
                        _tmpDownhillDistance =
                                _stmt.getDouble(_columnIndexOfDownhillDistance).toFloat()
                        val _tmpCalories: Float
                        _tmpCalories = _stmt.getDouble(_columnIndexOfCalories).toFloat()
                        val _tmpAvgSpeed: Float
                        _tmpAvgSpeed = _stmt.getDouble(_columnIndexOfAvgSpeed).toFloat()
                        val _tmpMaxSpeed: Float
                        _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed).toFloat()
                        val _tmpPace: Float
                        _tmpPace = _stmt.getDouble(_columnIndexOfPace).toFloat()
                        // Only preview_image and local_photo_path are checked with isNull and may
                        // come back as null; all other columns are read directly.
                        val _tmpPreviewImage: ByteArray?
                        if (_stmt.isNull(_columnIndexOfPreviewImage)) {
                            _tmpPreviewImage = null
                        } else {
                            _tmpPreviewImage = _stmt.getBlob(_columnIndexOfPreviewImage)
                        }
                        val _tmpLocalPhotoPath: String?
                        if (_stmt.isNull(_columnIndexOfLocalPhotoPath)) {
                            _tmpLocalPhotoPath = null
                        } else {
                            _tmpLocalPhotoPath = _stmt.getText(_columnIndexOfLocalPhotoPath)
                        }
                        val _tmpLowestElevation: Float
                        _tmpLowestElevation = _stmt.getDouble(_columnIndexOfLowestElevation).toFloat()
                        val _tmpHighestElevation: Float
                        _tmpHighestElevation = _stmt.getDouble(_columnIndexOfHighestElevation).toFloat()
                        // The arguments are in the same order as the column reads above, so adding
                        // a column means changing both the reads and this call in the same order.
                        _item =
                            Trip(_tmpTripId,_tmpCurrentUserId,_tmpFromWatch,_tmpSynchronizedNew,_tmpInProgress,_tmpName,_tmpDateInMillis,_tmpModifyTime,_tmpActivityType,_tmpActivityTypeEnum,_tmpTimeElapsed,_tmpDownhillTimeElapsed,_tmpUphillTimeElapsed,_tmpRestTimeElapsed,_tmpTotalDistance,_tmpUphillDistance,_tmpDownhillDistance,_tmpCalories,_tmpAvgSpeed,_tmpMaxSpeed,_tmpPace,_tmpPreviewImage,_tmpLocalPhotoPath,_tmpLowestElevation,_tmpHighestElevation,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            19 -> {
                p1 as SQLiteConnection

                // Uses the same row mapping as case 18 but has no in_progress filter, so trips
                // still in progress are included, newest first.
                val _stmt = p1.prepare("SELECT * FROM trip ORDER BY date DESC")
                try {
                    val _columnIndexOfTripId: Int = getColumnIndexOrThrow(_stmt, "trip_id")
                    val _columnIndexOfCurrentUserId: Int = getColumnIndexOrThrow(_stmt,
                            "current_user_id")
                    val _columnIndexOfFromWatch: Int = getColumnIndexOrThrow(_stmt, "from_watch")
                    val _columnIndexOfSynchronizedNew: Int =
                            getColumnIndexOrThrow(_stmt, "synchronized_new")
                    val _columnIndexOfInProgress: Int = getColumnIndexOrThrow(_stmt, "in_progress")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfDateInMillis: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfModifyTime: Int = getColumnIndexOrThrow(_stmt, "modify_time")
                    val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt,
                            "activity_type")
                    val _columnIndexOfActivityTypeEnum: Int =
                            getColumnIndexOrThrow(_stmt, "activity_type_enum")
                    val _columnIndexOfTimeElapsed: Int = getColumnIndexOrThrow(_stmt, "time_elapsed")
                    val _columnIndexOfDownhillTimeElapsed: Int =
                            getColumnIndexOrThrow(_stmt, "downhill_time_elapsed")
                    val _columnIndexOfUphillTimeElapsed: Int =
                            getColumnIndexOrThrow(_stmt, "uphill_time_elapsed")
                    val _columnIndexOfRestTimeElapsed: Int =
                            getColumnIndexOrThrow(_stmt, "rest_time_elapsed")
                    val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt,
                            "total_distance")
                    val _columnIndexOfUphillDistance: Int = getColumnIndexOrThrow(_stmt,
                            "uphill_distance")
                    val _columnIndexOfDownhillDistance: Int = getColumnIndexOrThrow(_stmt,
                            "downhill_distance")
                    val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
                    val _columnIndexOfAvgSpeed: Int = getColumnIndexOrThrow(_stmt, "avg_speed")
                    val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "max_speed")
                    val _columnIndexOfPace: Int = getColumnIndexOrThrow(_stmt, "pace")
                    val _columnIndexOfPreviewImage: Int = getColumnIndexOrThrow(_stmt,
                            "preview_image")
                    val _columnIndexOfLocalPhotoPath: Int = getColumnIndexOrThrow(_stmt,
                            "local_photo_path")
                    val _columnIndexOfLowestElevation: Int = getColumnIndexOrThrow(_stmt,
                            "lowest_elevation")
                    val _columnIndexOfHighestElevation: Int = getColumnIndexOrThrow(_stmt,
                            "highest_elevation")
                    val _result: MutableList<Trip> = mutableListOf()
                    // The mapping below matches case 18 field for field, so a change to the Trip
                    // columns has to be made in both branches.
                    while (_stmt.step()) {
                        val _item: Trip
                        val _tmpTripId: String
                        _tmpTripId = _stmt.getText(_columnIndexOfTripId)
                        val _tmpCurrentUserId: Int
                        _tmpCurrentUserId = _stmt.getLong(_columnIndexOfCurrentUserId).toInt()
                        val _tmpFromWatch: Int
                        _tmpFromWatch = _stmt.getLong(_columnIndexOfFromWatch).toInt()
                        val _tmpSynchronizedNew: Boolean
                        _tmpSynchronizedNew = _stmt.getLong(_columnIndexOfSynchronizedNew).toInt() != 0
                        val _tmpInProgress: Int
                        _tmpInProgress = _stmt.getLong(_columnIndexOfInProgress).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpDateInMillis: Long
                        _tmpDateInMillis = _stmt.getLong(_columnIndexOfDateInMillis)
                        val _tmpModifyTime: Long
                        _tmpModifyTime = _stmt.getLong(_columnIndexOfModifyTime)
                        val _tmpActivityType: Int
                        _tmpActivityType = _stmt.getLong(_columnIndexOfActivityType).toInt()
                        val _tmpActivityTypeEnum: String
                        _tmpActivityTypeEnum = _stmt.getText(_columnIndexOfActivityTypeEnum)
                        val _tmpTimeElapsed: Long
                        _tmpTimeElapsed = _stmt.getLong(_columnIndexOfTimeElapsed)
                        val _tmpDownhillTimeElapsed: Long
                        _tmpDownhillTimeElapsed = _stmt.getLong(_columnIndexOfDownhillTimeElapsed)
                        val _tmpUphillTimeElapsed: Long
                        _tmpUphillTimeElapsed = _stmt.getLong(_columnIndexOfUphillTimeElapsed)
                        val _tmpRestTimeElapsed: Long
                        _tmpRestTimeElapsed = _stmt.getLong(_columnIndexOfRestTimeElapsed)
                        val _tmpTotalDistance: Float
                        _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                        val _tmpUphillDistance: Float
                        _tmpUphillDistance = _stmt.getDouble(_columnIndexOfUphillDistance).toFloat()
                        val _tmpDownhillDistance: Float
                        _tmpDownhillDistance =
                                _stmt.getDouble(_columnIndexOfDownhillDistance).toFloat()
                        val _tmpCalories: Float
                        _tmpCalories = _stmt.getDouble(_columnIndexOfCalories).toFloat()
                        val _tmpAvgSpeed: Float
                        _tmpAvgSpeed = _stmt.getDouble(_columnIndexOfAvgSpeed).toFloat()
                        val _tmpMaxSpeed: Float
                        _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed).toFloat()
                        val _tmpPace: Float
                        _tmpPace = _stmt.getDouble(_columnIndexOfPace).toFloat()
                        val _tmpPreviewImage: ByteArray?
                        if (_stmt.isNull(_columnIndexOfPreviewImage)) {
                            _tmpPreviewImage = null
                        } else {
                            _tmpPreviewImage = _stmt.getBlob(_columnIndexOfPreviewImage)
                        }
                        val _tmpLocalPhotoPath: String?
                        if (_stmt.isNull(_columnIndexOfLocalPhotoPath)) {
                            _tmpLocalPhotoPath = null
                        } else {
                            _tmpLocalPhotoPath = _stmt.getText(_columnIndexOfLocalPhotoPath)
                        }
                        val _tmpLowestElevation: Float
                        _tmpLowestElevation = _stmt.getDouble(_columnIndexOfLowestElevation).toFloat()
                        val _tmpHighestElevation: Float
                        _tmpHighestElevation = _stmt.getDouble(_columnIndexOfHighestElevation).toFloat()
                        _item =
                            Trip(_tmpTripId,_tmpCurrentUserId,_tmpFromWatch,_tmpSynchronizedNew,_tmpInProgress,_tmpName,_tmpDateInMillis,_tmpModifyTime,_tmpActivityType,_tmpActivityTypeEnum,_tmpTimeElapsed,_tmpDownhillTimeElapsed,_tmpUphillTimeElapsed,_tmpRestTimeElapsed,_tmpTotalDistance,_tmpUphillDistance,_tmpDownhillDistance,_tmpCalories,_tmpAvgSpeed,_tmpMaxSpeed,_tmpPace,_tmpPreviewImage,_tmpLocalPhotoPath,_tmpLowestElevation,_tmpHighestElevation,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            20 -> {
                // Has the same body as case 0.
                p1 as KeyboardActionScope

                p1.defaultKeyboardAction(ImeAction.Done)
                return Unit
            }
            21 -> {
                // The receiver must be a non-null SemanticsPropertyReceiver, or the cast throws
                // before the property is set.
                p1 as SemanticsPropertyReceiver

                // Sets a boolean semantics property to true through its key.
                androidx.compose.ui.semantics.s_2.a.a(p1, true)
                return Unit
            }
            22 -> {
                p1 as TimeSpanData

                // Wraps the activity list taken from the proto of the argument in a new
                // TimeSpanActivities.
                return TimeSpanActivities(p1.proto.timeSpanActivitiesList)
            }
            23 -> {
                p1 as ValueHolder

                // Unwraps the value held by a success result, so any other ResultState subtype
                // fails the cast.
                return p1.value
            }
            24 -> {
                p1 as ResultState

                // Returns the same object with no change; the cast only checks that it is a
                // ResultState.
                return p1
            }
            25 -> {
                p1 as androidx.camera.view.a_2

                // Prints a fixed line to standard output each time it is called and returns Unit.
                println("================= cam update")
                return Unit
            }
            26 -> {
                p1 as SemanticsPropertyReceiver

                // Passes the receiver and a fixed text argument to a semantics helper, then
                // returns Unit.
                androidx.compose.ui.semantics.t_2.f(p1, "")
                return Unit
            }
            27 -> {
                // Checks the argument type only and returns Unit.
                p1 as EventArgument

                return Unit
            }
            28 -> {
                // A null user throws IllegalArgumentException, the same null rule as the mapping
                // cases 5 to 9.
                p1 as NetworkUser?

                return p1?.let {
                    // Calls the toData extension, imported under the name buildProfile, and
                    // returns its result.
                    p1.buildProfile()
                } ?: run {
                    throw IllegalArgumentException()
                }
            }
            else -> {
                // Catches every caseIndex not matched above and answers whether a Strava user id
                // is present; a null user gives false, not an exception.
                p1 as NetworkStravaUser?

                return p1?.stravaUserId != null
            }
        }
    }
}
