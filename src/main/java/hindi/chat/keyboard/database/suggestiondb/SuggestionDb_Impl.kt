/*
 * Implements SuggestionDb on Room with one table, en_table, at schema version 1. Room calls
 * createOpenHelper while building the database. The helper then runs createAllTables on first
 * creation and onValidateSchema to compare the real table with the expected columns. It also runs
 * onOpen to record the connection and start invalidation tracking. getSuggestionDao lazily creates
 * one shared SuggestionDao_Impl, and clearAllTables empties en_table and then reclaims file space.
 */
package hindi.chat.keyboard.database.suggestiondb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays

@Suppress("CanBeVal", "ClassName")
class SuggestionDb_Impl : SuggestionDb() {

    @Volatile
    private var _suggestionDao: SuggestionDao? = null

    /**
     * Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
     * recheck inside synchronized stops two threads from each creating one.
     */
    override fun getSuggestionDao(): SuggestionDao {
        if (_suggestionDao != null) return _suggestionDao!!
        synchronized(this) {
            if (_suggestionDao == null) _suggestionDao = SuggestionDao_Impl(this)
            return _suggestionDao!!
        }
    }

    /**
     * Only en_table is tracked, with no shadow tables or views, so observers hear only about
     * writes to that table.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            HashMap(0),
            HashMap(0),
            "en_table"
        )
    }

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `en_table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // VACUUM cannot run inside a transaction, so it comes after endTransaction and a full
            // checkpoint, and only once no transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Room uses this map to check that every converter the DAO needs was supplied to the
        // builder.
        _typeConvertersMap.put(SuggestionDao::class.java, SuggestionDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // There are no auto-migrations, so the list is empty and the spec map goes unused.
        val _autoMigrations = Arrays.asList<Migration>()
    return _autoMigrations
    }


    override fun createOpenHelper(config:DatabaseConfiguration) : SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(config,object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // freq is the primary key, so two words with the same frequency cannot both be
                // stored, because a second row with an equal freq conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `en_table` (`freq` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`freq`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the schema identity hash in row 42, and on later opens Room compares it
                // with the hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd82f37aa249b5f9a331e1f2b84941633')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `en_table`")
                // Runs only on destructive migration, after the table is dropped, so each
                // registered callback learns its data is gone.
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i]!!.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i]!!.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the open connection and starts invalidation tracking on it before user
                // callbacks see the database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i]!!.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsEn_table = HashMap<String, TableInfo.Column>(2)
                // The arguments are name, type, not-null, primary-key position (1 for freq, 0 for
                // word, which is outside the key) and no default. An existing table whose word
                // allowed NULL would not match.
                _columnsEn_table.put("freq", TableInfo.Column("freq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEn_table.put("word", TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEn_table = HashSet<TableInfo.ForeignKey>(0)
                val _indicesEn_table = HashSet<TableInfo.Index>(0)
                val _infoEn_table = TableInfo("en_table", _columnsEn_table, _foreignKeysEn_table, _indicesEn_table)
                val _existingEn_table = TableInfo.read(db, "en_table")
                // Any difference in columns, keys, foreign keys or indices fails validation with
                // an expected/found message, and Room then refuses to open the database.
                if (!_infoEn_table.equals(_existingEn_table)) {
                    return RoomOpenHelper.ValidationResult(false, ("en_table(hindi.chat.keyboard.database.suggestiondb.en_table).\n" + " Expected:\n" + _infoEn_table + "\n" + " Found:\n" + _existingEn_table))
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        },"d82f37aa249b5f9a331e1f2b84941633","2f214beb1c16f0355354c2f00168f433")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context,config.name,_openCallback,false,false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }
}
