/*
 * Holds the per-user Room database for chat and sends chat work to one lazily created executor.
 * initDbManager stores the Application and the uid callback. Once the uid is non-empty, it opens a
 * database named for that uid. DBManager.open then publishes it through start() and starts the
 * executor for that uid. DAO accessors rerun initDbManager first, so a database closed by close()
 * is reopened on the next access while isInit is false. Incoming and sent messages are posted to
 * the executor as tasks. onSystemMessageReceived and receivedMsgInsertData write directly on
 * whatever thread calls them, updating the conversation row before inserting the message row.
 */
package app.chat.db

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import app.channel.ServiceLocator
import app.chat.db.message.Message2
import app.chat.db.message.MessageDao
import app.chat.db2.ChatInfo
import app.chat.db2.ChatInfoDao
import app.conversation.PrivateMessageHandler
import app.enums.MessageRepository
import app.logging.LoggerDelegate
import app.util.encodeUid
import app.util3.JsonHelper
import com.garlerix.model.ChatSystemRemindBean
import com.garlerix.service.database.AppDatabase
import kotlin.jvm.internal.Ref

/**
 * sqlite db入口
 */
object DatabaseProxy {
    private const val TAG = "DatabaseProxy"

    /**
     * Set by start() and cleared by CloseDbTask; while null, getDatabase throws.
     */
    internal var appDatabase: AppDatabase? = null

    /**
     * Stops initDbManager from opening twice; CloseDbTask resets it so the next DAO access opens
     * the database again.
     */
    internal var isInit = false
    //用于管理db
    internal lateinit var dbManager: DBManager
    private var context: Application? = null
    private var callback: Callback? = null

    interface Callback {
        fun getUid(): String?
    }

    fun initDbManager(context: Application, callback: Callback) {
        DatabaseProxy.context = context
        DatabaseProxy.callback = callback
        // With a null or empty uid nothing is opened, so later getDatabase calls throw
        // IllegalAccessException.
        if (!TextUtils.isEmpty(callback.getUid())) {
            synchronized(this) {
                // Checked under the object's lock, which the synchronized start() also takes, so
                // concurrent callers open the database only once.
                if (!isInit) {
                    dbManager = DBManager(context)
                    //打开对应的数据库
                    dbManager.open(callback.getUid()!!)
                    isInit = true
                    LoggerDelegate.debug("DatabaseProxy","DBManager init -> 成功")
                }
            }
        }
    }

    fun chatInfoDao(): ChatInfoDao {
        return getDatabase().getChatInfoDao()
    }

    fun messageDao(): MessageDao {
        return getDatabase().getMessageDao()
    }

    /**
     * Throws NullPointerException if initDbManager was never called, because context and callback
     * are dereferenced with !!.
     */
    private fun getDatabase(): AppDatabase {
        initDbManager(context!!, callback!!)
        return appDatabase ?: throw IllegalAccessException("database haven't been initialized. please call init() first")
    }


    @Synchronized
    private fun start(database: AppDatabase, uid:String) {
        Log.i(TAG, "start db $uid" )
        appDatabase = database
        getExecutor().start(uid)
    }

    fun provideExecutor(): DbExecutor {
        return getExecutor()
    }

    fun getDbManager(): DBManager = dbManager

    /** Runs a task on the database thread, as onMessageReceived does. */
    fun execute(task: () -> Unit) {
        getExecutor().postTask(task)
    }


    /**
     * owner is used only as a log label. Nothing here is posted to the executor; both inserts run
     * on the caller's thread.
     */
    internal fun receivedMsgInsertData(
        owner: String, isReceivedSelfMsg: Boolean, chatInfo: ChatInfo,
        content: String, type: Int
    ) {
        Log.i(TAG, "insertData $owner")
        var contactId = chatInfo.contactId
        // Example: a type 3 message adds 1 unread and stores the preview "[图片]", while a type 7
        // reminder adds none.
        chatInfo.unreadNum += if (isUnReadNumPlusWhenMsgInsert(type)) 1 else 0
        chatInfo.content = getChatInfoContent(type, content)
        // chatInfoDao() runs initDbManager first, so dbManager is initialized before userId is
        // read below.
        chatInfoDao().insertChatInfo(chatInfo)

        val message = Message2()
        message.contactId = contactId
        message.time = chatInfo.time
        message.content = content
        // For the user's own message sent from elsewhere, the user is the sender and the contact
        // the receiver; otherwise the roles swap.
        message.senderId =  if (isReceivedSelfMsg) dbManager.userId else contactId
        message.receiverId = if (isReceivedSelfMsg) contactId else dbManager.userId
        message.userName = chatInfo.title
        message.iconUrl = chatInfo.iconUrl
        message.type = type
        messageDao().insertMessage(message)
    }


