/*
 * Turns one combined snapshot of trip, altitude, location, switch, recording, service and
 * connection values into a single OngoingTripUiState and emits it, or emits null when there is no
 * trip. Unit preferences are read from the view model's data store, and every summary cell goes
 * through the same DisplayFormatter with those units. The display type picks whether advanced or
 * simple rows are built, and the application type decides whether the boat block with speed,
 * environment, heading and wind is filled in.
 */
package com.quanoria.android.apps.ongoingtrip

import android.content.Context
import android.location.LocationManager
import android.support.v4.media.session.a_2
import equipment.SwitchList
import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.uitrip.TripSummaryLayouts
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.testtracker.coreui.R
import dataitem.DataItemValue
import dataitem.TripViewState
import app.ui.screens.DisplayFormatter
import kotlinx.coroutines.flow.FlowCollector
import services.ServicesData
import summary.buildSummary
import trips.TripRecord
import tripui.AdvancedRows
import tripui.BoatData
import tripui.HeadingDetails
import tripui.OngoingTripUiState
import tripui.SimpleRows
import tripui.SwitchItem
import tripui.WindDetails

/**
 * Holds no state of its own and reads context, data store, units and application type from the
 * view model on each call, so preference changes show up on the next emission.
 */
internal class OngoingTripCombiner(private val viewModel: OngoingTripViewModel) {

