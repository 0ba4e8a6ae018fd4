package tripmodel

/** An imported trip is a trip record like a recorded one. */
typealias Trip = trips.TripRecord