    fun onMessageReceived(
        additionMessage: PrivateMessageHandler.PrivateMessageInfo,
        content: String,
        type: Int
    ) {
        getExecutor().postTask(ChatInfoSyncTask(additionMessage, content, type))
    }

    fun onSystemMessageReceived(
        systemId: String,
        systemName: String,
        systemIconUrl: String,
        content: String,
        time: Long
    ) {
        // Runs on the caller's thread and always stores type 1, so content becomes the preview
        // verbatim and the unread count rises by one.
        val chatInfo = chatInfoDao().getChatInfo(systemId)
        if (chatInfo == null) {
            val newChatInfo = ChatInfo()
            newChatInfo.contactId = systemId
            newChatInfo.title = systemName
            newChatInfo.iconUrl = systemIconUrl
            newChatInfo.time = time
            receivedMsgInsertData(
                "remote success",
                false,
                newChatInfo,
                content,
                1
            )
        } else {
            // An existing conversation keeps its stored title and icon; only its time moves to
            // this message.
            chatInfo.time = time
            receivedMsgInsertData(
                "local db",
                false,
                chatInfo,
                content,
                1
            )
        }
    }

    // 类型7（系统提醒）不计入未读数
    private fun isUnReadNumPlusWhenMsgInsert(msgType: Int): Boolean {
        return 7 != msgType
    }

    fun readWith(runnable: DatabaseProxy.() -> Unit) {
        getExecutor().postWrite(DbBlockTask(runnable))
    }

    fun writeWith(runnable: DatabaseProxy.() -> Unit) {
        getExecutor().postTask(SafeDbTask(runnable))
    }


    /**
     * 关闭数据库
     */
    @Synchronized
    fun close(runnable:(()->Unit)? = null) {
        Log.i(TAG, "try to close db!")
        // The close itself happens inside the executor task; runnable runs after the database is
        // closed and the state is cleared.
        getExecutor().postRead(CloseDbTask(runnable))
    }

    fun onMessageSend(contactInfo: MessageRepository.ContactInfo, content: String, type: Int): Long {
        // The time is read once, so the returned value equals the time handed to SentMessageTask.
        val timeRef = Ref.LongRef()
        timeRef.element = System.currentTimeMillis()
        getExecutor().postTask(SentMessageTask(contactInfo, content, type, timeRef.element))
        return timeRef.element
    }

    /**
     * 进行类型转换
     */
    internal fun getChatInfoContent(chatType: Int, textTypeContent: String): String {
        val value: String
        value = when (chatType) {
            1 -> textTypeContent
            2 -> "[分享]"
            3 -> "[图片]"
            4 -> "[语音]"
            5 -> "[订单]"
            6 -> "[抢单]"
            // Type 7 content is JSON; if parsing or getContent gives null, the preview is empty.
            7 -> JsonHelper.fromJson(textTypeContent, ChatSystemRemindBean::class.java)?.getContent() ?: ""
            else -> "[未知消息类型]"
        }
        return value
    }

    /**
     * 数据库管理类
     */
    class DBManager(private val context: Context) {
        companion object {
            private const val DB_NAME_PREFIX = "FWDB_"
        }

        var userId: String = ""

        /** The logged-in user's avatar and nickname, for the messages they sent from elsewhere. */
        val iconUrl: String get() = ServiceLocator.getUserModel().currentUser?.avatarUrl ?: ""
        val title: String get() = ServiceLocator.getUserModel().currentUser?.nickname ?: ""

        /** A contact whose profile can't be loaded shows no avatar. */
        val defaultIcon: String = ""

        /**
         * Upgrades schema version 1 to 2; it is registered on every open.
         */
        private val MIGRATION_1_2 = DbMigration1To2(1, 2)

        private fun getDatabaseName(uid: String): String {
            // One file per uid, so a different uid opens a different database.
            return DB_NAME_PREFIX + uid.encodeUid()+".db"
        }

        /**
         * Records uid as userId and builds the database with write-ahead logging and main-thread
         * queries allowed. It then hands the database to start(), which sets appDatabase and
         * starts the executor for this uid.
         */
        fun open(uid: String): AppDatabase {
            userId = uid
            val dbName = getDatabaseName(uid)
            val database = Room.databaseBuilder(context, AppDatabase::class.java, dbName)
                .addMigrations(MIGRATION_1_2)
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .allowMainThreadQueries()
                .build()
            start(database, uid)
            return database
        }
    }

    /**
     * ExecutorFactory creates the executor on the first getExecutor call. Kotlin's default lazy is
     * synchronized, so all callers share that one instance.
     */
    private val executorDelegate = lazy(ExecutorFactory)

    private fun getExecutor(): DbExecutor {
        return executorDelegate.value
    }
}
