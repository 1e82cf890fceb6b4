/*
 * Implements ChatDao over Room for the single ChatSuggestionModel table. The constructor prepares
 * an insertion adapter and a shared delete statement once, and addSuggestion and deleteSuggestion
 * reuse them inside their own write transactions on the calling thread. getChatSuggestions instead
 * returns a Flow that re-runs its SELECT whenever Room reports a change to ChatSuggestionModel, so
 * the two writes here are what cause new emissions. Neither write may be called from inside a
 * suspending transaction, which each checks first.
 */
package hindi.chat.keyboard.update.keyboardUi.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

class ChatDao_Impl(
    __db: RoomDatabase,
) : ChatDao {
    private val db: RoomDatabase

    /**
     * Built once and reused for every insert; OR REPLACE means a row whose id already exists is
     * overwritten rather than rejected, e.g. inserting id 5 twice leaves only the second text.
     */
    private val __insertionAdapterOfChatSuggestionModel: EntityInsertionAdapter<ChatSuggestionModel>

    private val __preparedStmtOfDeleteSuggestion: SharedSQLiteStatement

    init {
        this.db = __db
        this.__insertionAdapterOfChatSuggestionModel =
            object : EntityInsertionAdapter<ChatSuggestionModel>(__db) {
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ChatSuggestionModel` (`id`,`text`,`isAdded`) VALUES (?,?,?)"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: ChatSuggestionModel,
                ) {
                    // A null id binds NULL to the INTEGER PRIMARY KEY, so SQLite assigns the next
                    // rowid and the insert adds a new row instead of replacing one.
                    if (entity.id == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, (entity.id).toLong())
                    }
                    if (entity.text == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.text)
                    }
                    // SQLite has no boolean type, so isAdded is stored as 1 for true and 0 for
                    // false.
                    val _tmp: Int = if (entity.isAdded) 1 else 0
                    statement.bindLong(3, _tmp.toLong())
                }
            }
        this.__preparedStmtOfDeleteSuggestion =
            object : SharedSQLiteStatement(__db) {
                override fun createQuery(): String = "DELETE FROM ChatSuggestionModel WHERE text=?"
            }
    }

    /**
     * The insert runs in an explicit transaction; if it throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    override fun addSuggestion(text: ChatSuggestionModel) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            __insertionAdapterOfChatSuggestionModel.insert(text)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteSuggestion(text: String?) {
        db.assertNotSuspendingTransaction()
        // The shared statement is acquired before binding, and the release in finally returns it
        // for reuse even when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSuggestion.acquire()
        // Deletes every row whose text equals the argument, so duplicates go together; a null
        // binds NULL, and since text=NULL is never true in SQL no row is removed.
        if (text == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, text)
        }
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            __preparedStmtOfDeleteSuggestion.release(_stmt)
        }
    }

    override fun getChatSuggestions(): Flow<List<ChatSuggestionModel>> {
        val _sql: String = "SELECT * FROM ChatSuggestionModel"
        // The query has no arguments, so it is acquired with zero bind slots; it is released only
        // when the callable below is finalized, because the Flow may run it many times.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.acquire(_sql, 0)
        val _tables: Array<String> = arrayOf<String>("ChatSuggestionModel")
        // false means the query is not wrapped in a transaction; the Flow re-invokes the callable
        // whenever the tracker marks a table in _tables as changed.
        return CoroutinesRoom.createFlow(
            db,
            false,
            _tables,
            object : Callable<List<ChatSuggestionModel>> {
                @Deprecated("Deprecated in Java")
                @Throws(Throwable::class)
                protected fun finalize() {
                    _statement.release()
                }

                @Throws(Exception::class)
                override fun call(): List<ChatSuggestionModel> {
                    // Each emission opens a fresh cursor and closes it in finally, so a failure
                    // while mapping rows does not leave it open.
                    val _cursor: Cursor = query(db, _statement, false, null)
                    try {
                        // Columns are found by name, so SELECT * maps correctly whatever the
                        // column order; a missing column throws.
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
                        val _cursorIndexOfIsAdded: Int = getColumnIndexOrThrow(_cursor, "isAdded")
                        val _result: MutableList<ChatSuggestionModel> =
                            ArrayList<ChatSuggestionModel>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: ChatSuggestionModel
                            val _tmpId: Int?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId)
                            }
                            val _tmpText: String?
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText)
                            }
                            val _tmpIsAdded: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(_cursorIndexOfIsAdded)
                            // Any non-zero stored value reads as true, e.g. 1 or 2 both give true
                            // and only 0 gives false.
                            _tmpIsAdded = _tmp != 0
                            _item = ChatSuggestionModel(_tmpId, _tmpText!!, _tmpIsAdded)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }
            },
        )
    }

    companion object {
        /**
         * Supplies the empty converter list that ChatSuggestionDatabase_Impl registers for
         * ChatDao.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
