package app.db.query

import androidx.sqlite.SQLiteConnection
import model.IndexColumnInfo

class DaoInsertLambda(private val dao: PageDao, private val entity: IndexColumnInfo, private val kind: Int) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            dao.deleteOrUpdateAdapter.handle(connection, entity)
            Unit
        }
        else -> dao.insertAdapter.insertAndReturnId(connection, entity)
    }
}
