package trip

import equipment.Equipment

/** One row of the boat's equipment list: the piece of equipment it shows. */
class EquipmentEntry(@JvmField val equipment: Equipment)
