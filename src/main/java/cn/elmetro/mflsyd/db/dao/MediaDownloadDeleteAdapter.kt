package cn.elmetro.mflsyd.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import util.StringDecoder
import entity.ColumnInfo

class MediaDownloadDeleteAdapter : EntityDeleteOrUpdateAdapter<ColumnInfo>() {
    public override fun createQuery(): String = StringDecoder.decode("", "")

    public override fun bind(statement: SQLiteStatement, entity: ColumnInfo) {
        statement.bindLong(1, entity.id)
    }
}
