/*
 * Runs the en_table prefix search for SuggestionDao. It binds the input, queries through Room and
 * copies the single selected column of each row into a list. The cursor and statement are freed
 * afterwards.
 */
package hindi.chat.keyboard.database.suggestiondb;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionDao_Impl implements SuggestionDao {
  private final RoomDatabase __db;

  public SuggestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<String> getEnglishWordSuggestions(final String inputWord) {
    // SQL appends '%' to the input, so "ha" becomes the pattern "ha%" and matches every word
    // starting with ha; a '%' or '_' typed in the input also acts as a wildcard.
    final String _sql = "Select word from en_table where word like ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null input makes the concatenated pattern NULL, so LIKE matches no rows and the list comes
    // back empty.
    if (inputWord == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, inputWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the match count; no matches give an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is word, the only selected column; a NULL word is kept as a null list element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
