/*
 * Logs a toggle of one piece of boat equipment during an ongoing trip. Invoking the class flips
 * the matching state on the view model, adds an entry to the trip session and then shows a success
 * message. The entry combines the current trip and its first point, the session's equipment list,
 * the last device location and the weather for that location. The note's emoji comes from the flag
 * carried by the status passed in. Nothing at all happens when there is no current trip or when
 * the trip has no points.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.boat.AnchorEquipment
import com.quanoria.android.apps.tracker.coremodel.boat.BoatEquipmentStatus
import com.quanoria.android.apps.tracker.coremodel.boat.EngineEquipment
import com.quanoria.android.apps.tracker.coremodel.boat.MooringLinesEquipment
import com.quanoria.android.apps.tracker.coremodel.boat.SailEquipment
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.apps.tracker.coremodel.boat.TripEntry
import com.quanoria.android.apps.tracker.coremodel.boat.TripRecordState
import com.quanoria.android.apps.tracker.coremodel.boat.TripWeather
import com.testtracker.coreui.R
import notes.boatEmojiOf
import notes.formatEquipmentNote
import java.util.Date
import java.util.UUID
import com.quanoria.android.apps.webcam.coredesignsystem.R as DesignSystemR

/**
 * Implements (BoatEquipmentStatus) -> Unit so it can be passed wherever such a lambda is expected;
 * its only state is the view model it acts on.
 */
internal class OngoingTripRouteEquipment(
    private val receiver: OngoingTripViewModel,
) : (BoatEquipmentStatus) -> Unit {
    override fun invoke(p0: BoatEquipmentStatus) {
        val tripSession = receiver.tripSession
        // Both early returns come before the setters, so a missing trip or an empty point list
        // leaves the equipment untouched, adds no entry and shows no message.
        val tripResponse = tripSession.currentTrip ?: return
        // The entry's latitude and longitude come from the first element of points, not from the
        // device location read below.
        val lastTrip = tripResponse.points.firstOrNull() ?: return
        val equipment: BoatEquipmentStatus = p0
        // The equipment list is read before the setter calls below run.
        val currentEquipmentResponse = tripSession.currentEquipment()
        val locationProvider = receiver.locationProvider
        val currentLocation = locationProvider.lastLocation()
        // Weather is looked up only when a location is known. A null result from weatherFor, or a
        // null location, leaves weatherData null, and the entry is then saved without weather.
        val weatherData = if (currentLocation != null) (receiver.weatherRepository.weatherFor(
                    currentLocation.latitude,
                    currentLocation.longitude
                ))?.first else null

        // Each setter gets the negation of the status's current flag. For example, a sail with
        // isUp = true is set down. These checks are separate ifs, so a status matching none of
        // them changes nothing, yet an entry is still logged with an empty note.
        if (equipment is SailEquipment) {
            receiver.setSailUp(equipment.type, equipment.isUp.not())
        }
        if (equipment is AnchorEquipment) {
            receiver.setAnchorDown(equipment.isDown.not())
        }
        if (equipment is EngineEquipment) {
            receiver.setEngineOn(equipment.isOn.not())
        }
        if (equipment is MooringLinesEquipment) {
            receiver.setMooringLinesOn(equipment.isOn.not())
        }

        // Each entry gets a new random UUID and the current time, so repeated toggles produce
        // separate entries.
        tripSession.addEntry(
            TripEntry(
                MessageId = UUID.randomUUID(),
                TripId = tripResponse.trip.id,
                Date = Date(),
                Latitude = lastTrip.latitude,
                Longitude = lastTrip.longitude,
                Note = when (equipment) {

                    is SailEquipment -> when (equipment.type) {
                        // Each SailType maps to its own label string. This when over the enum has
                        // no else branch, so adding a SailType requires adding a branch here.
                        SailType.JIB -> formatEquipmentNote(
                            boatEmojiOf(equipment.isUp),
                            receiver.context.getString(R.string.sail_jib)
                        )

                        SailType.GENOA -> formatEquipmentNote(
                            boatEmojiOf(equipment.isUp),
                            receiver.context.getString(R.string.sail_genoa)
                        )

                        SailType.SPINNAKER -> formatEquipmentNote(
                            boatEmojiOf(equipment.isUp),
                            receiver.context.getString(R.string.sail_spinnaker)
                        )

                        SailType.MAIN -> formatEquipmentNote(
                            boatEmojiOf(equipment.isUp),
                            receiver.context.getString(R.string.sail_main)
                        )
                    }

                    else -> {
                        // Any status type not handled here gets an empty string as its note.
                        when (equipment) {
                            is EngineEquipment -> {
                                formatEquipmentNote(
                                    boatEmojiOf(equipment.isOn),
                                    receiver.context.getString(R.string.engine)
                                )
                            }

                            is AnchorEquipment -> {
                                formatEquipmentNote(
                                    boatEmojiOf(equipment.isDown),
                                    receiver.context.getString(R.string.anchor)
                                )
                            }

                            is MooringLinesEquipment -> {
                                formatEquipmentNote(
                                    boatEmojiOf(equipment.isOn),
                                    receiver.context.getString(R.string.mooring_lines)
                                )
                            }

                            else -> ""
                        }
                    }
                },
                HeadingDirection = locationProvider.lastLocation()?.heading,
                Duration = tripResponse.trip.duration,
                Speed = tripResponse.trip.speed,
                State = TripRecordState(
                    IsEngineOn = currentEquipmentResponse.equipments.firstOrNull { it is EngineEquipment }
                        ?.isActive
                        ?: false,
                    EngineTime = currentEquipmentResponse.equipments.firstOrNull { it is EngineEquipment }
                        ?.activeTime
                        ?: 0L,
                    Currency = ""
                ),
                // The weather snapshot is only stored when a temperature is known
                Weather = weatherData?.temperature?.let {
                    // Only the temperature is converted to Float; the other weather fields are
                    // copied as they are.
                    TripWeather(
                        Temperature = it.toFloat(),
                        FeelsLikeTemperature = weatherData.feelsLikeTemperature,
                        ComfortTemperature = weatherData.comfortTemperature,
                        WindSpeed = weatherData.windSpeed,
                        WindDirection = weatherData.windDirection,
                        Humidity = weatherData.humidity
                    )
                }
            )
        )
        // The message is shown after the entry has been added, with no check on the result of
        // addEntry.
        receiver.messageDisplay.show(
            R.string.success,
            R.string.log_saved,
            DesignSystemR.color.success,
            null
        )
    }
}
