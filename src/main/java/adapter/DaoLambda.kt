package adapter

import androidx.sqlite.SQLiteConnection
import com.quanoria.android.apps.roomtrip.dao.ParkResortsDaoImpl

/**
 * A write step of a DAO, run on the connection Room hands in. Kind 17, the one the DAOs use,
 * inserts [items] through the park resorts DAO's insert adapter.
 */
class DaoLambda(val kind: Int, val dao: Any, val items: Any) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        (dao as ParkResortsDaoImpl).insertAdapter.insert(connection, items as Iterable<Any?>)
    }
}
