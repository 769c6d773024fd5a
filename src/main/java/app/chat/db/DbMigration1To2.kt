/*
 * Adds a non-null integer sendState column, defaulting to 0, to the message table when Room
 * upgrades from version 1 to 2.
 */
package app.chat.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i("DatabaseProxy", "migrate from $startVersion to $endVersion")
        database.execSQL("ALTER TABLE message ADD COLUMN sendState INTEGER NOT NULL DEFAULT 0")
    }
}
