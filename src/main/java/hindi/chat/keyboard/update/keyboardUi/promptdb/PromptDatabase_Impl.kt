/*
 * Opens and checks a SQLite database of nine tables behind PromptDatabase, and hands out its
 * single PromptsDao. createOpenHelper wraps a delegate in RoomOpenHelper. That helper calls
 * createAllTables on a fresh file, dropAllTables on a destructive migration, onValidateSchema
 * after migrations and onOpen each time the file opens. The same nine table names recur in the
 * create, drop, validate, tracker and clear lists, so adding or renaming a table means changing
 * all five lists and the stored identity hash together. clearAllTables empties every row in one
 * transaction and then compacts the file, and it must not run on the main thread.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import java.util.Arrays

/**
 * Concrete PromptDatabase: the base class calls these overrides while it initialises and runs, to
 * get the open helper, the invalidation tracker, table clearing and the DAO.
 */
class PromptDatabase_Impl : PromptDatabase() {
    /**
     * Built on the first accessDao call and reused after that. Kotlin's default lazy is
     * synchronized, so threads racing on that first call still share one PromptsDao_Impl bound to
     * this database.
     */
    private val _promptsDao: Lazy<PromptsDao> = lazy {
        PromptsDao_Impl(this)
    }

    /**
     * The returned helper opens the file only when a readable or writable database is first
     * requested, so none of the delegate callbacks below run before then.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 8 is the schema version that RoomOpenHelper compares with the file's stored version.
        // A matching version just opens, a different one goes through migrations or a destructive
        // rebuild, and a brand-new file gets createAllTables.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
            // Runs once on an empty file, and IF NOT EXISTS keeps a repeated call from failing on
            // tables already present. ChatTable, AiChatModel and PromptTable declare id without
            // NOT NULL, which is why their validation entries below mark id as nullable.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `question` TEXT, `answer` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isAdded` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AcademicTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isAdded` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `CreativeTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isAdded` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LearningTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isAdded` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SocialTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isAdded` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AiChatModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `json` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `PromptTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `heading` TEXT, `sub_heading` TEXT, `text` TEXT, `country` TEXT, `flagName` TEXT, `tone` TEXT, `length` INTEGER)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `inputPos` INTEGER NOT NULL, `outputText` TEXT, `outputPos` INTEGER NOT NULL, `name` TEXT, `locale` TEXT)")
                // Bookkeeping table for the schema identity. It is absent from the drop, clear and
                // tracker lists, so it survives both dropAllTables and clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Keeps the identity in one fixed row, and INSERT OR REPLACE overwrites that row
                // on a rebuild. On every open RoomOpenHelper reads it back and fails when it
                // matches neither hash passed after the delegate, so this literal and the first of
                // those hashes must stay identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4dad98346d8d3f8bcd89955d533b4e4b')")
            }

            // Called for a destructive migration: it drops every app table with its data, then
            // lets each registered callback react. It must name the same tables as
            // createAllTables. A table left behind keeps its old shape, IF NOT EXISTS then skips
            // recreating it, and the following validation fails.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `ChatTable`")
                db.execSQL("DROP TABLE IF EXISTS `MessageTable`")
                db.execSQL("DROP TABLE IF EXISTS `AcademicTable`")
                db.execSQL("DROP TABLE IF EXISTS `CreativeTable`")
                db.execSQL("DROP TABLE IF EXISTS `LearningTable`")
                db.execSQL("DROP TABLE IF EXISTS `SocialTable`")
                db.execSQL("DROP TABLE IF EXISTS `AiChatModel`")
                db.execSQL("DROP TABLE IF EXISTS `PromptTable`")
                db.execSQL("DROP TABLE IF EXISTS `TranslationHistory`")
                // mCallbacks may be null when no callbacks were registered, and the check skips
                // notification in that case.
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!!.get(_i).onDestructiveMigration(db)
                    }
                }
            }

            // Runs only right after createAllTables on a brand-new file, so callbacks here see
            // freshly created, empty tables and are not called again on later opens.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!!.get(_i).onCreate(db)
                    }
                }
            }

            // Runs on every open. mDatabase is set first because internalInitInvalidationTracker
            // works on that database to set up its change tracking. User callbacks run last so
            // they see a fully prepared database.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!!.get(_i).onOpen(db)
                    }
                }
            }

            // Removes any FTS content sync triggers before migrations run. No table in this schema
            // is an FTS table, so usually there is nothing to remove.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Empty: nothing runs here once migrations and the schema check are done.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // For each table, this builds the expected shape as a TableInfo and compares it with
            // what TableInfo.read finds in the file. Tables are checked in a fixed order and the
            // first mismatch returns at once, so only one table is reported even if several
            // differ. RoomOpenHelper turns a false result into an exception, and the open fails.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
                val _columnsChatTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                // The Column arguments are name, type affinity, notNull, primary-key position and
                // default. notNull is false here to match the CREATE statement. Position 1 marks
                // id as the first and only key column, while 0 means a column is not part of the
                // key.
                _columnsChatTable.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChatTable.put("question", TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChatTable.put("answer", TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // These sets stay empty because the table has no foreign keys or indices. An index
                // present in the file but not listed here would make the comparison fail.
                val _foreignKeysChatTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesChatTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoChatTable: TableInfo = TableInfo("ChatTable", _columnsChatTable, _foreignKeysChatTable, _indicesChatTable)
                val _existingChatTable: TableInfo = TableInfo.read(db, "ChatTable")
                // Equality covers the table name, columns, foreign keys and indices. For example,
                // if the file's id column were NOT NULL, it would differ from the expected
                // notNull=false and validation would stop here.
                if (!_infoChatTable.equals(_existingChatTable)) {
                    // Names the table and its entity class and prints both shapes. This is the
                    // text that ends up in the exception when the open fails.
                    return ValidationResult(false, "ChatTable(hindi.chat.keyboard.update.keyboardUi.promptdb.ChatTable).\n"
                            + " Expected:\n" + _infoChatTable + "\n"
                            + " Found:\n" + _existingChatTable)
                }
                // MessageTable and the four tables after it share one shape: id, name and isAdded,
                // all NOT NULL, with id as the sole key column.
                val _columnsMessageTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsMessageTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageTable.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMessageTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMessageTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoMessageTable: TableInfo = TableInfo("MessageTable", _columnsMessageTable, _foreignKeysMessageTable, _indicesMessageTable)
                val _existingMessageTable: TableInfo = TableInfo.read(db, "MessageTable")
                if (!_infoMessageTable.equals(_existingMessageTable)) {
                    return ValidationResult(false, "MessageTable(hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable).\n"
                            + " Expected:\n" + _infoMessageTable + "\n"
                            + " Found:\n" + _existingMessageTable)
                }
                val _columnsAcademicTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsAcademicTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAcademicTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAcademicTable.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAcademicTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAcademicTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoAcademicTable: TableInfo = TableInfo("AcademicTable", _columnsAcademicTable, _foreignKeysAcademicTable,
                        _indicesAcademicTable)
                val _existingAcademicTable: TableInfo = TableInfo.read(db, "AcademicTable")
                if (!_infoAcademicTable.equals(_existingAcademicTable)) {
                    return ValidationResult(false, "AcademicTable(hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable).\n"
                            + " Expected:\n" + _infoAcademicTable + "\n"
                            + " Found:\n" + _existingAcademicTable)
                }
                val _columnsCreativeTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsCreativeTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCreativeTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCreativeTable.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCreativeTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesCreativeTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoCreativeTable: TableInfo = TableInfo("CreativeTable", _columnsCreativeTable, _foreignKeysCreativeTable,
                        _indicesCreativeTable)
                val _existingCreativeTable: TableInfo = TableInfo.read(db, "CreativeTable")
                if (!_infoCreativeTable.equals(_existingCreativeTable)) {
                    return ValidationResult(false, "CreativeTable(hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable).\n"
                            + " Expected:\n" + _infoCreativeTable + "\n"
                            + " Found:\n" + _existingCreativeTable)
                }
                val _columnsLearningTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsLearningTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLearningTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLearningTable.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLearningTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLearningTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLearningTable: TableInfo = TableInfo("LearningTable", _columnsLearningTable, _foreignKeysLearningTable,
                        _indicesLearningTable)
                val _existingLearningTable: TableInfo = TableInfo.read(db, "LearningTable")
                if (!_infoLearningTable.equals(_existingLearningTable)) {
                    return ValidationResult(false, "LearningTable(hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable).\n"
                            + " Expected:\n" + _infoLearningTable + "\n"
                            + " Found:\n" + _existingLearningTable)
                }
                val _columnsSocialTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsSocialTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSocialTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // SocialTable's isAdded is a Boolean on the entity side, held in this INTEGER
                // column.
                _columnsSocialTable.put("isAdded", TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSocialTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSocialTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoSocialTable: TableInfo = TableInfo("SocialTable", _columnsSocialTable, _foreignKeysSocialTable,
                        _indicesSocialTable)
                val _existingSocialTable: TableInfo = TableInfo.read(db, "SocialTable")
                if (!_infoSocialTable.equals(_existingSocialTable)) {
                    return ValidationResult(false, "SocialTable(hindi.chat.keyboard.update.keyboardUi.promptdb.SocialTable).\n"
                            + " Expected:\n" + _infoSocialTable + "\n"
                            + " Found:\n" + _existingSocialTable)
                }
                // AiChatModel pairs a nullable key with a NOT NULL json column, and the map
                // capacity of 2 matches its two columns.
                val _columnsAiChatModel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsAiChatModel.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAiChatModel.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAiChatModel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAiChatModel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoAiChatModel: TableInfo = TableInfo("AiChatModel", _columnsAiChatModel, _foreignKeysAiChatModel, _indicesAiChatModel)
                val _existingAiChatModel: TableInfo = TableInfo.read(db, "AiChatModel")
                if (!_infoAiChatModel.equals(_existingAiChatModel)) {
                    return ValidationResult(false, "AiChatModel(hindi.chat.keyboard.update.keyboardUi.promptdb.AiChatModel).\n"
                            + " Expected:\n" + _infoAiChatModel + "\n"
                            + " Found:\n" + _existingAiChatModel)
                }
                // All eight columns are nullable, in line with the all-nullable PromptTable
                // entity, and length is the only INTEGER column besides id.
                val _columnsPromptTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsPromptTable.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("heading", TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("sub_heading", TableInfo.Column("sub_heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("flagName", TableInfo.Column("flagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("tone", TableInfo.Column("tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPromptTable.put("length", TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPromptTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPromptTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoPromptTable: TableInfo = TableInfo("PromptTable", _columnsPromptTable, _foreignKeysPromptTable,
                        _indicesPromptTable)
                val _existingPromptTable: TableInfo = TableInfo.read(db, "PromptTable")
                if (!_infoPromptTable.equals(_existingPromptTable)) {
                    return ValidationResult(false, "PromptTable(hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable).\n"
                            + " Expected:\n" + _infoPromptTable + "\n"
                            + " Found:\n" + _existingPromptTable)
                }
                // Nullability is mixed here: id and the two position columns are NOT NULL, while
                // the text, name and locale columns may hold NULL. A mismatch in any one of these
                // flags fails validation.
                val _columnsTranslationHistory: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(7)
                _columnsTranslationHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTranslationHistory.put("inputText", TableInfo.Column("inputText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTranslationHistory.put("inputPos", TableInfo.Column("inputPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTranslationHistory.put("outputText", TableInfo.Column("outputText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTranslationHistory.put("outputPos", TableInfo.Column("outputPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTranslationHistory.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTranslationHistory.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTranslationHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTranslationHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoTranslationHistory: TableInfo = TableInfo("TranslationHistory", _columnsTranslationHistory,
                        _foreignKeysTranslationHistory, _indicesTranslationHistory)
                val _existingTranslationHistory: TableInfo = TableInfo.read(db, "TranslationHistory")
                if (!_infoTranslationHistory.equals(_existingTranslationHistory)) {
                    return ValidationResult(false, "TranslationHistory(hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory).\n"
                            + " Expected:\n" + _infoTranslationHistory + "\n"
                            + " Found:\n" + _existingTranslationHistory)
                }
                // Reached only when all nine tables matched their expected shapes.
                return ValidationResult(true, null)
            }
        }, "4dad98346d8d3f8bcd89955d533b4e4b", "45078cf4e1a1b21ece20e9eab9363663")
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. The file stays
        // in the normal databases folder, and the helper may not delete it to recover from an open
        // failure.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        // The factory comes from the configuration, so the builder decides which SQLite helper
        // implementation wraps the file.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Lists the tables whose writes notify observers. A table left out here would change without
     * any observer or reactive query being told. No shadow tables or views are tracked, hence the
     * two empty maps.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatTable", "MessageTable",
                "AcademicTable", "CreativeTable", "LearningTable", "SocialTable", "AiChatModel",
                "PromptTable", "TranslationHistory")
    }

    public override fun clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        // Opening the writable database here may itself run creation or migrations if this is the
        // first access.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The base class's beginTransaction also syncs the invalidation tracker's triggers.
            // Wrapping every delete in one transaction makes them land together or not at all.
            super.beginTransaction()
            // DELETE keeps the tables and their AUTOINCREMENT counters in sqlite_sequence. If
            // ChatTable's highest id was 10, the next insert after clearing still gets 11.
            _db.execSQL("DELETE FROM `ChatTable`")
            _db.execSQL("DELETE FROM `MessageTable`")
            _db.execSQL("DELETE FROM `AcademicTable`")
            _db.execSQL("DELETE FROM `CreativeTable`")
            _db.execSQL("DELETE FROM `LearningTable`")
            _db.execSQL("DELETE FROM `SocialTable`")
            _db.execSQL("DELETE FROM `AiChatModel`")
            _db.execSQL("DELETE FROM `PromptTable`")
            _db.execSQL("DELETE FROM `TranslationHistory`")
            // Without this mark, endTransaction rolls back every delete.
            super.setTransactionSuccessful()
        } finally {
            // Commits the deletes, or rolls them back if one threw before the success mark. Once
            // no transaction remains, the base class schedules observer notification.
            super.endTransaction()
            // This runs even when a delete threw. VACUUM sits after endTransaction because SQLite
            // refuses to vacuum inside a transaction. It runs after a full checkpoint, only when
            // no transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps the DAO class to the converter classes its implementation needs, so the base class can
     * check that each one was supplied to the builder.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(PromptsDao::class.java, PromptsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are needed, so the set is returned empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * No automatic migrations exist, so reaching version 8 depends on Migration objects or a
     * destructive fallback set on the builder.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = Arrays.asList()
        return _autoMigrations
    }

    /**
     * Every call returns the same lazily built PromptsDao.
     */
    public override fun accessDao(): PromptsDao = _promptsDao.value
}
