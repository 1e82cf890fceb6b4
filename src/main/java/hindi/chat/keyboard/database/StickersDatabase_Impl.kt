/*
 * Supplies the concrete schema for the sticker database, at version 1: one table holds a category
 * id and name per row, the other a resource id per row. createOpenHelper wraps a schema delegate
 * in RoomOpenHelper. That helper creates the tables in a fresh file, checks them against the
 * expected TableInfo on open, and passes create, open and destructive-migration events to the
 * registered callbacks. The invalidation tracker watches both tables, and each DAO is built once,
 * on first access, against this database instance.
 */
package hindi.chat.keyboard.database

import app.dispatch.DatabaseCheckUtil
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import migration.MigrationHelper

@Suppress("UNCHECKED_CAST")
public class StickersDatabase_Impl : StickersDatabase() {
  /**
   * lazy keeps a single DAO per database instance and delays building it until stickerCategoryDao
   * is first called.
   */
  private val _stickerCategoryDao: Lazy<StickerCategoryDao> = lazy {
    StickerCategoryDao_Impl(this)
  }


  private val _stickerRecentDao: Lazy<StickerRecentDao> = lazy {
    StickerRecentDao_Impl(this)
  }


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) declares schema version 1, and the first hash string passed after the delegate
    // is the one Room compares with room_master_table to tell whether an existing file matches
    // this schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_sticker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here equals the first hash handed to RoomOpenHelper below; the two must
        // stay identical, or an opened file is treated as a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '197a8c76045614d58272df7107c1547b')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `sticker_table`")
        db.execSQL("DROP TABLE IF EXISTS `recent_sticker_table`")
        // mCallbacks is null when no callback was registered, so each hook checks it before
        // looping; here the listeners learn that both tables were dropped by a destructive
        // migration.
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
        // The connection is stored and the invalidation tracker set up on it before any callback
        // runs, so callbacks added on the builder see an initialised database.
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
        MigrationHelper.prepare(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // In TableInfo.Column the third argument is the NOT NULL flag and the fourth the
        // primary-key position, so id is key column 1 while catId and categoryName are non-key;
        // all three are NOT NULL, matching the CREATE TABLE above.
        val _columnsStickerTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsStickerTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStickerTable.put("catId", TableInfo.Column("catId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStickerTable.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStickerTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStickerTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStickerTable: TableInfo = TableInfo("sticker_table", _columnsStickerTable,
            _foreignKeysStickerTable, _indicesStickerTable)
        // TableInfo.read inspects the live file, and any difference in columns, types,
        // nullability, keys, foreign keys or indices returns an invalid result with both shapes in
        // the message, which makes Room refuse to open the database.
        val _existingStickerTable: TableInfo = TableInfo.read(db, "sticker_table")
        if (!_infoStickerTable.equals(_existingStickerTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sticker_table(com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.StickerEntity).
              | Expected:
              |${_infoStickerTable}
              | Found:
              |${_existingStickerTable}
              """.trimMargin())
        }
        // This check is reached only when sticker_table matched, so each open reports at most one
        // mismatched table.
        val _columnsRecentStickerTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsRecentStickerTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentStickerTable.put("resId", TableInfo.Column("resId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentStickerTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentStickerTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentStickerTable: TableInfo = TableInfo("recent_sticker_table",
            _columnsRecentStickerTable, _foreignKeysRecentStickerTable,
            _indicesRecentStickerTable)
        val _existingRecentStickerTable: TableInfo = TableInfo.read(db, "recent_sticker_table")
        if (!_infoRecentStickerTable.equals(_existingRecentStickerTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |recent_sticker_table(com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.RecentStickerEntity).
              | Expected:
              |${_infoRecentStickerTable}
              | Found:
              |${_existingRecentStickerTable}
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "197a8c76045614d58272df7107c1547b", "c08d1be2156b24b30e4a81c09fafac5e")
    // The file name and the open-helper implementation come from the configuration, so the
    // builder's settings decide them, not this class.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Listing both names lets observers of either table be invalidated when writes change it;
    // there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "sticker_table","recent_sticker_table")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so if either statement throws, neither table is left
      // emptied.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `sticker_table`")
      _db.execSQL("DELETE FROM `recent_sticker_table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      if (!DatabaseCheckUtil.runPragma(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Each DAO class is mapped to the converters its implementation asks for, so Room can check
    // that they were supplied at build time.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(StickerCategoryDao::class.java, StickerCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StickerRecentDao::class.java, StickerRecentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Version 1 has no auto-migrations, so both this set and the migration list below come back
    // empty.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun stickerCategoryDao(): StickerCategoryDao = _stickerCategoryDao.value

  public override fun stickerRecentDao(): StickerRecentDao = _stickerRecentDao.value
}
