package app.db.query

import androidx.sqlite.SQLiteConnection
import model.ColumnInfo

class DaoWriteLambda(private val dao: CacheDatabase, private val entity: ColumnInfo, private val kind: Int) :
    (SQLiteConnection) -> Any? {
    // kind 0 updates, kind 1 inserts and returns the row id, any other kind deletes
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            dao.updateAdapter.handle(connection, entity)
            Unit
        }
        1 -> dao.insertAdapter.insertAndReturnId(connection, entity)
        else -> {
            dao.deleteAdapter.handle(connection, entity)
            Unit
        }
    }
}
