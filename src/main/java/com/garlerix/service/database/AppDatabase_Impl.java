/*
 * Implements the app's Room database of two tables, ChatInfo and message. createOpenHelper wraps
 * DatabaseCallback in a RoomOpenHelper, and that callback reaches this object's callbacks and
 * database through the static accessors below. Each DAO is built once, on first use, and runs
 * hand-written SQL. Reads go through rows() or sum(), which close their cursor in a finally block.
 * Writes go through write(), so each statement runs in its own transaction. The LiveData methods
 * register with the invalidation tracker, so a committed write to a watched table re-runs their
 * query.
 */
package com.garlerix.service.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.chat.db.DatabaseCallback;
import app.chat.db.message.Message2;
import app.chat.db.message.MessageDao;
import app.chat.db2.ChatInfo;
import app.chat.db2.ChatInfoDao;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The implementation of {@link AppDatabase} that Room's annotation processor would generate
 * (Room.databaseBuilder loads it by name): the open helper over {@link DatabaseCallback}, the
 * invalidation tracker of both tables and the two DAOs, running the SQL their annotations give.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * RoomOpenHelper receives this as both the identity hash and the legacy hash. It is checked
     * against the hash stored in an existing database file when the file is opened.
     */
    private static final String IDENTITY_HASH = "c1ec5b262bb34de9f306e406275e63f2";
    /**
     * The order of these columns must match the eleven values bound in insertMessage, from the id
     * down to sendState.
     */
    private static final String MESSAGE_COLUMNS = "`id`,`account`,`fromUid`,`toUid`,`fromNick`,`toNick`,`content`,`iconUrl`,`type`,`time`,`sendState`";

    /**
     * These fields are volatile so that the double-checked getters hand other threads a fully
     * built DAO.
     */
    private volatile ChatInfoDao chatInfoDao;
    private volatile MessageDao messageDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new DatabaseCallback(this, 2), IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These table names must match the ones used in the DAO SQL, because live() and
        // chatInfoLivedata observe tables by these exact names.
        return new InvalidationTracker(this, "ChatInfo", "message");
    }

    @Override
    public void clearAllTables() {
        // Each DELETE runs in its own transaction. If the message delete fails, ChatInfo has
        // already been emptied.
        write("DELETE FROM `ChatInfo`");
        write("DELETE FROM `message`");
    }

    // What DatabaseCallback reads and sets on the database it opens.
    public static List<? extends RoomDatabase.Callback> getDropCallbacks(AppDatabase_Impl db) {
        // All nine accessors return the same mCallbacks list, whatever their names.
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getDropCallbacksToCount(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getDropCallbacksToNotify(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCreateCallbacksToCount(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCreateCallbacksToNotify(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getOpenCallbacksToCount(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getOpenCallbacksToNotify(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl db, SupportSQLiteDatabase sqLiteDatabase) {
        // This is static so that DatabaseCallback, which lives in another package, can set the
        // protected mDatabase field.
        db.mDatabase = sqLiteDatabase;
    }

    public static void initInvalidationTracker(AppDatabase_Impl db, SupportSQLiteDatabase sqLiteDatabase) {
        db.internalInitInvalidationTracker(sqLiteDatabase);
    }

    @NonNull
    @Override
    public ChatInfoDao getChatInfoDao() {
        // The unlocked check skips the lock once the DAO exists. The second check inside the lock
        // stops two racing threads from each building one.
        if (chatInfoDao == null) {
            synchronized (this) {
                if (chatInfoDao == null) chatInfoDao = new ChatInfoDaoImpl();
            }
        }
        return chatInfoDao;
    }

    @NonNull
    @Override
    public MessageDao getMessageDao() {
        if (messageDao == null) {
            synchronized (this) {
                if (messageDao == null) messageDao = new MessageDaoImpl();
            }
        }
        return messageDao;
    }

    /** Runs one statement in a transaction, so the invalidation tracker sees the change. */
    private void write(String sql, Object... args) {
        // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // statement back and the exception propagates to the caller.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL(sql, args);
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    private <T> List<T> rows(RowReader<T> reader, String sql, Object... args) {
        // The null argument means no cancellation signal, so a running query cannot be cancelled.
        Cursor cursor = query(new SimpleSQLiteQuery(sql, args), null);
        try {
            // The cursor's row count sizes the list up front, so it never has to grow while it
            // fills.
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) list.add(reader.read(cursor));
            return list;
        } finally {
            cursor.close();
        }
    }

    /** SUM over no rows is NULL: null here. */
    private Integer sum(String sql, Object... args) {
        Cursor cursor = query(new SimpleSQLiteQuery(sql, args), null);
        try {
            // Only the first column of the first row is read, as an int; zero rows or a NULL value
            // give null. chatInfoLivedata also uses this helper for a plain single-value select.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the result has no such
        // column. Every query fed to the readers must therefore return all the columns they read.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static ChatInfo readChatInfo(Cursor c) {
        ChatInfo info = new ChatInfo();
        info.setContactId(text(c, "account"));
        info.setTitle(text(c, "title"));
        info.setContent(text(c, "content"));
        info.setIconUrl(text(c, "iconUrl"));
        info.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
        // Every field except msgType is set here; only chatInfoLivedata fills that one in.
        info.setUnreadNum(c.getInt(c.getColumnIndexOrThrow("unReadNum")));
        return info;
    }

    private static Message2 readMessage(Cursor c) {
        Message2 m = new Message2();
        m.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        m.setContactId(text(c, "account"));
        m.setSenderId(text(c, "fromUid"));
        m.setReceiverId(text(c, "toUid"));
        m.setUserName(text(c, "fromNick"));
        m.setToNick(text(c, "toNick"));
        m.setContent(text(c, "content"));
        m.setIconUrl(text(c, "iconUrl"));
        m.setType(c.getInt(c.getColumnIndexOrThrow("type")));
        m.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
        m.setSendStatus(c.getInt(c.getColumnIndexOrThrow("sendState")));
        return m;
    }

    private <T> LiveData<T> live(String table, Callable<T> query) {
        // While the LiveData has active observers, it re-runs the query after any committed write
        // to the table. The false flag means the query is not wrapped in a transaction.
        return getInvalidationTracker().createLiveData(new String[]{table}, false, query);
    }

    private final class ChatInfoDaoImpl implements ChatInfoDao {
        private final RowReader<ChatInfo> reader = AppDatabase_Impl::readChatInfo;

        @Override
        public List<ChatInfo> getChatInfoList() {
            return rows(reader, "SELECT * FROM ChatInfo ORDER BY time DESC");
        }

        @Override
        public int unreadNumCount() {
            // SUM over an empty table is NULL, which becomes 0 here. The LiveData version below
            // passes null through.
            Integer sum = sum("select sum(unReadNum) from ChatInfo");
            return sum == null ? 0 : sum;
        }

        @Override
        public LiveData<Integer> unreadNumCountLiveData() {
            return live("ChatInfo", () -> sum("select sum(unReadNum) from ChatInfo"));
        }

        @Override
        public void makeAllMessageReadExceptAccount(String account) {
            // One statement zeroes every other conversation's count, while rows for this account
            // keep theirs.
            write("update ChatInfo set unReadNum = 0 where account != ?", account);
        }

        @Override
        public void deleteChatInfo(String account) {
            write("delete from ChatInfo where account = ? ", account);
        }

        @Override
        public void insertChatInfo(ChatInfo info) {
            // OR REPLACE overwrites a row that clashes on a key instead of rejecting the insert.
            write("INSERT OR REPLACE INTO `ChatInfo` (`account`,`title`,`content`,`iconUrl`,`time`,`unReadNum`) VALUES (?,?,?,?,?,?)",
                    info.getContactId(), info.getTitle(), info.getContent(), info.getIconUrl(), info.getTime(), info.getUnreadNum());
        }

        @Override
        public void updateChatInfo(ChatInfo info) {
            // The account column is set and matched with the same contactId, so it never changes.
            // If no row matches, nothing is written.
            write("UPDATE OR REPLACE `ChatInfo` SET `account` = ?,`title` = ?,`content` = ?,`iconUrl` = ?,`time` = ?,`unReadNum` = ? WHERE `account` = ?",
                    info.getContactId(), info.getTitle(), info.getContent(), info.getIconUrl(), info.getTime(), info.getUnreadNum(), info.getContactId());
        }

        @Override
        public void deleteChatInfo(ChatInfo info) {
            write("DELETE FROM `ChatInfo` WHERE `account` = ?", info.getContactId());
        }

        @Override
        public List<ChatInfo> getChatInfoListWhereHasUnRead() {
            return rows(reader, "select * from ChatInfo where unReadNum > 0");
        }

        @Override
        public ChatInfo getChatInfo(String account) {
            List<ChatInfo> list = rows(reader, "SELECT * FROM ChatInfo where account =? ", account);
            // Only the first matching row is returned, and no match gives null.
            return list.isEmpty() ? null : list.get(0);
        }

        @Override
        public void makeMessageRead(String account) {
            write("update ChatInfo set unReadNum = 0 where account = ? ", account);
        }

        @Override
        public LiveData<List<ChatInfo>> getChatInfoListLiveData() {
            // This observes only the ChatInfo table, so it refreshes after any write to it.
            return live("ChatInfo", this::getChatInfoList);
        }

        @Override
        public int unreadNumCountExcludeAccounts(List<String> accounts) {
            StringBuilder marks = new StringBuilder();
            // One placeholder is added per account, so three accounts give "?,?,?". They are then
            // bound in list order from accounts.toArray().
            for (int i = 0; i < accounts.size(); i++) marks.append(i == 0 ? "?" : ",?");
            Integer sum = sum("select sum(unReadNum) from ChatInfo where account Not In (" + marks + ")", accounts.toArray());
            return sum == null ? 0 : sum;
        }

        @Override
        public LiveData<ChatInfo> chatInfoLivedata(String account) {
            // msgType: the type of the conversation's newest message, so both tables are watched.
            return getInvalidationTracker().createLiveData(new String[]{"ChatInfo", "message"}, false, () -> {
                ChatInfo info = getChatInfo(account);
                if (info != null) {
                    // sum() here just reads the type of the newest message, the one with the
                    // highest id. A conversation with no messages gets 0.
                    Integer type = sum("select type from message where account = ? order by id desc limit 1", account);
                    info.setMsgType(type == null ? 0 : type);
                }
                return info;
            });
        }
    }

    private final class MessageDaoImpl implements MessageDao {
        private final RowReader<Message2> reader = AppDatabase_Impl::readMessage;

        @Override
        public List<Message2> getMessageList(String account) {
            // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
            return rows(reader, "select * from message where account = ? ", account);
        }

        @Override
        public void deleteMessageOfId(int messageId) {
            write("delete from message where id = ?", messageId);
        }

        @Override
        public void deleteMessage(String account) {
            write("delete from message where account = ?", account);
        }

        @Override
        public void insertMessage(Message2... messages) {
            for (Message2 m : messages) {
                // nullif(?, 0) stores an id of 0 as NULL instead of 0. Each message is a separate
                // write(), so a failure partway leaves the earlier messages committed.
                write("INSERT OR REPLACE INTO `message` (" + MESSAGE_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)",
                        m.getId(), m.getContactId(), m.getSenderId(), m.getReceiverId(), m.getUserName(), m.getToNick(),
                        m.getContent(), m.getIconUrl(), m.getType(), m.getTime(), m.getSendStatus());
            }
        }

        @Override
        public void updateMessage(Message2... messages) {
            for (Message2 m : messages) {
                // Rows are matched by id. OR ABORT undoes only the failing statement on a
                // constraint clash and throws, which leaves earlier messages updated.
                write("UPDATE OR ABORT `message` SET `account` = ?,`fromUid` = ?,`toUid` = ?,`fromNick` = ?,`toNick` = ?,`content` = ?,`iconUrl` = ?,`type` = ?,`time` = ?,`sendState` = ? WHERE `id` = ?",
                        m.getContactId(), m.getSenderId(), m.getReceiverId(), m.getUserName(), m.getToNick(),
                        m.getContent(), m.getIconUrl(), m.getType(), m.getTime(), m.getSendStatus(), m.getId());
            }
        }

        @Override
        public List<Message2> getMessageListOfTime(long messageTime) {
            // The time must match exactly, and every message with that time is returned.
            return rows(reader, "select * from message where time = ? ", messageTime);
        }

        @Override
        public List<Message2> getMessageListOfSendState(int sendState) {
            return rows(reader, "select * from message where sendState = ? ", sendState);
        }

        @Override
        public void resetPendingMessages() {
            // A single statement moves every row with sendState 2 to 1, in all conversations at
            // once.
            write("update message set sendState = 1 where sendState = 2");
        }

        @Override
        public LiveData<List<Message2>> getMessageListLiveData(String account) {
            // This LiveData is invalidated by a write to the message table for any account, not
            // only this one.
            return live("message", () -> getMessageList(account));
        }
    }
}
