/*
 * Each exposed value is a Migration from version n to n + 1, and its number is its start version.
 * A database at version 5 therefore needs migration5 through migration12 in turn. Every step
 * except migration8 is a SchemaStep that only runs fixed DDL. migration8 also rewrites trip rows.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.quanoria.android.apps.tracker.coremodel.ActivityType

/**
 * The steps that bring an older "bike_db" up to schema version 13, one version at a time. Each
 * step adds the tables or columns its version introduced; columns added to existing rows get
 * defaults, and the trips' activity type names are filled from their stored ordinals.
 */
object Migrations {

    /**
     * From version 1, trip_point gains a nullable quick_trip_id, so existing points read as null
     * and belong to no quick trip.
     */
    @JvmField
    val migration1: Migration = SchemaStep(
        1,
        "CREATE TABLE IF NOT EXISTS `quick_trip` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `time_elapsed` INTEGER NOT NULL, `distance` REAL NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL)",
        "ALTER TABLE `trip_point` ADD COLUMN `quick_trip_id` INTEGER",
    )

    @JvmField
    val migration2: Migration = SchemaStep(
        2,
        "CREATE TABLE IF NOT EXISTS `waypoint` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `description` TEXT NOT NULL, `trip_point_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL)",
    )

    /**
     * The photo table is keyed by the text photo_id, and its trip and trip point links are
     * nullable.
     */
    @JvmField
    val migration3: Migration = SchemaStep(
        3,
        "CREATE TABLE IF NOT EXISTS `photo` (`photo_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `trip_id` TEXT, `trip_point_id` INTEGER, `photo_byte` BLOB, `photo_url` TEXT, `local_photo_path` TEXT, PRIMARY KEY(`photo_id`))",
    )

    /**
     * Existing trips get a null preview_image.
     */
    @JvmField
    val migration4: Migration = SchemaStep(4, "ALTER TABLE `trip` ADD COLUMN `preview_image` BLOB")

    @JvmField
    val migration5: Migration = SchemaStep(
        5,
        "CREATE TABLE IF NOT EXISTS `offline_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_path` TEXT NOT NULL)",
    )

    @JvmField
    val migration6: Migration = SchemaStep(
        6,
        "CREATE TABLE IF NOT EXISTS `ski_resort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
    )

    /**
     * The new column is NOT NULL, so it needs a default for existing rows; with DEFAULT 0, every
     * stored trip starts out as not synchronized.
     */
    @JvmField
    val migration7: Migration = SchemaStep(
        7,
        "ALTER TABLE `trip` ADD COLUMN `synchronized_new` INTEGER NOT NULL DEFAULT 0",
    )

    /** Adds the activity type's name beside its ordinal and fills it for the stored trips. */
    @JvmField
    val migration8: Migration = object : Migration(8, 9) {
        override fun migrate(connection: SQLiteConnection) {
            // Trips whose stored ordinal matches no ActivityType entry keep the empty default.
            connection.execSQL("ALTER TABLE `trip` ADD COLUMN `activity_type_enum` TEXT NOT NULL DEFAULT ''")
            // The statement is prepared once and reused for every entry, with fresh bindings each
            // time.
            val statement = connection.prepare("UPDATE `trip` SET `activity_type_enum` = ? WHERE `activity_type` = ?")
            try {
                // Each entry runs one UPDATE over all trips with its ordinal. For example, the
                // entry with ordinal 2 writes its name into every trip whose activity_type is 2.
                // The result is only right if the entries' order matches the ordinals stored in
                // activity_type.
                for (type in ActivityType.entries) {
                    statement.bindText(1, type.name)
                    statement.bindLong(2, type.ordinal.toLong())
                    statement.step()
                    // Resetting lets the same statement step again with the next pair of bindings.
                    statement.reset()
                }
            } finally {
                // The statement is closed even when a step throws.
                statement.close()
            }
        }
    }

    /**
     * The boat_log columns are the ones LogEntity.toEntry fills, and log_id is the primary key.
     */
    @JvmField
    val migration9: Migration = SchemaStep(
        9,
        "CREATE TABLE IF NOT EXISTS `boat_log` (`log_id` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `notes` TEXT NOT NULL, `heading` REAL, `elapsed_time` INTEGER NOT NULL, `elapsed_distance` REAL NOT NULL, `engine_is_on` INTEGER NOT NULL, `engine_time` INTEGER NOT NULL, `engine_fuel_notes` TEXT NOT NULL, `temperature` REAL, `wind_speed` REAL, `wind_direction` REAL, `cloudiness` REAL, `humidity` REAL, `pressure` REAL, PRIMARY KEY(`log_id`))",
    )

    /**
     * Existing trips get 0 for both elevation bounds and a null photo path.
     */
    @JvmField
    val migration10: Migration = SchemaStep(
        10,
        "ALTER TABLE `trip` ADD COLUMN `local_photo_path` TEXT",
        "ALTER TABLE `trip` ADD COLUMN `lowest_elevation` REAL NOT NULL DEFAULT 0",
        "ALTER TABLE `trip` ADD COLUMN `highest_elevation` REAL NOT NULL DEFAULT 0",
    )

    /**
     * Existing trip points get null horizontal and vertical accuracy.
     */
    @JvmField
    val migration11: Migration = SchemaStep(
        11,
        "CREATE TABLE IF NOT EXISTS `park_resort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `park_trails` TEXT NOT NULL)",
        "ALTER TABLE `trip_point` ADD COLUMN `horizontal_accuracy` REAL",
        "ALTER TABLE `trip_point` ADD COLUMN `vertical_accuracy` REAL",
    )

    @JvmField
    val migration12: Migration = SchemaStep(
        12,
        "CREATE TABLE IF NOT EXISTS `paddle_spot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `body_of_water` TEXT, `features` TEXT NOT NULL)",
    )

    /** A step from [start] to the next version that runs fixed DDL statements in order. */
    private class SchemaStep(start: Int, vararg val statements: String) : Migration(start, start + 1) {
        // The statements run in the order given; if one fails, the exception leaves migrate and
        // the statements after it are not run.
        override fun migrate(connection: SQLiteConnection) {
            for (sql in statements) {
                connection.execSQL(sql)
            }
        }
    }
}
