package conditions

/** Current conditions; the component points its altitude and weather sources at their filter and criteria. */
class CurrentConditionsController
