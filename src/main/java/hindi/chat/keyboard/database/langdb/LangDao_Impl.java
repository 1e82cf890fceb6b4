/*
 * Implements LangDao on a RoomDatabase. The constructor builds a reusable insertion adapter and a
 * shared delete statement once, and each write borrows them inside a begin, mark-successful, end
 * transaction, so a throw rolls the write back. The read maps cursor rows column by column into
 * new LangList objects. Statements and cursors are released in finally blocks, so they are freed
 * even when a call throws.
 */
package hindi.chat.keyboard.database.langdb;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import hindi.chat.keyboard.mvvm.model.LangList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LangDao_Impl implements LangDao {
  // Database that every statement runs on; it also holds the transaction state that the write
  // methods open and close.
  private final RoomDatabase __db;

  // Built once; for each addSingleLang call it binds a LangList into the INSERT OR REPLACE
  // statement.
  private final EntityInsertionAdapter<LangList> __insertionAdapterOfLangList;

  // Compiled delete statement reused across calls; each acquire must be paired with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleLang;

  public LangDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLangList = new EntityInsertionAdapter<LangList>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is id, pos, name, and the bind indexes 1 to 3 below must follow it.
        return "INSERT OR REPLACE INTO `LangList` (`id`,`pos`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LangList entity) {
        // A null id is written as SQL NULL rather than failing the bind.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // pos is a primitive int, so it is bound directly with no null check.
        statement.bindLong(2, entity.getPos());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteSingleLang = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from LangList where name=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addSingleLang(final LangList entity) {
    // Throws if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLangList.insert(entity);
      // The transaction is marked successful only if the insert returned; if the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleLang(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleLang.acquire();
    // With a null name the WHERE clause compares against NULL, which is never true, so no row is
    // deleted.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the next delete can reuse the shared statement.
      __preparedStmtOfDeleteSingleLang.release(_stmt);
    }
  }

  @Override
  public List<LangList> getLangList() {
    final String _sql = "SELECT * from LangList";
    // The query has no placeholders, so zero bind arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name; a missing column throws instead of being read
      // from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<LangList> _result = new ArrayList<LangList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LangList _item;
        final Integer _tmpId;
        // id is read as an Integer, so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new LangList(_tmpId,_tmpPos,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
