package boat

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

/** The boat app's choice that its intro selects: the speed unit its trips show (stored as the boat speed unit). */
typealias SwitchList = SpeedUnit
