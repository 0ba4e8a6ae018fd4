package navigation

/** The ongoing trip's navigation to the screens it opens (the camera with a picked photo...). */
typealias TripController = app.navigation3.RouteNavigationLambda
