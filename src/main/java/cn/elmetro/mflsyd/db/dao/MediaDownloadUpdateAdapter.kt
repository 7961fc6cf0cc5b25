package cn.elmetro.mflsyd.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import util.StringDecoder
import entity.ColumnInfo

class MediaDownloadUpdateAdapter : EntityDeleteOrUpdateAdapter<ColumnInfo>() {
    public override fun createQuery(): String = StringDecoder.decode("",
            "")

    public override fun bind(statement: SQLiteStatement, entity: ColumnInfo) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.mediaId)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.artist)
        statement.bindText(5, entity.uri)
        if (entity.album == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.album)
        }
        if (entity.artworkUri == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.artworkUri)
        }
        statement.bindLong(8, entity.downloadedAt)
        statement.bindLong(9, if (entity.completed) 1L else 0L)
        statement.bindLong(10, entity.id)
    }
}
