package offlinemaps

/** The DAO of the downloaded map areas (`offline_map_entity`); its queries are not in the build yet. */
interface OfflineMapDao
