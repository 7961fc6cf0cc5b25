package cn.elmetro.mflsyd.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import util.StringDecoder
import entity.IndexColumnInfo

class MediaFavoriteInsertAdapter : EntityInsertAdapter<IndexColumnInfo>() {
    public override fun createQuery(): String = StringDecoder.decode("",
            "")

    public override fun bind(statement: SQLiteStatement, entity: IndexColumnInfo) {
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
        statement.bindLong(7, entity.addedAt)
    }
}
