/*
 * Room open-helper delegate for a database with a ChatInfo table and a message table. It creates
 * and drops those tables and forwards each lifecycle event to the create, open and
 * destructive-migration callback lists held by the AppDatabase_Impl it wraps. On open it first
 * hands the live handle to that database and starts its invalidation tracker. onValidateSchema
 * rebuilds the expected schema of both tables in memory and compares it with what SQLite actually
 * holds.
 */
package app.chat.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlerix.service.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Describe : 数据库创建和删除的回调
 */
public class DatabaseCallback extends RoomOpenHelper.Delegate {

    /**
     * Owns the callback lists read by the lifecycle methods, and receives the opened database
     * handle in onOpen.
     */
    public final AppDatabase_Impl database;

    /**
     * The version is the schema version given to Room's delegate, which compares it with the
     * version stored in the database file.
     */
    public DatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }


    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // The account primary key allows one ChatInfo row per account, so inserting a second row
        // for the same account conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatInfo` (`account` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `time` INTEGER NOT NULL, `unReadNum` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        // Message ids autoincrement, so ids from deleted rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `fromUid` TEXT NOT NULL, `toUid` TEXT NOT NULL, `fromNick` TEXT NOT NULL, `toNick` TEXT NOT NULL, `content` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `sendState` INTEGER NOT NULL)");
        // Room keeps its schema identity hash in this table. INSERT OR REPLACE keeps that row at a
        // single fixed id, so repeated creation never adds a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1ec5b262bb34de9f306e406275e63f2')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a drop succeed even on a database where either table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `ChatInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        // Callbacks are notified only after both tables are gone, and not at all when no drop
        // callbacks are registered.
        if (AppDatabase_Impl.getDropCallbacks(database) != null) {//删除表后的回调
            for (int i = 0, size = AppDatabase_Impl.getDropCallbacksToCount(database).size(); i < size; i++) {
                AppDatabase_Impl.getDropCallbacksToNotify(database).get(i).onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new database, so each create callback sees both tables
        // already in place.
        if (AppDatabase_Impl.getCreateCallbacks(database) != null) {
            for (int i = 0, size = AppDatabase_Impl.getCreateCallbacksToCount(database).size(); i < size; i++) {
                AppDatabase_Impl.getCreateCallbacksToNotify(database).get(i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker starts and before the open
        // callbacks run, so both of them see an opened database.
        AppDatabase_Impl.setDatabase(database, _db);
        AppDatabase_Impl.initInvalidationTracker(database, _db);
        if (AppDatabase_Impl.getOpenCallbacks(database) != null) {//数据库打开后回调
            for (int i = 0, size = AppDatabase_Impl.getOpenCallbacksToCount(database).size(); i < size; i++) {
                AppDatabase_Impl.getOpenCallbacksToNotify(database).get(i).onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run, so migration SQL does not fire
        // them.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null, primary-key position and default value.
        // For example, account has position 1 because it is the only key column, every other
        // column has 0, and none has a default.
        final HashMap<String, TableInfo.Column> _columnsChatInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsChatInfo.put("account", new TableInfo.Column("account", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("unReadNum", new TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatInfo = new TableInfo("ChatInfo", _columnsChatInfo, _foreignKeysChatInfo, _indicesChatInfo);
        // Reads the live table's columns, foreign keys and indices from SQLite, so they can be
        // compared field by field with the expected description.
        final TableInfo _existingChatInfo = TableInfo.read(_db, "ChatInfo");
        // On a mismatch, validation fails at once with both schemas printed, and the message table
        // is not checked.
        if (!_infoChatInfo.equals(_existingChatInfo)) {
            return new RoomOpenHelper.ValidationResult(false, "ChatInfo(com.garlerix.service.database.chatinfo.ChatInfo).\n"
                    + " Expected:\n" + _infoChatInfo + "\n"
                    + " Found:\n" + _existingChatInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(11);
        // id is the sole primary-key column (position 1) and is not-null, matching the CREATE
        // statement above.
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fromUid", new TableInfo.Column("fromUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("toUid", new TableInfo.Column("toUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fromNick", new TableInfo.Column("fromNick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("toNick", new TableInfo.Column("toNick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
            return new RoomOpenHelper.ValidationResult(false, "message(com.garlerix.service.database.message.Message).\n"
                    + " Expected:\n" + _infoMessage + "\n"
                    + " Found:\n" + _existingMessage);
        }
        // Both tables matched, so the result is valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
