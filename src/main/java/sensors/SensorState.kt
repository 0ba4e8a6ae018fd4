package sensors

import altitudestate.GpsFix
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import java.util.Date

/**
 * What the GPS and network altitude sources are set to and what they last saw. The last network
 * altitude is kept with the place it is for ([accuracy] its latitude, [source] its longitude).
 */
class SensorState {
    var enabled: Boolean = true
    var pendingRefresh: Boolean = false
    var lastGpsFix: GpsFix? = null
    var networkEnabled: Boolean = true
    var networkRequested: Boolean = false
    var lastLocation: LabLocation? = null
    var lastValue: Double? = null
    var lastTime: Date? = null
    var accuracy: Double? = null
    var source: Double? = null
}
