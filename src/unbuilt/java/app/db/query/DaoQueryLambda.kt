package app.db.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import model.ColumnInfo
import strings.StringDecoder

class DaoQueryLambda(private val sql: String, private val arg: String, private val kind: Int) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> _load(connection)
        1 -> {
            val st = connection.prepare(sql)
            try {
                st.bindText(1, arg)
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
        2 -> connection.load(arg)
        3 -> {
            val st = connection.prepare(sql)
            try {
                st.bindText(1, arg)
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
        4 -> _delay(connection)
        else -> _seal(connection)
    }

    private fun _seal(connection: SQLiteConnection): Any? {
        val st = connection.prepare(sql)
        return try {
            st.bindText(1, arg)
            if (st.step()) st.getLong(0).toInt() != 0 else false
        } finally {
            st.close()
        }
    }

    private fun _delay(connection: SQLiteConnection): Any? {
        val st = connection.prepare(sql)
        return try {
            st.bindText(1, arg)
            if (st.step()) st.getLong(0).toInt() != 0 else false
        } finally {
            st.close()
        }
    }

    private fun _load(connection: SQLiteConnection): Any? {
        val st = connection.prepare(sql)
        return try {
            st.bindText(1, arg)
            if (st.step()) st.getLong(0).toInt() != 0 else false
        } finally {
            st.close()
        }
    }

    // Reads the first matching row, or null when there is none
    private fun SQLiteConnection.load(bundleId: String): ColumnInfo? {
        val st = prepare(sql)
        return try {
            st.bindText(1, bundleId)
            val s0 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s1 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s2 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s3 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s4 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s5 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s6 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s7 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val s8 = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            if (st.step()) {
                val c0 = st.getLong(s0).toInt()
                val p0 = st.getText(s1)
                val p1 = st.getText(s2)
                val b0 = st.getText(s3)
                val b1 = st.getText(s4)
                val p2 = if (st.isNull(s5)) null else st.getText(s5)
                val b2 = if (st.isNull(s6)) null else st.getText(s6)
                val b3 = st.getLong(s7)
                val it = st.getLong(s8).toInt() != 0
                ColumnInfo(c0, p0, p1, b0, b1, p2, b2, b3, it)
            } else null
        } finally {
            st.close()
        }
    }
}
