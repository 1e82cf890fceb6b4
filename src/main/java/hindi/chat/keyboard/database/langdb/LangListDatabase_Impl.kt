/*
 * Supplies the concrete schema for the language-list database: one LangList table of id, position
 * and name, at schema version 1. RoomOpenHelper drives table creation, validation on open and
 * callback dispatch through the delegate built in createOpenHelper, and the invalidation tracker
 * watches LangList. The single DAO is created on first access and reused, and clearAllTables
 * empties the table before compacting the file.
 */
package hindi.chat.keyboard.database.langdb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers

@Suppress("UNCHECKED_CAST")
public class LangListDatabase_Impl : LangListDatabase() {
  /**
   * One LangDao per database, built the first time accessSuggestionDao is called.
   */
  private val _langDao: Lazy<LangDao> = lazy {
    LangDao_Impl(this)
  }


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Unlike the sticker tables, id here lacks NOT NULL, so the validation below expects it to
        // be nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LangList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pos` INTEGER NOT NULL, `name` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first hash passed to RoomOpenHelper below, or an existing file
        // will not be recognised as this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c69011c06e309c11942d06a147e745a')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `LangList`")
        // Builder-registered callbacks are told after the drop; a null list means none were
        // registered.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored and tracking is set up before callbacks run, so they see an
        // initialised database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Before any migration, Room's full-text-search sync triggers are dropped; this schema
        // declares no FTS tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLangList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // The arguments are name, type, NOT NULL flag, primary-key position and default: id is key
        // position 1 with NOT NULL false, while pos and name are required.
        _columnsLangList.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLangList.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLangList.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLangList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLangList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLangList: TableInfo = TableInfo("LangList", _columnsLangList,
            _foreignKeysLangList, _indicesLangList)
        // Reads the table as it exists in the file; any difference returns an invalid result
        // carrying both descriptions, and Room then refuses to open the database.
        val _existingLangList: TableInfo = TableInfo.read(db, "LangList")
        if (!_infoLangList.equals(_existingLangList)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LangList(hindi.chat.keyboard.mvvm.model.LangList).
              | Expected:
              |${_infoLangList}
              | Found:
              |${_existingLangList}
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1c69011c06e309c11942d06a147e745a", "6f20581b1552d3f80c4158f71bc289aa")
    // The factory from the configuration builds the helper with this callback and the configured
    // file name.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only LangList is tracked, so observers are invalidated by writes to that table alone.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LangList")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // endTransaction in the finally block closes the transaction even if the delete throws.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `LangList`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // VACUUM runs after a full checkpoint, only once no transaction is open, since SQLite
      // refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // LangDao is mapped to the converters its implementation needs, so Room can verify that they
    // were supplied.
    _typeConvertersMap.put(LangDao::class.java, LangDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Version 1 has no auto-migrations, so this set and the list below are empty.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built LangDao.
   */
  public override fun accessSuggestionDao(): LangDao = _langDao.value
}
