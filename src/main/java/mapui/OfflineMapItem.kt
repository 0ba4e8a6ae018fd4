package mapui

import domain.BoundingBox

/** One downloaded map area in the offline maps list. */
data class OfflineMapItem(val name: String, val date: String?, val isSelected: Boolean, val area: BoundingBox)
