package appinfo

import geo.GeoUtils

/** The app's own data, one per injection; it also computes a trip's figures from its points. */
class AppData : GeoUtils