	/**
	 * The args array is positional: a value of the wrong type at any index except the first throws
	 * ClassCastException rather than being skipped.
	 */
	suspend operator fun invoke(
		flowCollector: FlowCollector<OngoingTripUiState?>,
		args: Array<Any?>
	) {
		// A safe cast, so a missing trip or a value that is not a TripRecord both take the null
		// branch below.
		val trip = args[0] as? TripRecord
		val altitude = args[1] as Altitude
		val labLocation = args[2] as LabLocation
		val switchList = args[3] as SwitchList
		val showTripLabels = args[4] as Boolean
		val isRecording = args[5] as Boolean
		val locationSource = args[6] as LocationSource
		val servicesData = args[7] as ServicesData
		val tcpConnectionStatus = args[8] as TcpConnectionStatus

		println("========== BOAT_UI ========== $servicesData")

		// Emitting null rather than returning silently lets the collector clear any earlier state
		// when the trip goes away.
		if (trip == null) {
			flowCollector.emit(null)
			return
		}

		val prefs = viewModel.dataStore as TripDataStore
		val display = viewModel.context
		val displayType = prefs.tripDisplayType()
		val displayUnits = viewModel.displayUnits
		val chartMode = ChartMode.ELEVATION_OVER_DISTANCE
		val chartTimeMode = ChartTimeMode.REAL_TIME
		val distanceUnit1 = prefs.distanceUnit()
		val speedUnit1 = prefs.speedUnit()
		// Boat units are read only for the boat application type and stay null otherwise, so the
		// formatters below receive null boat units for other apps.
		val boatSpeedUnit: SpeedUnit? = if (viewModel.applicationType == ApplicationType.BOAT.value) prefs.boatSpeedUnit() else null
		val boatDistanceUnit: DistanceUnit? = if (viewModel.applicationType == ApplicationType.BOAT.value) prefs.boatDistanceUnit() else null
		val temperatureUnit = prefs.temperatureUnit()
		val altitudeUnit1 = prefs.elevationUnit()
		val isBoat = viewModel.applicationType == "boat"
		val details = trip.details
		val formatter = displayUnits as DisplayFormatter

		// Advanced and simple rows are exclusive by display type, so at most one of them is
		// non-null in any emitted state.
		val data = OngoingTripUiState(
			tripId = details.id,
			tripDisplayType = displayType,
			isRecording = isRecording,
			tripSummaryGroups = buildSummary(trip, showTripLabels),
			summaryGroupTitles = TripSummaryLayouts.layout.summaryItems.map {
				formatter.formatItem(it, trip, distanceUnit1, speedUnit1, altitudeUnit1, boatDistanceUnit, boatSpeedUnit)
			},
			summaryRows = TripSummaryLayouts.layout.extraItems.map {
				formatter.formatItem(it, trip, distanceUnit1, speedUnit1, altitudeUnit1, boatDistanceUnit, boatSpeedUnit)
			},
			chartData = a_2.A(trip, chartMode, chartTimeMode),
			trackDistanceUnit = distanceUnit1,
			elevationUnit = altitudeUnit1,
			speedUnit = speedUnit1,
			boatDistanceUnit = boatDistanceUnit,
			boatSpeedUnit = boatSpeedUnit,
			activityType = details.activityType,
			tripState = details.state,
			advancedRows = if (displayType == TripUIDisplayType.ADVANCED) {
				// The advanced rows pass null boat units, so they are always formatted with the
				// general distance, speed and elevation units.
				val speedLayout = TripSummaryLayouts.layout.advanced
				val gameLiveSpeedKmh = formatter.formatItem(
					speedLayout.headerPair.first, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null
				) to formatter.formatItem(
					speedLayout.headerPair.second, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null
				)
				val topLiveKmh = formatter.formatItem(
					speedLayout.leftItem, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null
				)
				val movingLiveKmh = formatter.formatItem(
					speedLayout.rightItem, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null
				)
				// Shows the live altitude once it has been loaded
				val currentElevation = if (!altitude.isLoading) {
					// Built directly from the altitude value, not from the trip, so it can differ
					// from the trip's recorded elevation.
					DataItemValue(
						TripViewState.labelFor(DataItemType.CURRENT_ALTITUDE, formatter.context),
						formatter.formatElevation(altitudeUnit1, altitude.value),
						formatter.elevationUnitLabel(altitudeUnit1)
					)
				} else {
					// While the live altitude is still loading, the layout's footer item from the
					// trip fills the slot, so the row is never empty.
					formatter.formatItem(
						speedLayout.footerPair.first, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null
					)
				}
				// The second footer item always comes from the trip, whichever source filled the
				// first.
				val elevationPair = currentElevation to formatter.formatItem(
					speedLayout.footerPair.second, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null
				)
				AdvancedRows(
					gameLiveSpeedKmh = gameLiveSpeedKmh,
					topLiveKmh = topLiveKmh,
					movingLiveKmh = movingLiveKmh,
					elevationPair = elevationPair
				)
			} else null,
			simpleRows = if (displayType == TripUIDisplayType.SIMPLE) {
				val simpleLayout = TripSummaryLayouts.layout.simple
				SimpleRows(
					formatter.formatItem(simpleLayout.primary, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null),
					formatter.formatItem(simpleLayout.secondary, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null),
					formatter.formatItem(simpleLayout.tertiary, trip, distanceUnit1, speedUnit1, altitudeUnit1, null, null)
				)
			} else null,
			boatData = if (isBoat) {
				// These non-null assertions rely on the boat units read above and throw if they
				// are null here.
				val speedUnit = boatSpeedUnit!!
				val distanceUnit3 = boatDistanceUnit!!
				val speed = servicesData.speed
				// Speed reported by the services, in meters per second
				val speedValue: Number? = speed?.value
				// Null when the services report no speed; the text then falls back to a dash
				// below.
				val formattedSpeed = speedValue?.let {
					formatter.formatSpeed(Unit.METRIC, it.toFloat(), speedUnit)
				}
				val maxSpeedText = formatter.formatSpeedText(Unit.METRIC, details.maxSpeed, speedUnit)
				val averageSpeedText = formatter.formatSpeedText(Unit.METRIC, details.averageSpeed, speedUnit)
				// Upper bound of the speed gauge, chosen per unit; the when covers every
				// SpeedUnit, so adding one needs a branch here.
				val speedRangeMax = when (speedUnit) {
					SpeedUnit.KNOTS -> 84f
					SpeedUnit.METERS_PER_SECOND -> 42f
					SpeedUnit.FEET_PER_SECOND -> 144f
					SpeedUnit.KILOMETERS_PER_HOUR -> 156f
					SpeedUnit.MILES_PER_HOUR -> 96f
				}
				// Converts the meters per second value to the selected unit
				val speedSpeedValue: Float? = speedValue?.let {
					// Example: 5 m/s in knots gives 5 × 1.943844 ≈ 9.72, and in km/h gives 5 × 3.6
					// = 18.
					val metersPerSecond = it.toFloat()
					when (speedUnit) {
						SpeedUnit.KNOTS -> metersPerSecond * 1.943844f
						SpeedUnit.METERS_PER_SECOND -> metersPerSecond
						SpeedUnit.FEET_PER_SECOND -> metersPerSecond * 3.28084f
						SpeedUnit.KILOMETERS_PER_HOUR -> metersPerSecond * 3.6f
						SpeedUnit.MILES_PER_HOUR -> metersPerSecond * 2.236936f
					}
				}
				// Asked for on every emission, so the flag follows the GPS provider being switched
				// on or off between snapshots.
				val locationManager = display.getSystemService(Context.LOCATION_SERVICE) as LocationManager
				val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				// Major and minor come from the two halves of the formatted speed; with no speed
				// the major shows a dash and the minor stays empty.
				val speedMajorText = formattedSpeed?.first ?: "-"
				val speedMinorText = formattedSpeed?.second ?: ""
				val environment = servicesData.environment
				// Temperature is formatted with the displayUnits object cast above, using the
				// temperature unit from preferences.
				val temperatureText = environment?.let {
					displayUnits.formatTemperature(display, it.temperature, temperatureUnit)
				} ?: "-"
				val pressure = environment?.pressure
				// Humidity is truncated, not rounded, so 64.9 shows as "64%".
				val humidityText = environment?.let { "${it.humidity.toInt()}%" } ?: "-"
				val heading = servicesData.heading
				// The source label is chosen per enum value, so a new heading source needs a
				// branch and string here.
				val headingDetails = if (heading != null) {
					val degrees = heading.degrees
					val direction = formatter.formatDirection(degrees)
					val label = when (heading.source) {
						ServiceHeadingDataSource.LOCATION -> display.getString(R.string.gps)
						ServiceHeadingDataSource.NMEA0813 -> display.getString(R.string.nmea_0183)
					}
					HeadingDetails(degrees, direction, label)
				} else null
				val wind = servicesData.wind
				val windDetails = if (wind != null) {
					val windValue = wind.speed
					// Wind speed is treated as meters per second; for example 10 m/s becomes 36
					// km/h.
					val windKmh = 3.6f * windValue
					// Scales the wind strength into the 0.5..1 range, saturating at 100 km/h
					val windFraction = (if (!(windKmh >= 100f)) 1f - (100f - windKmh) / 100f else 1f) * 0.5f + 0.5f
					// The wind text uses the boat speed unit, so it matches the boat speed
					// display.
					val formatted = formatter.formatSpeed(Unit.METRIC, windValue, speedUnit)
					val dir = formatter.formatDirection(wind.direction)
					val label = when (wind.source) {
						ServiceWindDataSource.NETWORK -> display.getString(R.string.network)
						ServiceWindDataSource.NMEA0813 -> display.getString(R.string.nmea_0183)
					}
					WindDetails(windValue, wind.direction, windFraction, formatted, dir, label)
				} else null

				// Distance uses the boat distance unit, and each switch gets its own duration text
				// from the formatter.
				BoatData(
					speedValue = speedSpeedValue,
					speedRangeMax = speedRangeMax,
					speedMajorText = speedMajorText,
					speedMinorText = speedMinorText,
					maxSpeedText = maxSpeedText,
					averageSpeedText = averageSpeedText,
					temperatureText = temperatureText,
					pressure = pressure,
					humidityText = humidityText,
					headingDetails = headingDetails,
					windDetails = windDetails,
					speedUnit = speedUnit,
					durationText = formatter.formatDuration(details.duration),
					distance = formatter.formatDistance(Unit.METRIC, details.distance, distanceUnit3),
					switchData = switchList.switches.map { switch ->
						SwitchItem(switch = switch, stateLabel = formatter.formatDuration(switch.duration()))
					},
					locationSource = locationSource,
					tcpConnectionStatus = tcpConnectionStatus,
					gpsEnabled = gpsEnabled
				)
			} else null,
			locationSource = locationSource
		)

		// Exactly one state is emitted per call, after all formatting is done.
		flowCollector.emit(data)
	}
}
