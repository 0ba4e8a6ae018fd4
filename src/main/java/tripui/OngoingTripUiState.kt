package tripui

import chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import equipment.Equipment
import summary.SummaryGroup
import trip.TripViewState

/**
 * The ongoing trip's screen state, as the combiner builds it from the trip, the altitude, the
 * location, the boat's switches and the services: the summary items formatted in the settings'
 * units, the chart, the layout's rows ([advancedRows] in the advanced layout, [simpleRows] in the
 * simple one) and, in the boat app, [boatData].
 */
data class OngoingTripUiState(
    val tripId: String,
    val tripDisplayType: TripUIDisplayType,
    val isRecording: Boolean,
    val tripSummaryGroups: List<SummaryGroup>,
    val summaryGroupTitles: List<TripViewState>,
    val summaryRows: List<TripViewState>,
    val chartData: ChartData,
    val trackDistanceUnit: Unit,
    val elevationUnit: Unit,
    val speedUnit: Unit,
    val boatDistanceUnit: DistanceUnit?,
    val boatSpeedUnit: SpeedUnit?,
    val activityType: ActivityType,
    val tripState: TripState,
    val advancedRows: AdvancedRows?,
    val simpleRows: SimpleRows?,
    val boatData: BoatData?,
    val locationSource: LocationSource,
)

/** The sheet's name for the screen state. */
typealias TripUiState = OngoingTripUiState

/** The advanced layout: a header pair, a left and a right item, and a footer pair. */
data class AdvancedRows(
    val gameLiveSpeedKmh: Pair<TripViewState, TripViewState>,
    val topLiveKmh: TripViewState,
    val movingLiveKmh: TripViewState,
    val elevationPair: Pair<TripViewState, TripViewState>,
)

/** The simple layout's three items, largest first. */
data class SimpleRows(val primary: TripViewState, val secondary: TripViewState, val tertiary: TripViewState)

/** The heading in degrees, its compass point and the source's name. */
data class HeadingDetails(val degrees: Float, val direction: String, val label: String)

/**
 * The wind: its speed (m/s), the direction it comes from (degrees), its strength scaled to
 * 0.5..1, the speed as (value, unit), the compass point and the source's name.
 */
data class WindDetails(
    val speed: Float,
    val direction: Float,
    val fraction: Float,
    val formatted: Pair<String, String>,
    val compassPoint: String,
    val label: String,
)

/** A boat switch with how long it has been in its state, as text. */
data class SwitchItem(val switch: Equipment, val stateLabel: String)

/** The boat app's gauges and readings. */
data class BoatData(
    val speedValue: Float?,
    val speedRangeMax: Float,
    val speedMajorText: String,
    val speedMinorText: String,
    val maxSpeedText: String,
    val averageSpeedText: String,
    val temperatureText: String,
    val pressure: Float?,
    val humidityText: String,
    val headingDetails: HeadingDetails?,
    val windDetails: WindDetails?,
    val speedUnit: SpeedUnit,
    val durationText: String,
    val distance: String,
    val switchData: List<SwitchItem>,
    val locationSource: LocationSource,
    val tcpConnectionStatus: TcpConnectionStatus,
    val gpsEnabled: Boolean,
)
