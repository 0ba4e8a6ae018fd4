package spots

import app.navigation3.ScreenNavigation

/** The paddle spots screen's screen-view report: the nav host's ScreenNavigation under the name the content gives it. */
typealias PaddleSpotsController = ScreenNavigation
