package parks

/** A park resort with its trails, as the details screen shows it. */
typealias ResortDetails = app.parks.ParkResortDetailsUI
