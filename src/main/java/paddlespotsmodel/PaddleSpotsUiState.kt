package paddlespotsmodel

/** The paddle spots screen's state under the name the map section gives it. */
typealias PaddleSpotsUiState = com.quanoria.android.barometer.paddlespots.PaddleSpotsUiState
