/*
 * Describes two SQLite schemas to Room's open machinery: the app database and the offline maps
 * database. Which one applies depends on the secondary constructor that built the delegate. Every
 * override switches on the stored variant, so the app schema's eleven tables and the single
 * offline map table share one class without their statements mixing. On a fresh file Room calls
 * createAllTables, which also writes the identity hash into room_master_table. Each open calls
 * onOpen, which starts the database's invalidation tracker. Around migrations, onPreMigrate clears
 * sync triggers and onValidateSchema compares each expected table with what SQLite reports,
 * stopping at the first mismatch.
 */
package app.room.schema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.quanoria.android.apps.room.AppDatabase_Impl
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase_Impl

/**
 * The primary constructor is private, so a delegate can only be built through the two secondary
 * constructors. Each of those pairs one database implementation with its own identity hash,
 * version and variant. onOpen's casts rely on that pairing: a variant 0 delegate holding the other
 * database type would throw a ClassCastException there.
 */
internal class RoomSchemaDelegate private constructor(
    private val database: RoomDatabase,
    identityHash: String,
    version: Int,
    legacyHash: String,
    // 0 selects the app database schema, anything else the offline maps schema
    private val variant: Int
) : RoomOpenDelegate(version, identityHash, legacyHash) {
    
    /**
     * App database pairing, where variant 0 makes every override take its first branch. This
     * identityHash literal must equal the one createAllTables inserts into room_master_table in
     * the same branch. Version 13 is the number Room compares with the version stored in the file
     * to decide whether migrations run.
     */
    constructor(impl: AppDatabase_Impl): this(
        database = impl,
        identityHash = "ea8fed87b1687a2b5aaedd3d6ef0e661",
        version = 13,
        legacyHash = "ac1d2369ffe0f0359cfa0fbbaaeadafe",
        variant = 0
    )
    
    /**
     * Offline maps pairing. Variant 1 falls into every else branch, so any nonzero value would
     * behave the same way. Its identityHash must match the literal inserted by the else branch of
     * createAllTables, and version 1 is the schema version Room checks against the file.
     */
    constructor(impl: OfflineMapsDatabase_Impl): this(
        database = impl,
        identityHash = "76aea771f8947617ca7e4c61b2a71bc1",
        version = 1,
        legacyHash = "9a2dda652e41215888320e9d542ee30a",
        variant = 1
    )
    
    /**
     * Builds the schema on a database file that has none yet. Every CREATE uses IF NOT EXISTS, so
     * running it over existing tables leaves them and their rows untouched instead of failing.
     * Each column declared here must match onValidateSchema's expectations in type, nullability
     * and key position, or a later validation reports the table as wrong.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                // trip is keyed by the text trip_id. Only preview_image and local_photo_path omit
                // NOT NULL, which is why they are the only trip columns that validation expects
                // with notNull false.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`trip_id` TEXT NOT NULL, `current_user_id` INTEGER NOT NULL, `from_watch` INTEGER NOT NULL, `synchronized_new` INTEGER NOT NULL, `in_progress` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_type_enum` TEXT NOT NULL, `time_elapsed` INTEGER NOT NULL, `downhill_time_elapsed` INTEGER NOT NULL, `uphill_time_elapsed` INTEGER NOT NULL, `rest_time_elapsed` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `uphill_distance` REAL NOT NULL, `downhill_distance` REAL NOT NULL, `calories` REAL NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `pace` REAL NOT NULL, `preview_image` BLOB, `local_photo_path` TEXT, `lowest_elevation` REAL NOT NULL, `highest_elevation` REAL NOT NULL, PRIMARY KEY(`trip_id`))")
                // user is keyed by a text id. Every column after user_id may hold NULL, matching
                // the notNull false entries in onValidateSchema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `token` TEXT, `name` TEXT, `surname` TEXT, `email` TEXT, `image_data` BLOB, `photo_url` TEXT, `height` REAL, `weight` REAL, PRIMARY KEY(`id`))")
                // primaryId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting
                // NULL there makes SQLite assign a fresh rowid. Because of the missing NOT NULL,
                // validation expects notNull false for this key, unlike offline_map's id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `trip_point` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `quick_trip_id` INTEGER, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL, `min_elevation` REAL NOT NULL, `max_elevation` REAL NOT NULL, `time` INTEGER NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `min_speed` REAL NOT NULL, `distance` REAL NOT NULL, `horizontal_accuracy` REAL, `vertical_accuracy` REAL)")
                // quick_trip uses the same generated primaryId key shape as trip_point, and all of
                // its other columns are required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `quick_trip` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `time_elapsed` INTEGER NOT NULL, `distance` REAL NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL)")
                // In waypoint, trip_id and trip_point_id are required plain columns. No foreign
                // key clause ties them to trip or trip_point, which matches the empty foreign key
                // set in validation.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `waypoint` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `description` TEXT NOT NULL, `trip_point_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL)")
                // photo has a text key, photo_id, and, unlike waypoint, both trip_id and
                // trip_point_id may be NULL here.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`photo_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `trip_id` TEXT, `trip_point_id` INTEGER, `photo_byte` BLOB, `photo_url` TEXT, `local_photo_path` TEXT, PRIMARY KEY(`photo_id`))")
                // Here the integer key also carries NOT NULL, so its expected column has notNull
                // true with primary key position 1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_path` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ski_resort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
                // boat_log has a text key, log_id. heading and the six columns from temperature to
                // pressure are the only nullable ones.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `boat_log` (`log_id` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `notes` TEXT NOT NULL, `heading` REAL, `elapsed_time` INTEGER NOT NULL, `elapsed_distance` REAL NOT NULL, `engine_is_on` INTEGER NOT NULL, `engine_time` INTEGER NOT NULL, `engine_fuel_notes` TEXT NOT NULL, `temperature` REAL, `wind_speed` REAL, `wind_direction` REAL, `cloudiness` REAL, `humidity` REAL, `pressure` REAL, PRIMARY KEY(`log_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `park_resort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `park_trails` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `paddle_spot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `body_of_water` TEXT, `features` TEXT NOT NULL)")
                // room_master_table holds the identity hash that Room reads on open to check that
                // the file was built from this schema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id 42 means this statement never adds a second
                // row. Running it again overwrites the stored hash in place.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea8fed87b1687a2b5aaedd3d6ef0e661')")
            }
            else -> {
                // This is the only entity table of the offline maps schema. trip_id and
                // ski_resort_id are nullable plain columns with no foreign key clause.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_map_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `longitude_west` REAL NOT NULL, `latitude_north` REAL NOT NULL, `longitude_east` REAL NOT NULL, `latitude_south` REAL NOT NULL, `trip_id` TEXT, `ski_resort_id` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Same single-row write as the app branch, but with this schema's hash, which must
                // equal the offline maps constructor's identityHash.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76aea771f8947617ca7e4c61b2a71bc1')")
            }
        
        }
    }
    
    /**
     * Room calls this when it discards a schema instead of migrating it. Only entity tables are
     * dropped, so room_master_table stays, and the next createAllTables overwrites its row through
     * INSERT OR REPLACE. IF EXISTS lets each drop succeed even when that table was never created.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                // No table in this schema declares a foreign key, so the order of these drops
                // carries no dependency between tables.
                connection.execSQL("DROP TABLE IF EXISTS `trip`")
                connection.execSQL("DROP TABLE IF EXISTS `user`")
                connection.execSQL("DROP TABLE IF EXISTS `trip_point`")
                connection.execSQL("DROP TABLE IF EXISTS `quick_trip`")
                connection.execSQL("DROP TABLE IF EXISTS `waypoint`")
                connection.execSQL("DROP TABLE IF EXISTS `photo`")
                // This drops the app schema's offline_map table only. offline_map_entity belongs
                // to the other database file and is untouched here.
                connection.execSQL("DROP TABLE IF EXISTS `offline_map`")
                connection.execSQL("DROP TABLE IF EXISTS `ski_resort`")
                connection.execSQL("DROP TABLE IF EXISTS `boat_log`")
                connection.execSQL("DROP TABLE IF EXISTS `park_resort`")
                connection.execSQL("DROP TABLE IF EXISTS `paddle_spot`")
            }
            else -> {
                // Drops the single entity table of the offline maps schema.
                connection.execSQL("DROP TABLE IF EXISTS `offline_map_entity`")
            }
        
        }
    }
    
    /**
     * Both branches are empty, so after createAllTables a fresh file receives no seed rows or
     * further statements from this delegate.
     */
    override fun onCreate(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
            }
            else -> {
            }
        
        }
    }
    
    /**
     * Called when a connection opens the database. The cast picks the concrete database type
     * matching the variant, which the paired constructors guarantee. That database then
     * initializes its invalidation tracker on this connection, which lets Room report table
     * changes to observers.
     */
    override fun onOpen(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                (database as AppDatabase_Impl).internalInitInvalidationTracker(connection)
            }
            else -> {
                (database as OfflineMapsDatabase_Impl).internalInitInvalidationTracker(connection)
            }
        
        }
    }
    
    /**
     * Both branches are empty, so nothing further runs here once migrations have completed.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
            }
            else -> {
            }
        
        }
    }
    
    /**
     * Runs before Room applies migrations. dropFtsSyncTriggers removes the full-text-search
     * content-sync triggers Room maintains, so migration statements do not fire them. No CREATE in
     * createAllTables builds an FTS table, so neither schema adds such triggers itself.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                connection.dropFtsSyncTriggers()
            }
            else -> {
                // This is identical to the app branch, since the call does not depend on which
                // schema is open.
                connection.dropFtsSyncTriggers()
            }
        
        }
    }
    
    /**
     * Checks each expected table against the live one in createAllTables order and returns an
     * invalid result at the first mismatch, so later tables are never read. Only when every table
     * matches does it return a valid result with a null message. Room runs this after migrations,
     * so a migration that drops a column or changes its nullability is reported here.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        when (variant) {
            0 -> {
                // Each TableInfo.Column gives the name, declared type, notNull, primary key
                // position and default value. Position 0 means the column is not part of the key,
                // and the default is null for every column in this method.
                val _columnsTrip: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // trip_id is the only key column, so it alone carries position 1. A composite key
                // would number its columns 1, 2 and so on.
                _columnsTrip.put("trip_id", TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("current_user_id", TableInfo.Column("current_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("from_watch", TableInfo.Column("from_watch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("synchronized_new", TableInfo.Column("synchronized_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("in_progress", TableInfo.Column("in_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("modify_time", TableInfo.Column("modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("activity_type", TableInfo.Column("activity_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("activity_type_enum", TableInfo.Column("activity_type_enum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("time_elapsed", TableInfo.Column("time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("downhill_time_elapsed", TableInfo.Column("downhill_time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("uphill_time_elapsed", TableInfo.Column("uphill_time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("rest_time_elapsed", TableInfo.Column("rest_time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("total_distance", TableInfo.Column("total_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("uphill_distance", TableInfo.Column("uphill_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("downhill_distance", TableInfo.Column("downhill_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("avg_speed", TableInfo.Column("avg_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("max_speed", TableInfo.Column("max_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("pace", TableInfo.Column("pace", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // preview_image is a nullable BLOB. notNull false here matches the CREATE
                // statement, which omits NOT NULL for this column.
                _columnsTrip.put("preview_image", TableInfo.Column("preview_image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("local_photo_path", TableInfo.Column("local_photo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("lowest_elevation", TableInfo.Column("lowest_elevation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrip.put("highest_elevation", TableInfo.Column("highest_elevation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // These empty sets mean the trip table is expected to declare no foreign keys and
                // no indices.
                val _foreignKeysTrip: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTrip: MutableSet<TableInfo.Index> = mutableSetOf()
                // Builds the expected layout under the table's SQL name, which the equality check
                // below compares with the result of read.
                val _infoTrip: TableInfo = TableInfo("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip)
                // read asks SQLite for its own description of the trip table on this connection.
                // The comparison therefore uses the file's actual state, not the CREATE text.
                val _existingTrip: TableInfo = read(connection, "trip")
                // A mismatch returns immediately, so the message describes only this table and no
                // later table is inspected.
                if (!_infoTrip.equals(_existingTrip)) {
                  // trimMargin strips each line up to its bar and drops the blank first line. The
                  // message thus reads the table and entity class, then newline, " Expected:",
                  // newline, the expected layout, newline, " Found:", newline, and the live
                  // layout.
                  return ValidationResult(false, """
                      |trip(com.quanoria.android.apps.roomtrip.model.RoomTrip).
                      | Expected:
                      |""".trimMargin() + _infoTrip + """
                      |
                      | Found:
                      |""".trimMargin() + _existingTrip)
                }
                // user follows the same pattern: a text id as key, with user_id the only other
                // column that must be non-null.
                val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("token", TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("surname", TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("image_data", TableInfo.Column("image_data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("photo_url", TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("height", TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("weight", TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
                val _existingUser: TableInfo = read(connection, "user")
                if (!_infoUser.equals(_existingUser)) {
                  return ValidationResult(false, """
                      |user(com.quanoria.android.apps.roomtrip.model.RoomUser).
                      | Expected:
                      |""".trimMargin() + _infoUser + """
                      |
                      | Found:
                      |""".trimMargin() + _existingUser)
                }
                // primaryId is expected with notNull false and position 1 because its CREATE
                // clause lacks NOT NULL. Writing true here would make every existing trip_point
                // table fail this check.
                val _columnsTripPoint: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTripPoint.put("primaryId", TableInfo.Column("primaryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("trip_id", TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // quick_trip_id is the one nullable link column in trip_point, while trip_id must
                // always be present.
                _columnsTripPoint.put("quick_trip_id", TableInfo.Column("quick_trip_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("elevation", TableInfo.Column("elevation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("min_elevation", TableInfo.Column("min_elevation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("max_elevation", TableInfo.Column("max_elevation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("avg_speed", TableInfo.Column("avg_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("max_speed", TableInfo.Column("max_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("min_speed", TableInfo.Column("min_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The two accuracy columns are the other nullable trip_point columns, so both are
                // expected with notNull false.
                _columnsTripPoint.put("horizontal_accuracy", TableInfo.Column("horizontal_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTripPoint.put("vertical_accuracy", TableInfo.Column("vertical_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTripPoint: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTripPoint: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTripPoint: TableInfo = TableInfo("trip_point", _columnsTripPoint, _foreignKeysTripPoint, _indicesTripPoint)
                val _existingTripPoint: TableInfo = read(connection, "trip_point")
                if (!_infoTripPoint.equals(_existingTripPoint)) {
                  return ValidationResult(false, """
                      |trip_point(com.quanoria.android.apps.roomtrip.model.RoomTripPoint).
                      | Expected:
                      |""".trimMargin() + _infoTripPoint + """
                      |
                      | Found:
                      |""".trimMargin() + _existingTripPoint)
                }
                // This map lists trip_id before id, as the CREATE does. Kotlin map equality
                // matches entries by key, so the order of these puts does not affect the
                // comparison.
                val _columnsQuickTrip: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsQuickTrip.put("primaryId", TableInfo.Column("primaryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuickTrip.put("trip_id", TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuickTrip.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuickTrip.put("time_elapsed", TableInfo.Column("time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuickTrip.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuickTrip.put("avg_speed", TableInfo.Column("avg_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuickTrip.put("max_speed", TableInfo.Column("max_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuickTrip: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesQuickTrip: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoQuickTrip: TableInfo = TableInfo("quick_trip", _columnsQuickTrip, _foreignKeysQuickTrip, _indicesQuickTrip)
                val _existingQuickTrip: TableInfo = read(connection, "quick_trip")
                if (!_infoQuickTrip.equals(_existingQuickTrip)) {
                  return ValidationResult(false, """
                      |quick_trip(com.quanoria.android.apps.roomtrip.model.RoomQuickTrip).
                      | Expected:
                      |""".trimMargin() + _infoQuickTrip + """
                      |
                      | Found:
                      |""".trimMargin() + _existingQuickTrip)
                }
                // Apart from the generated primaryId, every waypoint column is required, including
                // trip_point_id and description.
                val _columnsWaypoint: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsWaypoint.put("primaryId", TableInfo.Column("primaryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("trip_id", TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("trip_point_id", TableInfo.Column("trip_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWaypoint.put("elevation", TableInfo.Column("elevation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWaypoint: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesWaypoint: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoWaypoint: TableInfo = TableInfo("waypoint", _columnsWaypoint, _foreignKeysWaypoint, _indicesWaypoint)
                val _existingWaypoint: TableInfo = read(connection, "waypoint")
                if (!_infoWaypoint.equals(_existingWaypoint)) {
                  return ValidationResult(false, """
                      |waypoint(com.quanoria.android.apps.roomtrip.model.RoomWaypoint).
                      | Expected:
                      |""".trimMargin() + _infoWaypoint + """
                      |
                      | Found:
                      |""".trimMargin() + _existingWaypoint)
                }
                // photo has a text key, photo_id. trip_id and trip_point_id are nullable here,
                // unlike in waypoint where both are required.
                val _columnsPhoto: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPhoto.put("photo_id", TableInfo.Column("photo_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoto.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoto.put("trip_id", TableInfo.Column("trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoto.put("trip_point_id", TableInfo.Column("trip_point_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoto.put("photo_byte", TableInfo.Column("photo_byte", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoto.put("photo_url", TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoto.put("local_photo_path", TableInfo.Column("local_photo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhoto: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPhoto: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPhoto: TableInfo = TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto)
                val _existingPhoto: TableInfo = read(connection, "photo")
                if (!_infoPhoto.equals(_existingPhoto)) {
                  return ValidationResult(false, """
                      |photo(com.quanoria.android.apps.roomtrip.model.RoomPhoto).
                      | Expected:
                      |""".trimMargin() + _infoPhoto + """
                      |
                      | Found:
                      |""".trimMargin() + _existingPhoto)
                }
                // Unlike the primaryId keys above, id here is NOT NULL in the CREATE statement, so
                // it is expected with notNull true.
                val _columnsOfflineMap: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsOfflineMap.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMap.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOfflineMap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOfflineMap: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOfflineMap: TableInfo = TableInfo("offline_map", _columnsOfflineMap, _foreignKeysOfflineMap, _indicesOfflineMap)
                val _existingOfflineMap: TableInfo = read(connection, "offline_map")
                if (!_infoOfflineMap.equals(_existingOfflineMap)) {
                  return ValidationResult(false, """
                      |offline_map(com.quanoria.android.apps.roomtrip.model.RoomOfflineMap).
                      | Expected:
                      |""".trimMargin() + _infoOfflineMap + """
                      |
                      | Found:
                      |""".trimMargin() + _existingOfflineMap)
                }
                // ski_resort has the same two-column key shape as offline_map: a non-null integer
                // id plus one required text column.
                val _columnsSkiResort: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSkiResort.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSkiResort.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSkiResort: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSkiResort: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSkiResort: TableInfo = TableInfo("ski_resort", _columnsSkiResort, _foreignKeysSkiResort, _indicesSkiResort)
                val _existingSkiResort: TableInfo = read(connection, "ski_resort")
                if (!_infoSkiResort.equals(_existingSkiResort)) {
                  return ValidationResult(false, """
                      |ski_resort(com.quanoria.android.apps.roomtrip.model.RoomSkiResort).
                      | Expected:
                      |""".trimMargin() + _infoSkiResort + """
                      |
                      | Found:
                      |""".trimMargin() + _existingSkiResort)
                }
                // boat_log expects log_id as its text key. heading and the six columns from
                // temperature to pressure are nullable, and engine_is_on is a required INTEGER.
                val _columnsBoatLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBoatLog.put("log_id", TableInfo.Column("log_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("trip_id", TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("heading", TableInfo.Column("heading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("elapsed_time", TableInfo.Column("elapsed_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("elapsed_distance", TableInfo.Column("elapsed_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("engine_is_on", TableInfo.Column("engine_is_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("engine_time", TableInfo.Column("engine_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("engine_fuel_notes", TableInfo.Column("engine_fuel_notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("temperature", TableInfo.Column("temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("wind_speed", TableInfo.Column("wind_speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("wind_direction", TableInfo.Column("wind_direction", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("cloudiness", TableInfo.Column("cloudiness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("humidity", TableInfo.Column("humidity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBoatLog.put("pressure", TableInfo.Column("pressure", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBoatLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBoatLog: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBoatLog: TableInfo = TableInfo("boat_log", _columnsBoatLog, _foreignKeysBoatLog, _indicesBoatLog)
                val _existingBoatLog: TableInfo = read(connection, "boat_log")
                if (!_infoBoatLog.equals(_existingBoatLog)) {
                  return ValidationResult(false, """
                      |boat_log(com.quanoria.android.apps.roomtrip.model.RoomBoatLog).
                      | Expected:
                      |""".trimMargin() + _infoBoatLog + """
                      |
                      | Found:
                      |""".trimMargin() + _existingBoatLog)
                }
                // Every one of park_resort's five columns is required, and park_trails is plain
                // TEXT as far as the schema is concerned.
                val _columnsParkResort: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsParkResort.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParkResort.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParkResort.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParkResort.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParkResort.put("park_trails", TableInfo.Column("park_trails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysParkResort: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesParkResort: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoParkResort: TableInfo = TableInfo("park_resort", _columnsParkResort, _foreignKeysParkResort, _indicesParkResort)
                val _existingParkResort: TableInfo = read(connection, "park_resort")
                if (!_infoParkResort.equals(_existingParkResort)) {
                  return ValidationResult(false, """
                      |park_resort(com.quanoria.android.apps.roomtrip.model.RoomParkResort).
                      | Expected:
                      |""".trimMargin() + _infoParkResort + """
                      |
                      | Found:
                      |""".trimMargin() + _existingParkResort)
                }
                // body_of_water is the only optional paddle_spot column, and features is required
                // TEXT.
                val _columnsPaddleSpot: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPaddleSpot.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaddleSpot.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaddleSpot.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaddleSpot.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaddleSpot.put("body_of_water", TableInfo.Column("body_of_water", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaddleSpot.put("features", TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPaddleSpot: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPaddleSpot: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPaddleSpot: TableInfo = TableInfo("paddle_spot", _columnsPaddleSpot, _foreignKeysPaddleSpot, _indicesPaddleSpot)
                val _existingPaddleSpot: TableInfo = read(connection, "paddle_spot")
                if (!_infoPaddleSpot.equals(_existingPaddleSpot)) {
                  return ValidationResult(false, """
                      |paddle_spot(com.quanoria.android.apps.roomtrip.model.RoomPaddleSpot).
                      | Expected:
                      |""".trimMargin() + _infoPaddleSpot + """
                      |
                      | Found:
                      |""".trimMargin() + _existingPaddleSpot)
                }
                // Reached only when all eleven tables matched, so a valid result is returned with
                // no message.
                return ValidationResult(true, null)
            }
            else -> {
                // The offline maps branch checks its single table in the same way: expected
                // columns, empty key and index sets, then a comparison against read.
                val _columnsOfflineMapEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsOfflineMapEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("longitude_west", TableInfo.Column("longitude_west", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("latitude_north", TableInfo.Column("latitude_north", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("longitude_east", TableInfo.Column("longitude_east", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("latitude_south", TableInfo.Column("latitude_south", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("trip_id", TableInfo.Column("trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOfflineMapEntity.put("ski_resort_id", TableInfo.Column("ski_resort_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOfflineMapEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOfflineMapEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOfflineMapEntity: TableInfo = TableInfo("offline_map_entity", _columnsOfflineMapEntity, _foreignKeysOfflineMapEntity, _indicesOfflineMapEntity)
                // Reads offline_map_entity through the connection Room passed in, so the check
                // reflects the file behind this database.
                val _existingOfflineMapEntity: TableInfo = read(connection, "offline_map_entity")
                // On mismatch the message names offline_map_entity and its entity class, followed
                // by the Expected and Found layouts, formatted as in the app branch.
                if (!_infoOfflineMapEntity.equals(_existingOfflineMapEntity)) {
                  return ValidationResult(false, """
                      |offline_map_entity(com.quanoria.android.apps.roomofflinemaps.model.OfflineMapEntity).
                      | Expected:
                      |""".trimMargin() + _infoOfflineMapEntity + """
                      |
                      | Found:
                      |""".trimMargin() + _existingOfflineMapEntity)
                }
                // All eight columns matched, so the offline maps schema is reported valid with a
                // null message.
                return ValidationResult(true, null)
            }
        
        }
    }
}
