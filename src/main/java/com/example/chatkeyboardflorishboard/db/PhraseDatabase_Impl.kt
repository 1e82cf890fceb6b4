/*
 * Builds the SQLite layer behind PhraseDatabase on Room's open-helper machinery: createOpenHelper
 * wraps SchemaDelegate in a RoomOpenHelper, and that delegate creates, drops, validates and opens
 * the eight tables of schema version 5. The same eight table names are repeated in the
 * invalidation tracker list, clearAllTables, createAllTables, dropAllTables and onValidateSchema,
 * so a schema change must update every one of them together. On a fresh file Room calls
 * createAllTables and then onCreate. On an upgrade it runs onPreMigrate, the migrations,
 * onValidateSchema and onPostMigrate. On every open, onOpen stores the connection and starts
 * invalidation tracking before user callbacks run.
 */
package com.example.chatkeyboardflorishboard.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import converter.DataConverter
import converter.ValueConverter
import dbmigration.MigrationHelper
import app.dispatch.ColumnMapUtil
import app.dispatch.DatabaseCheckUtil
import dbutil.StringUtil
import java.util.Arrays
import java.util.Collections

/** Room implementation of [PhraseDatabase]. */
class PhraseDatabase_Impl : PhraseDatabase() {

    /**
     * Room calls this once while building the database, and the helper it returns is what
     * openHelper hands out later in clearAllTables.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The first hash is the schema identity that RoomOpenHelper compares with the row stored
        // in room_master_table on open; it must stay identical to the value inserted in
        // createAllTables, or opening the database throws. The second hash is the legacy form
        // checked for older files.
        val open = RoomOpenHelper(
            config,
            SchemaDelegate(),
            "0716cbac33ca917dc090024028f7d1c5",
            "b552266d730fb2d12a677a173cc69471",
        )
        val context = config.context
        val name = config.name
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // on corruption recovery; the RoomOpenHelper is passed as the callback so its create,
        // upgrade and open hooks reach SchemaDelegate.
        val helperConfig = SupportSQLiteOpenHelper.Configuration(context, name, open, false, false)
        // The factory comes from the builder configuration, so the concrete SQLite helper is
        // chosen outside this class.
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    /**
     * The tracker watches writes to the listed tables so that observers of queries on them can be
     * told to refresh.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty: the schema declares no shadow tables and no views, so each name
        // below is tracked as a plain table.
        val shadow = HashMap<String, String>(0)
        val view = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            shadow,
            view,
            "TranslationHistory",
            "MainCategoryTable",
            "PhraseCategory",
            "PhraseText",
            "HistoryModel",
            "HistoryTextModel",
            "HistoryVoiceModel",
            "HistoryCameraModel",
        )
    }

    /**
     * Empties every table but keeps the schema and the identity row in room_master_table, unlike
     * dropAllTables.
     */
    public override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because eight deletes plus a possible VACUUM can block.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // All deletes share one transaction, so observers see one change and a failure part
            // way leaves every table untouched.
            beginTransaction()
            db.execSQL("DELETE FROM `TranslationHistory`")
            db.execSQL("DELETE FROM `MainCategoryTable`")
            db.execSQL("DELETE FROM `PhraseCategory`")
            db.execSQL("DELETE FROM `PhraseText`")
            db.execSQL("DELETE FROM `HistoryModel`")
            db.execSQL("DELETE FROM `HistoryTextModel`")
            db.execSQL("DELETE FROM `HistoryVoiceModel`")
            db.execSQL("DELETE FROM `HistoryCameraModel`")
            // Without this mark, endTransaction in the finally block rolls the deletes back
            // instead of committing them.
            setTransactionSuccessful()
        } finally {
            // Runs whether or not a delete threw, so the transaction is never left open on this
            // connection.
            endTransaction()
            // VACUUM runs only when DatabaseCheckUtil.checkpointSucceeds returns false for the
            // FULL WAL checkpoint; when it returns true the file is not rebuilt.
            if (!DatabaseCheckUtil.checkpointSucceeds(db, "PRAGMA wal_checkpoint(FULL)")) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Room uses this map to check that the type converters needed by each key class were supplied
     * to the builder.
     */
    public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // One shared immutable empty list serves as the value for both keys, so neither key
        // demands any converter instance.
        val list = Collections.emptyList<Class<*>>()
        map.put(DataConverter::class.java, list)
        map.put(ValueConverter::class.java, list)
        return map
    }

    /**
     * An empty set means the builder must supply no AutoMigrationSpec instances.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * No automatic migrations exist; moving a file from an older version relies on migrations
     * given to the builder, or on destructive recreation if allowed.
     */
    public override fun getAutoMigrations(map: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return Arrays.asList(*arrayOf<Migration>())
    }

    /** Creates, drops and validates the schema of version 5. */
    private inner class SchemaDelegate : RoomOpenHelper.Delegate(5) {
        /**
         * Called by RoomOpenHelper before any migration step runs on the given database.
         */
        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
            MigrationHelper.prepare(db)
        }

        /**
         * Builds version 5 from nothing; IF NOT EXISTS makes a repeated call harmless on tables
         * that already exist.
         */
        public override fun createAllTables(db: SupportSQLiteDatabase) {
            // inputPos and outputPos are NOT NULL integers, while every TEXT column in the schema
            // is nullable; onValidateSchema mirrors exactly this.
            db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `inputPos` INTEGER NOT NULL, `outputText` TEXT, `outputPos` INTEGER NOT NULL, `name` TEXT, `locale` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `MainCategoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT, `categoryPhrase` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `PhraseCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phraseCategoryText` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `PhraseText` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phraseText` TEXT, `categoryName` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `inputFlag` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryTextModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `inputFlag` TEXT, `outputText` TEXT, `outputFlag` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryVoiceModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `outputText` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryCameraModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT, `inputFlag` TEXT, `outputText` TEXT, `outputFlag` TEXT)")
            // room_master_table holds the schema identity in a single row with id 42, which
            // RoomOpenHelper reads on later opens.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE overwrites the row with id 42, so the table never holds more than
            // one identity row.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0716cbac33ca917dc090024028f7d1c5')")
        }

        /**
         * Used on destructive migration; RoomOpenHelper then calls createAllTables, so the tables
         * come back empty.
         */
        public override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `TranslationHistory`")
            db.execSQL("DROP TABLE IF EXISTS `MainCategoryTable`")
            db.execSQL("DROP TABLE IF EXISTS `PhraseCategory`")
            db.execSQL("DROP TABLE IF EXISTS `PhraseText`")
            db.execSQL("DROP TABLE IF EXISTS `HistoryModel`")
            db.execSQL("DROP TABLE IF EXISTS `HistoryTextModel`")
            db.execSQL("DROP TABLE IF EXISTS `HistoryVoiceModel`")
            db.execSQL("DROP TABLE IF EXISTS `HistoryCameraModel`")
            // mCallbacks is null when the builder registered no callbacks; each registered
            // callback is told after all tables are gone.
            if (mCallbacks != null) {
                val callbackCount = mCallbacks!!.size
                for (index in 0..<callbackCount) {
                    mCallbacks!!.get(index).onDestructiveMigration(db)
                }
            }
        }

        /**
         * Runs after createAllTables on a newly created file, so callbacks can seed rows into
         * tables that already exist.
         */
        public override fun onCreate(db: SupportSQLiteDatabase) {
            if (mCallbacks != null) {
                val size = mCallbacks!!.size
                for (index in 0..<size) {
                    mCallbacks!!.get(index).onCreate(db)
                }
            }
        }

        /**
         * Nothing is needed after migrations, because MigrationHelper.prepare is the only
         * pre-migration work.
         */
        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        /**
         * Runs on every open, after any creation or migration has finished.
         */
        public override fun onOpen(db: SupportSQLiteDatabase) {
            // The connection is stored before the tracker starts and before callbacks run, so
            // queries issued from a callback have a database to use.
            mDatabase = db
            // The tracker sets up its bookkeeping on this connection before user callbacks run, so
            // their writes are already tracked.
            internalInitInvalidationTracker(db)
            if (mCallbacks != null) {
                val size = mCallbacks!!.size
                for (index in 0..<size) {
                    mCallbacks!!.get(index).onOpen(db)
                }
            }
        }

        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val translationHistoryColumns: HashMap<String, TableInfo.Column> =
                HashMap<String, TableInfo.Column>(7)
            // The Column arguments are name, SQL type, not-null flag, primary-key position,
            // default value and origin; id is NOT NULL with primary-key position 1, and every
            // other column has position 0.
            translationHistoryColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            translationHistoryColumns.put("inputText", TableInfo.Column("inputText", "TEXT", false, 0, null, 1))
            translationHistoryColumns.put("inputPos", TableInfo.Column("inputPos", "INTEGER", true, 0, null, 1))
            translationHistoryColumns.put("outputText", TableInfo.Column("outputText", "TEXT", false, 0, null, 1))
            translationHistoryColumns.put("outputPos", TableInfo.Column("outputPos", "INTEGER", true, 0, null, 1))
            translationHistoryColumns.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
            // The table's last column goes to ColumnMapUtil.putColumn together with the column
            // map, and whatever set it returns serves as the expected foreign keys.
            val translationHistoryForeignKeys: HashSet<TableInfo.ForeignKey> =
                ColumnMapUtil.putColumn(translationHistoryColumns, "locale", TableInfo.Column("locale", "TEXT", false, 0, null, 1), 0)
            val translationHistoryIndices: HashSet<TableInfo.Index> =
                HashSet<TableInfo.Index>(0)
            // TableInfo equality compares the table name, the column map, the foreign keys and the
            // indices, so any extra, missing or retyped column makes the two unequal.
            val translationHistoryExpected: TableInfo =
                TableInfo("TranslationHistory", translationHistoryColumns, translationHistoryForeignKeys, translationHistoryIndices)
            // If a migration left TranslationHistory without locale, the found map holds six
            // columns against the expected seven; the check fails and the message prints both
            // shapes.
            val translationHistoryFound: TableInfo = TableInfo.read(db, "TranslationHistory")
            // A failed result stops the open or migration with this message; the remaining seven
            // tables are not inspected.
            if (translationHistoryExpected != translationHistoryFound) {
                return ValidationResult(
                    false,
                    StringUtil.concat(
                        "TranslationHistory(hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory).\n Expected:\n",
                        translationHistoryExpected, "\n Found:\n", translationHistoryFound,
                    ),
                )
            } else {
                // Reached only when TranslationHistory matched; the capacity of 3 matches the
                // columns id, categoryName and categoryPhrase.
                val mainCategoryColumns: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(3)
                mainCategoryColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                mainCategoryColumns.put("categoryName", TableInfo.Column("categoryName", "TEXT", false, 0, null, 1))
                val mainCategoryForeignKeys: HashSet<TableInfo.ForeignKey> =
                    ColumnMapUtil.putColumn(mainCategoryColumns, "categoryPhrase", TableInfo.Column("categoryPhrase", "TEXT", false, 0, null, 1), 0)
                val mainCategoryIndices: HashSet<TableInfo.Index> =
                    HashSet<TableInfo.Index>(0)
                val mainCategoryExpected: TableInfo =
                    TableInfo("MainCategoryTable", mainCategoryColumns, mainCategoryForeignKeys, mainCategoryIndices)
                val mainCategoryFound: TableInfo = TableInfo.read(db, "MainCategoryTable")
                if (mainCategoryExpected != mainCategoryFound) {
                    return ValidationResult(
                        false,
                        StringUtil.concat(
                            "MainCategoryTable(com.example.chatkeyboardflorishboard.db.MainCategoryTable).\n Expected:\n",
                            mainCategoryExpected, "\n Found:\n", mainCategoryFound,
                        ),
                    )
                } else {
                    // Checked third; PhraseCategory has just id and phraseCategoryText, hence the
                    // capacity of 2.
                    val phraseCategoryColumns: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(2)
                    phraseCategoryColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    val phraseCategoryForeignKeys: HashSet<TableInfo.ForeignKey> =
                        ColumnMapUtil.putColumn(phraseCategoryColumns, "phraseCategoryText", TableInfo.Column("phraseCategoryText", "TEXT", false, 0, null, 1), 0)
                    val phraseCategoryIndices: HashSet<TableInfo.Index> =
                        HashSet<TableInfo.Index>(0)
                    val phraseCategoryExpected: TableInfo =
                        TableInfo("PhraseCategory", phraseCategoryColumns, phraseCategoryForeignKeys, phraseCategoryIndices)
                    val phraseCategoryFound: TableInfo = TableInfo.read(db, "PhraseCategory")
                    if (phraseCategoryExpected != phraseCategoryFound) {
                        return ValidationResult(
                            false,
                            StringUtil.concat(
                                "PhraseCategory(com.example.chatkeyboardflorishboard.db.PhraseCategory).\n Expected:\n",
                                phraseCategoryExpected, "\n Found:\n", phraseCategoryFound,
                            ),
                        )
                    } else {
                        // PhraseText has its own nullable categoryName column, separate from the
                        // one in MainCategoryTable; no foreign key links the two tables.
                        val phraseTextColumns: HashMap<String, TableInfo.Column> =
                            HashMap<String, TableInfo.Column>(3)
                        phraseTextColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                        phraseTextColumns.put("phraseText", TableInfo.Column("phraseText", "TEXT", false, 0, null, 1))
                        val phraseTextForeignKeys: HashSet<TableInfo.ForeignKey> =
                            ColumnMapUtil.putColumn(phraseTextColumns, "categoryName", TableInfo.Column("categoryName", "TEXT", false, 0, null, 1), 0)
                        val phraseTextIndices: HashSet<TableInfo.Index> =
                            HashSet<TableInfo.Index>(0)
                        val phraseTextExpected: TableInfo =
                            TableInfo("PhraseText", phraseTextColumns, phraseTextForeignKeys, phraseTextIndices)
                        val phraseTextFound: TableInfo = TableInfo.read(db, "PhraseText")
                        if (phraseTextExpected != phraseTextFound) {
                            return ValidationResult(
                                false,
                                StringUtil.concat(
                                    "PhraseText(com.example.chatkeyboardflorishboard.db.PhraseText).\n Expected:\n",
                                    phraseTextExpected, "\n Found:\n", phraseTextFound,
                                ),
                            )
                        } else {
                            // Checked fifth; HistoryModel expects id, inputText and the nullable
                            // inputFlag.
                            val historyColumns: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                            historyColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                            historyColumns.put("inputText", TableInfo.Column("inputText", "TEXT", false, 0, null, 1))
                            val historyForeignKeys: HashSet<TableInfo.ForeignKey> =
                                ColumnMapUtil.putColumn(historyColumns, "inputFlag", TableInfo.Column("inputFlag", "TEXT", false, 0, null, 1), 0)
                            val historyIndices: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                            val historyExpected: TableInfo =
                                TableInfo("HistoryModel", historyColumns, historyForeignKeys, historyIndices)
                            val historyFound: TableInfo = TableInfo.read(db, "HistoryModel")
                            if (historyExpected != historyFound) {
                                return ValidationResult(
                                    false,
                                    StringUtil.concat(
                                        "HistoryModel(com.example.chatkeyboardflorishboard.db.HistoryModel).\n Expected:\n",
                                        historyExpected, "\n Found:\n", historyFound,
                                    ),
                                )
                            } else {
                                // HistoryTextModel and HistoryCameraModel expect the same five
                                // columns, so a change to one does not need to touch the other's
                                // check.
                                val historyTextColumns: HashMap<String, TableInfo.Column> =
                                    HashMap<String, TableInfo.Column>(5)
                                historyTextColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                                historyTextColumns.put("inputText", TableInfo.Column("inputText", "TEXT", false, 0, null, 1))
                                historyTextColumns.put("inputFlag", TableInfo.Column("inputFlag", "TEXT", false, 0, null, 1))
                                historyTextColumns.put("outputText", TableInfo.Column("outputText", "TEXT", false, 0, null, 1))
                                val historyTextForeignKeys: HashSet<TableInfo.ForeignKey> =
                                    ColumnMapUtil.putColumn(historyTextColumns, "outputFlag", TableInfo.Column("outputFlag", "TEXT", false, 0, null, 1), 0)
                                val historyTextIndices: HashSet<TableInfo.Index> =
                                    HashSet<TableInfo.Index>(0)
                                val historyTextExpected: TableInfo =
                                    TableInfo("HistoryTextModel", historyTextColumns, historyTextForeignKeys, historyTextIndices)
                                val historyTextFound: TableInfo = TableInfo.read(db, "HistoryTextModel")
                                if (historyTextExpected != historyTextFound) {
                                    return ValidationResult(
                                        false,
                                        StringUtil.concat(
                                            "HistoryTextModel(com.example.chatkeyboardflorishboard.db.HistoryTextModel).\n Expected:\n",
                                            historyTextExpected, "\n Found:\n", historyTextFound,
                                        ),
                                    )
                                } else {
                                    // HistoryVoiceModel has no flag columns, only id, inputText
                                    // and outputText.
                                    val historyVoiceColumns: HashMap<String, TableInfo.Column> =
                                        HashMap<String, TableInfo.Column>(3)
                                    historyVoiceColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                                    historyVoiceColumns.put("inputText", TableInfo.Column("inputText", "TEXT", false, 0, null, 1))
                                    val historyVoiceForeignKeys: HashSet<TableInfo.ForeignKey> =
                                        ColumnMapUtil.putColumn(historyVoiceColumns, "outputText", TableInfo.Column("outputText", "TEXT", false, 0, null, 1), 0)
                                    val historyVoiceIndices: HashSet<TableInfo.Index> =
                                        HashSet<TableInfo.Index>(0)
                                    val historyVoiceExpected: TableInfo =
                                        TableInfo("HistoryVoiceModel", historyVoiceColumns, historyVoiceForeignKeys, historyVoiceIndices)
                                    val historyVoiceFound: TableInfo = TableInfo.read(db, "HistoryVoiceModel")
                                    if (historyVoiceExpected != historyVoiceFound) {
                                        return ValidationResult(
                                            false,
                                            StringUtil.concat(
                                                "HistoryVoiceModel(com.example.chatkeyboardflorishboard.db.HistoryVoiceModel).\n Expected:\n",
                                                historyVoiceExpected, "\n Found:\n", historyVoiceFound,
                                            ),
                                        )
                                    } else {
                                        // The last table checked; reaching it means the seven
                                        // earlier tables all matched.
                                        val historyCameraColumns: HashMap<String, TableInfo.Column> =
                                            HashMap<String, TableInfo.Column>(5)
                                        historyCameraColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                                        historyCameraColumns.put("inputText", TableInfo.Column("inputText", "TEXT", false, 0, null, 1))
                                        historyCameraColumns.put("inputFlag", TableInfo.Column("inputFlag", "TEXT", false, 0, null, 1))
                                        historyCameraColumns.put("outputText", TableInfo.Column("outputText", "TEXT", false, 0, null, 1))
                                        val historyCameraForeignKeys: HashSet<TableInfo.ForeignKey> =
                                            ColumnMapUtil.putColumn(historyCameraColumns, "outputFlag", TableInfo.Column("outputFlag", "TEXT", false, 0, null, 1), 0)
                                        val historyCameraIndices: HashSet<TableInfo.Index> =
                                            HashSet<TableInfo.Index>(0)
                                        val historyCameraExpected: TableInfo =
                                            TableInfo("HistoryCameraModel", historyCameraColumns, historyCameraForeignKeys, historyCameraIndices)
                                        val historyCameraFound: TableInfo = TableInfo.read(db, "HistoryCameraModel")
                                        // A true result with no message is returned only here, so
                                        // it requires all eight tables to have matched.
                                        return if (historyCameraExpected != historyCameraFound) ValidationResult(
                                            false,
                                            StringUtil.concat(
                                                "HistoryCameraModel(com.example.chatkeyboardflorishboard.db.HistoryCameraModel).\n Expected:\n",
                                                historyCameraExpected, "\n Found:\n", historyCameraFound,
                                            ),
                                        ) else ValidationResult(true, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
