package data

import com.google.gson.reflect.TypeToken
import model.ParkTrail

/** The Gson type of a park's trails list, as a park_resort row stores it. */
class ParkTrailListToken : TypeToken<List<ParkTrail>>()
