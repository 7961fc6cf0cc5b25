package cn.elmetro.mflsyd.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class AppDatabaseCallback : RoomDatabase.Callback() {
    public override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
    }
}
