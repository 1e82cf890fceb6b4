/*
 * Builds the Room database holding the ChatSuggestionModel table: createOpenHelper supplies the
 * callbacks Room uses to create, validate and open the SQLite file at schema version 1.
 * createInvalidationTracker names the table whose changes drive the Flow in ChatDao_Impl, and
 * accessChatDao lazily creates one shared ChatDao_Impl bound to this database. clearAllTables
 * empties the table and then compacts the file. The remaining overrides report no auto-migrations,
 * migration specs or type converters to apply.
 */
package hindi.chat.keyboard.update.keyboardUi.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays

class ChatSuggestionDatabase_Impl : ChatSuggestionDatabase() {
    /**
     * Volatile so that a DAO published inside the synchronized block of accessChatDao is seen
     * fully built by threads that read it without the lock.
     */
    @Volatile
    private var _chatDao: ChatDao? = null

    /**
     * Wraps this schema in a RoomOpenHelper and hands it to the configured helper factory, so
     * every open of the file goes through the delegate callbacks below.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(1) {
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        // These column definitions must match onValidateSchema below: id is a
                        // nullable INTEGER primary key, while text and isAdded are NOT NULL.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ChatSuggestionModel` (`id` INTEGER, `text` TEXT NOT NULL, `isAdded` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        )
                        // Stores the same string passed as the first hash argument below, in fixed
                        // row 42, so that later opens can compare the file's schema with this
                        // code's.
                        db.execSQL(
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30652d4a24d897d3d7e2c3d5b9c4410a')",
                        )
                    }

                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        // Drops the data table, then tells each registered callback about the
                        // destructive migration; room_master_table is left in place here.
                        db.execSQL("DROP TABLE IF EXISTS `ChatSuggestionModel`")
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks!!.get(_i).onDestructiveMigration(db)
                            }
                        }
                    }

                    override fun onCreate(db: SupportSQLiteDatabase) {
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks!!.get(_i).onCreate(db)
                            }
                        }
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        // mDatabase is set and the invalidation tracker is installed on this
                        // connection before callbacks run; the DAO's Flow relies on that tracker
                        // to re-query.
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks!!.get(_i).onOpen(db)
                            }
                        }
                    }

                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        // Removes FTS sync triggers before a migration runs; this schema declares
                        // no FTS tables.
                        dropFtsSyncTriggers(db)
                    }

                    override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    }

                    // Rebuilds the expected TableInfo from constants and compares it with what
                    // TableInfo.read finds in the file; any difference in a column's type,
                    // nullness or primary-key position fails validation.
                    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        val _columnsChatSuggestionModel: MutableMap<String, TableInfo.Column> =
                            HashMap<String, TableInfo.Column>(3)
                        // Column arguments are name, type, not-null, primary-key position (0 for
                        // none) and default; id is the only key column, at position 1, and the
                        // only nullable one.
                        _columnsChatSuggestionModel.put(
                            "id",
                            TableInfo.Column("id", "INTEGER", false, 1, null, 1),
                        )
                        _columnsChatSuggestionModel.put(
                            "text",
                            TableInfo.Column("text", "TEXT", true, 0, null, 1),
                        )
                        _columnsChatSuggestionModel.put(
                            "isAdded",
                            TableInfo.Column("isAdded", "INTEGER", true, 0, null, 1),
                        )
                        val _foreignKeysChatSuggestionModel: MutableSet<TableInfo.ForeignKey> =
                            HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChatSuggestionModel: MutableSet<TableInfo.Index> =
                            HashSet<TableInfo.Index>(0)
                        val _infoChatSuggestionModel: TableInfo =
                            TableInfo(
                                "ChatSuggestionModel",
                                _columnsChatSuggestionModel,
                                _foreignKeysChatSuggestionModel,
                                _indicesChatSuggestionModel,
                            )
                        val _existingChatSuggestionModel: TableInfo =
                            TableInfo.Companion.read(db, "ChatSuggestionModel")
                        // On a mismatch the result carries an Expected/Found message built from
                        // both TableInfo strings instead of a bare false.
                        if (!_infoChatSuggestionModel.equals(_existingChatSuggestionModel)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "ChatSuggestionModel(hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel).\n Expected:\n" +
                                    _infoChatSuggestionModel + "\n Found:\n" + _existingChatSuggestionModel,
                            )
                        }
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "30652d4a24d897d3d7e2c3d5b9c4410a",
                "f675e8cd73507aa5072f785d845f4fbf",
            )
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        // The concrete SQLite helper comes from the factory in the configuration, not from this
        // class.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Only ChatSuggestionModel is tracked, with no shadow tables or views, so writes to it are the
     * only changes the DAO's Flow observes.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> =
            HashMap<String, String>(0)
        val _viewTables: MutableMap<String, Set<String>> =
            HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatSuggestionModel")
    }

    public override fun clearAllTables() {
        // Rejects calls on the main thread, because the delete, checkpoint and VACUUM below all do
        // disk work synchronously.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The delete commits in its own transaction, and the finally block still runs the
            // checkpoint and VACUUM steps when the delete throws.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `ChatSuggestionModel`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // VACUUM runs after the full checkpoint, only outside a transaction: SQLite refuses
            // VACUUM inside one, which is why this comes after endTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If the caller already held a transaction, endTransaction above leaves it open, so
            // VACUUM is skipped rather than attempted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * No auto-migrations exist, so the specs map goes unused and an empty list is returned.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> =
            Arrays.asList(*arrayOf<Migration>())
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> =
            HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Maps ChatDao to the converter list that ChatDao_Impl declares, which is empty, so Room has
     * no type converters to supply.
     */
    public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ChatDao::class.java, ChatDao_Impl.Companion.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Double-checked locking: the unlocked read covers the usual case, and the second null check
     * inside the lock stops two threads from each creating a DAO, so every caller gets the same
     * instance.
     */
    override fun accessChatDao(): ChatDao {
        if (_chatDao != null) {
            return _chatDao!!
        } else {
            synchronized(this) {
                if (_chatDao == null) {
                    _chatDao = ChatDao_Impl(this)
                }
                return _chatDao!!
            }
        }
    }
}
