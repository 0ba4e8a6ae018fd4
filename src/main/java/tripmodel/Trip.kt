package tripmodel

import app.model.TripPoint

/** A whole trip as it is stored: its `trip` row and its `trip_point` rows. */
data class Trip(val trip: model.Trip, val points: List<TripPoint>)
