package migrations

/**
 * The database module's binding for the schema steps: the app database's builder takes its
 * migrations from [Migrations].
 */
class DatabaseMigrations
