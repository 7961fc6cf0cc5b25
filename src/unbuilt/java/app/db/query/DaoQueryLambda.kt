package app.db.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import model.ColumnInfo
import strings.StringDecoder

class DaoQueryLambda(private val sql: String, private val arg: String, private val kind: Int) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> queryFlagOfKind0(connection)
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
        4 -> queryFlagOfKind4(connection)
        else -> queryFlagOfOtherKind(connection)
    }

    private fun queryFlagOfOtherKind(connection: SQLiteConnection): Any? {
        val st = connection.prepare(sql)
        return try {
            st.bindText(1, arg)
            if (st.step()) st.getLong(0).toInt() != 0 else false
        } finally {
            st.close()
        }
    }

    private fun queryFlagOfKind4(connection: SQLiteConnection): Any? {
        val st = connection.prepare(sql)
        return try {
            st.bindText(1, arg)
            if (st.step()) st.getLong(0).toInt() != 0 else false
        } finally {
            st.close()
        }
    }

    private fun queryFlagOfKind0(connection: SQLiteConnection): Any? {
        val st = connection.prepare(sql)
        return try {
            st.bindText(1, arg)
            if (st.step()) st.getLong(0).toInt() != 0 else false
        } finally {
            st.close()
        }
    }

    // Reads the first matching row, or null when there is none
    private fun SQLiteConnection.load(mediaIdArg: String): ColumnInfo? {
        val st = prepare(sql)
        return try {
            st.bindText(1, mediaIdArg)
            val idIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val mediaIdIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val titleIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val artistIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val uriIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val albumIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val artworkUriIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val downloadedAtIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            val completedIndex = getColumnIndexOrThrow(st, StringDecoder.decode("", ""))
            if (st.step()) {
                val id = st.getLong(idIndex).toInt()
                val mediaId = st.getText(mediaIdIndex)
                val title = st.getText(titleIndex)
                val artist = st.getText(artistIndex)
                val uri = st.getText(uriIndex)
                val album = if (st.isNull(albumIndex)) null else st.getText(albumIndex)
                val artworkUri = if (st.isNull(artworkUriIndex)) null else st.getText(artworkUriIndex)
                val downloadedAt = st.getLong(downloadedAtIndex)
                val completed = st.getLong(completedIndex).toInt() != 0
                ColumnInfo(id, mediaId, title, artist, uri, album, artworkUri, downloadedAt, completed)
            } else null
        } finally {
            st.close()
        }
    }
}
