package uimodel

/** The rows of the trip's details list: each a label and its text. */
class DetailsUiState(val rows: List<Pair<String, String>>)
