/*
 * Room database over two tables, ChatInfo and Message2, at schema version 2 with no schema export;
 * Room generates the implementation behind both DAO accessors.
 */
package com.garlerix.service.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.chat.db2.ChatInfo
import app.chat.db2.ChatInfoDao
import app.chat.db.message.Message2
import app.chat.db.message.MessageDao

@Database(entities = [ChatInfo::class, Message2::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    // SQLite数据库对外开放的操作方法
    abstract fun getChatInfoDao(): ChatInfoDao

    // SQLite数据库对外开放的操作方法
    abstract fun getMessageDao(): MessageDao

}
