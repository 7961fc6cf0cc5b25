package androidx.room.support

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import codec.StringDecoder
import model.ColumnInfo
import model.IndexColumnInfo
import text.StringUtils

// kind selects the branch that invoke() runs, text is the SQL or text it works on
class e(@JvmField val text: String, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(text, input as SupportSQLiteDatabase)
            }
            1 -> {
                val conn = input as SQLiteConnection
                val stmt = conn.prepare(text)
                try {
                    val result = ArrayList<ColumnInfo>()
                    val intColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val firstTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val secondTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val thirdTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val fourthTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val firstNullableColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val secondNullableColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val longColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val flagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    while (stmt.step()) {
                        result.add(ColumnInfo(stmt.getLong(intColumn).toInt(), stmt.getText(firstTextColumn), stmt.getText(secondTextColumn), stmt.getText(thirdTextColumn), stmt.getText(fourthTextColumn), if (stmt.isNull(firstNullableColumn)) null else stmt.getText(firstNullableColumn), if (stmt.isNull(secondNullableColumn)) null else stmt.getText(secondNullableColumn), stmt.getLong(longColumn), stmt.getLong(flagColumn).toInt() != 0))
                    }
                    return result
                } finally {
                    stmt.close()
                }
            }
            2 -> {
                val conn = input as SQLiteConnection
                val stmt = conn.prepare(text)
                try {
                    val result = ArrayList<IndexColumnInfo>()
                    val intColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val firstTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val secondTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val thirdTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val fourthTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val nullableColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    val longColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, StringDecoder.decode("", ""))
                    while (stmt.step()) {
                        result.add(IndexColumnInfo(stmt.getLong(intColumn).toInt(), stmt.getText(firstTextColumn), stmt.getText(secondTextColumn), stmt.getText(thirdTextColumn), stmt.getText(fourthTextColumn), stmt.isNull(nullableColumn).let { if (it) null else stmt.getText(nullableColumn) }, stmt.getLong(longColumn)))
                    }
                    return result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val value = input as String
                return if (StringUtils.isStandalone(value)) {
                    if (value.length >= text.length) value else text
                } else {
                    android.support.v4.media.a_2.i(text, value)
                }
            }
        }
    }
}
