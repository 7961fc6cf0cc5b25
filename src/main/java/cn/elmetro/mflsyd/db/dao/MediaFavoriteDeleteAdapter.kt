package cn.elmetro.mflsyd.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import util.StringDecoder
import entity.IndexColumnInfo

class MediaFavoriteDeleteAdapter : EntityDeleteOrUpdateAdapter<IndexColumnInfo>() {
    public override fun createQuery(): String = StringDecoder.decode("", "")

    public override fun bind(statement: SQLiteStatement, entity: IndexColumnInfo) {
        statement.bindLong(1, entity.id)
    }
}
