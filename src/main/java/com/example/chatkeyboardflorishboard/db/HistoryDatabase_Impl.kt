/*
 * Room database implementation for one TranslationHistory table at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the table and records the identity
 * hash on first open, and checks the stored hash and live columns on later opens. It also forwards
 * create, open and destructive-migration events to registered callbacks. The invalidation tracker
 * watches only TranslationHistory, and clearAllTables empties it while keeping the schema.
 */
package com.example.chatkeyboardflorishboard.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.TranslationHistoryDao
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class HistoryDatabase_Impl : HistoryDatabase() {

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version that RoomOpenHelper compares with the file's stored version
        // to choose between create, migrate or plain open.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            public override
            fun createAllTables(db: SupportSQLiteDatabase): Unit {
                // Only id, inputPos and outputPos are NOT NULL; the four TEXT columns accept null,
                // matching the notNull flags checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `inputPos` INTEGER NOT NULL, `outputText` TEXT, `outputPos` INTEGER NOT NULL, `name` TEXT, `locale` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at a single row,
                // overwritten on each create.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80092d529a7ff978e6fffd1ccd368fe6')")
            }

            public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
                db.execSQL("DROP TABLE IF EXISTS `TranslationHistory`")
                // Each registered callback's onDestructiveMigration runs after the table has been
                // dropped.
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase): Unit {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase): Unit {
                // mDatabase is set and invalidation tracking started before callbacks run, so a
                // callback's onOpen sees a ready database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Column arguments are name, type, notNull, primary-key position, default value
                // and created-from; for example, id is INTEGER, notNull true, position 1, while
                // inputText is TEXT, nullable, position 0.
                val _columnsTranslationHistory: MutableMap<String, TableInfo.Column> = HashMap(7)
                _columnsTranslationHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1,
                    null, 1))
                _columnsTranslationHistory.put("inputText", TableInfo.Column("inputText", "TEXT",
                    false, 0, null, 1))
                _columnsTranslationHistory.put("inputPos", TableInfo.Column("inputPos",
                    "INTEGER", true, 0, null, 1))
                _columnsTranslationHistory.put("outputText", TableInfo.Column("outputText",
                    "TEXT", false, 0, null, 1))
                _columnsTranslationHistory.put("outputPos", TableInfo.Column("outputPos",
                    "INTEGER", true, 0, null, 1))
                _columnsTranslationHistory.put("name", TableInfo.Column("name", "TEXT", false, 0,
                    null, 1))
                _columnsTranslationHistory.put("locale", TableInfo.Column("locale", "TEXT", false,
                    0, null, 1))
                val _foreignKeysTranslationHistory: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesTranslationHistory: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoTranslationHistory: TableInfo = TableInfo("TranslationHistory",
                    _columnsTranslationHistory, _foreignKeysTranslationHistory,
                    _indicesTranslationHistory)
                // Reads the table's actual columns, foreign keys and indices from the open file.
                // Any difference in type, nullability or key position gives a false result whose
                // message lists expected and found, and RoomOpenHelper then throws.
                val _existingTranslationHistory: TableInfo = TableInfo.read(db, "TranslationHistory")
                if (!_infoTranslationHistory.equals(_existingTranslationHistory)) {
                    return RoomOpenHelper.ValidationResult(false,
                        ("TranslationHistory(hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory).\n"
                                + " Expected:\n" + _infoTranslationHistory + "\n"
                                + " Found:\n" + _existingTranslationHistory))
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "80092d529a7ff978e6fffd1ccd368fe6", "6177644a2eaf48f4e9dc055a2f4e2d30")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or view mappings are given, so writes are tracked for
        // TranslationHistory alone.
        return InvalidationTracker(this, HashMap(0), HashMap(0), "TranslationHistory")
    }

    public override fun clearAllTables() {
        // Throws if called on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // DELETE keeps the table definition, so the schema still validates on the next open.
            _db.execSQL("DELETE FROM `TranslationHistory`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs in finally even if the delete fails. The WAL checkpoint writes pending pages
            // back, and VACUUM is skipped while an outer transaction remains open because SQLite
            // rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // The DAO is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(TranslationHistoryDao::class.java,
            Collections.emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        return Arrays.asList()
    }

}
