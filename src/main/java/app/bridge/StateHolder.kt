package app.bridge

import offlinemaps.OfflineMapDao

/** The offline maps DAO as the component hands it to MapRepository (kind 3). */
class StateHolder(dao: OfflineMapDao, val kind: Int) : OfflineMapDao by dao
