/*
 * Implements the prompt, category, chat and translation-history queries on one RoomDatabase. The
 * constructor builds one insertion adapter per entity and one shared statement per delete or flag
 * update. The private helpers insert, executeById and executeFlag each wrap one write in a
 * transaction, and queryCategory reads the five name-and-flag tables through a row factory. The
 * getters for prompts, chats and history return LiveData whose Callable runs its query again when
 * Room's invalidation tracker reports a change to that table; the category getters run
 * synchronously. Each synchronous method asserts that it is not inside a suspending transaction
 * before it touches the database.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PromptsDao over the tables that PromptDatabase_Impl creates. Inserts
 * replace a row with the same id; a category's remove sets its isAdded flag by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromptsDao_Impl implements PromptsDao {
  // All the adapters and statements are bound to this database, which also supplies the
  // transactions and the invalidation tracker.
  private final RoomDatabase __db;

  // There is one adapter per entity table; each holds its INSERT OR REPLACE text and a bind that
  // fills the placeholders in column order.
  private final EntityInsertionAdapter<PromptTable> __insertionAdapterOfPromptTable;

  private final EntityInsertionAdapter<AcademicTable> __insertionAdapterOfAcademicTable;

  private final EntityInsertionAdapter<LearningTable> __insertionAdapterOfLearningTable;

  private final EntityInsertionAdapter<MessageTable> __insertionAdapterOfMessageTable;

  private final EntityInsertionAdapter<SocialTable> __insertionAdapterOfSocialTable;

  private final EntityInsertionAdapter<CreativeTable> __insertionAdapterOfCreativeTable;

  private final EntityInsertionAdapter<ChatTable> __insertionAdapterOfChatTable;

  private final EntityInsertionAdapter<AiChatModel> __insertionAdapterOfAiChatModel;

  private final EntityInsertionAdapter<TranslationHistory> __insertionAdapterOfTranslationHistory;

  // Updates an AiChatModel row, matched by its id.
  private final EntityDeletionOrUpdateAdapter<AiChatModel> __updateAdapterOfAiChatModel;

  // Each shared statement is compiled once and reused: acquire hands it out and release returns
  // it.
  private final SharedSQLiteStatement __preparedStmtOfRemovePrompt;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAcademic;

  private final SharedSQLiteStatement __preparedStmtOfRemoveLearning;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMessage;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSocial;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCreative;

  private final SharedSQLiteStatement __preparedStmtOfRemoveChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleChat;

  private final SharedSQLiteStatement __preparedStmtOfRemoveHistory;

  public PromptsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromptTable = new EntityInsertionAdapter<PromptTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row whose id already exists is replaced by the new one, so addPrompt
        // both adds and overwrites.
        return "INSERT OR REPLACE INTO `PromptTable` (`id`,`heading`,`sub_heading`,`text`,`country`,`flagName`,`tone`,`length`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PromptTable entity) {
        // Placeholders are 1-based and follow the column list; a null field binds SQL NULL.
        bindNullable(statement, 1, entity.getId());
        bindNullable(statement, 2, entity.getHeading());
        bindNullable(statement, 3, entity.getSub_heading());
        bindNullable(statement, 4, entity.getText());
        bindNullable(statement, 5, entity.getCountry());
        bindNullable(statement, 6, entity.getFlagName());
        bindNullable(statement, 7, entity.getTone());
        bindNullable(statement, 8, entity.getLength());
      }
    };
    this.__insertionAdapterOfAcademicTable = new EntityInsertionAdapter<AcademicTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0 and passes any other id as given. An
        // entity with id 5 replaces row 5; one with id 0 does not target row 0.
        return "INSERT OR REPLACE INTO `AcademicTable` (`id`,`name`,`isAdded`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AcademicTable entity) {
        // All five category tables share this three-column bind.
        bindCategory(statement, entity.getId(), entity.getName(), entity.isAdded());
      }
    };
    this.__insertionAdapterOfLearningTable = new EntityInsertionAdapter<LearningTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LearningTable` (`id`,`name`,`isAdded`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LearningTable entity) {
        bindCategory(statement, entity.getId(), entity.getName(), entity.isAdded());
      }
    };
    this.__insertionAdapterOfMessageTable = new EntityInsertionAdapter<MessageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MessageTable` (`id`,`name`,`isAdded`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MessageTable entity) {
        bindCategory(statement, entity.getId(), entity.getName(), entity.isAdded());
      }
    };
    this.__insertionAdapterOfSocialTable = new EntityInsertionAdapter<SocialTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SocialTable` (`id`,`name`,`isAdded`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SocialTable entity) {
        bindCategory(statement, entity.getId(), entity.getName(), entity.isAdded());
      }
    };
    this.__insertionAdapterOfCreativeTable = new EntityInsertionAdapter<CreativeTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CreativeTable` (`id`,`name`,`isAdded`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CreativeTable entity) {
        bindCategory(statement, entity.getId(), entity.getName(), entity.isAdded());
      }
    };
    this.__insertionAdapterOfChatTable = new EntityInsertionAdapter<ChatTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the category tables, the id goes in as given, 0 included.
        return "INSERT OR REPLACE INTO `ChatTable` (`id`,`question`,`answer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChatTable entity) {
        bindNullable(statement, 1, entity.getId());
        bindNullable(statement, 2, entity.getQuestion());
        bindNullable(statement, 3, entity.getAnswer());
      }
    };
    this.__insertionAdapterOfAiChatModel = new EntityInsertionAdapter<AiChatModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound as given here too, with no nullif.
        return "INSERT OR REPLACE INTO `AiChatModel` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AiChatModel entity) {
        bindNullable(statement, 1, entity.getId());
        // json is bound directly as a string, with no null branch, so it is expected to be
        // non-null.
        statement.bindString(2, entity.getJson());
      }
    };
    this.__insertionAdapterOfTranslationHistory = new EntityInsertionAdapter<TranslationHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // As in the category tables, an id of 0 is bound as NULL.
        return "INSERT OR REPLACE INTO `TranslationHistory` (`id`,`inputText`,`inputPos`,`outputText`,`outputPos`,`name`,`locale`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TranslationHistory entity) {
        // These are public fields read directly; the id and both positions are bound as longs,
        // never as NULL.
        statement.bindLong(1, entity.id);
        bindNullable(statement, 2, entity.inputText);
        statement.bindLong(3, entity.inputPos);
        bindNullable(statement, 4, entity.outputText);
        statement.bindLong(5, entity.outputPos);
        bindNullable(statement, 6, entity.name);
        bindNullable(statement, 7, entity.locale);
      }
    };
    this.__updateAdapterOfAiChatModel = new EntityDeletionOrUpdateAdapter<AiChatModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, once as the new value and once as the match key, so the id never
        // changes. An id with no row updates nothing, and a constraint failure aborts the
        // statement.
        return "UPDATE OR ABORT `AiChatModel` SET `id` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AiChatModel entity) {
        bindNullable(statement, 1, entity.getId());
        statement.bindString(2, entity.getJson());
        bindNullable(statement, 3, entity.getId());
      }
    };
    // The nine remove and delete statements are built once here and reused for each call.
    this.__preparedStmtOfRemovePrompt = statement(__db, "DELETE FROM PromptTable WHERE id = ?");
    // These category statements delete nothing. They set isAdded to the passed flag on every row
    // with that name, so the same statement can also set the flag back.
    this.__preparedStmtOfRemoveAcademic = statement(__db, "UPDATE AcademicTable SET isAdded = ? WHERE name = ?");
    this.__preparedStmtOfRemoveLearning = statement(__db, "UPDATE LearningTable SET isAdded = ? WHERE name = ?");
    this.__preparedStmtOfRemoveMessage = statement(__db, "UPDATE MessageTable SET isAdded = ? WHERE name = ?");
    this.__preparedStmtOfRemoveSocial = statement(__db, "UPDATE SocialTable SET isAdded = ? WHERE name = ?");
    this.__preparedStmtOfRemoveCreative = statement(__db, "UPDATE CreativeTable SET isAdded = ? WHERE name = ?");
    this.__preparedStmtOfRemoveChat = statement(__db, "DELETE FROM ChatTable WHERE id = ?");
    this.__preparedStmtOfDeleteSingleChat = statement(__db, "DELETE FROM AiChatModel WHERE id = ?");
    this.__preparedStmtOfRemoveHistory = statement(__db, "DELETE FROM TranslationHistory WHERE id = ?");
  }

  // Wraps one fixed SQL string in a SharedSQLiteStatement whose query text never changes.
  private static SharedSQLiteStatement statement(final RoomDatabase db, final String query) {
    return new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return query;
      }
    };
  }

  // Binds by runtime type: null becomes SQL NULL, an Integer becomes a long, and anything else is
  // cast to String. Only Integer and String values are expected here.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final Object value) {
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof Integer) {
      statement.bindLong(index, (Integer) value);
    } else {
      statement.bindString(index, (String) value);
    }
  }

  // SQLite has no boolean type, so isAdded is stored as 1 or 0. The name goes in through
  // bindString, so it must not be null.
  private static void bindCategory(final SupportSQLiteStatement statement, final int id, final String name, final boolean isAdded) {
    statement.bindLong(1, id);
    statement.bindString(2, name);
    statement.bindLong(3, isAdded ? 1 : 0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a primitive or a String.
    return Collections.emptyList();
  }

  // Runs one adapter insert in its own transaction. The commit is marked only if insert returns;
  // if it throws, endTransaction in the finally block rolls back.
  private <T> void insert(final EntityInsertionAdapter<T> adapter, final T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void executeById(final SharedSQLiteStatement statement, final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, and the id fills its only placeholder.
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, id);
    execute(statement, _stmt);
  }

  private void executeFlag(final SharedSQLiteStatement statement, final boolean isAdded, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    // The flag fills placeholder 1, the SET isAdded value, and the name fills placeholder 2, the
    // WHERE name match.
    _stmt.bindLong(1, isAdded ? 1 : 0);
    bindNullable(_stmt, 2, name);
    execute(statement, _stmt);
  }

  // The transaction commits only if executeUpdateDelete returns. release runs in the finally block
  // even when the update throws, so the next acquire can reuse the statement.
  private void execute(final SharedSQLiteStatement statement, final SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  private static Integer getNullableInt(final Cursor cursor, final int index) {
    // isNull is checked first, so a NULL column reads as null rather than through getInt.
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static String getNullableString(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /** Reads every row of a category table as id, name and isAdded. */
  private interface CategoryRow<T> {
    T create(int id, String name, boolean isAdded);
  }

  private <T> List<T> queryCategory(final String table, final CategoryRow<T> row) {
    // The table name is joined into the SQL text, because a table cannot be a bound parameter;
    // each caller in this class passes a fixed name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM " + table, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
      // The list is sized to the row count up front.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Any non-zero integer in isAdded reads back as true.
        _result.add(row.create(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfIsAdded) != 0));
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released whether reading succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  private <T> LiveData<List<T>> observe(final String table, final Callable<List<T>> read) {
    // Room's invalidation tracker runs read again while the LiveData is observed and the named
    // table changes; false means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {table}, false, read);
  }

  @Override
  public LiveData<List<PromptTable>> getPrompts() {
    // The query is acquired once per returned LiveData and reused on each run of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PromptTable", 0);
    return observe("PromptTable", new Callable<List<PromptTable>>() {
      @Override
      public List<PromptTable> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flagName");
          final int _cursorIndexOfTone = CursorUtil.getColumnIndexOrThrow(_cursor, "tone");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final List<PromptTable> _result = new ArrayList<PromptTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new PromptTable(getNullableInt(_cursor, _cursorIndexOfId),
                getNullableString(_cursor, _cursorIndexOfHeading), getNullableString(_cursor, _cursorIndexOfSubHeading),
                getNullableString(_cursor, _cursorIndexOfText), getNullableString(_cursor, _cursorIndexOfCountry),
                getNullableString(_cursor, _cursorIndexOfFlagName), getNullableString(_cursor, _cursorIndexOfTone),
                getNullableInt(_cursor, _cursorIndexOfLength)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only here, when the Callable is garbage-collected, because
        // every run of call reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<AcademicTable> getAcademic() {
    // AcademicTable::new serves as the CategoryRow factory, taking the id, name and flag read from
    // each row.
    return queryCategory("AcademicTable", AcademicTable::new);
  }

  /** Newest first: a later chat has a larger id. */
  @Override
  public LiveData<List<AiChatModel>> getChats() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AiChatModel ORDER BY id DESC", 0);
    return observe("AiChatModel", new Callable<List<AiChatModel>>() {
      @Override
      public List<AiChatModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final List<AiChatModel> _result = new ArrayList<AiChatModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // json is read with getString, without the null check that the id gets.
            _result.add(new AiChatModel(getNullableInt(_cursor, _cursorIndexOfId), _cursor.getString(_cursorIndexOfJson)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getAcademic, each category getter runs its query synchronously on the calling thread.
  @Override
  public List<CreativeTable> getCreative() {
    return queryCategory("CreativeTable", CreativeTable::new);
  }

  @Override
  public List<LearningTable> getLearning() {
    return queryCategory("LearningTable", LearningTable::new);
  }

  @Override
  public List<MessageTable> getMessages() {
    return queryCategory("MessageTable", MessageTable::new);
  }

  @Override
  public List<SocialTable> getSocial() {
    return queryCategory("SocialTable", SocialTable::new);
  }

  @Override
  public void removePrompt(final int id) {
    executeById(__preparedStmtOfRemovePrompt, id);
  }

  @Override
  public void removeAcademic(final boolean debug, final String name) {
    // The debug parameter becomes the new isAdded value for every row named name: false clears it
    // and true sets it.
    executeFlag(__preparedStmtOfRemoveAcademic, debug, name);
  }

  @Override
  public void removeLearning(final boolean debug, final String name) {
    executeFlag(__preparedStmtOfRemoveLearning, debug, name);
  }

  @Override
  public void removeMessage(final boolean debug, final String name) {
    executeFlag(__preparedStmtOfRemoveMessage, debug, name);
  }

  @Override
  public void removeSocial(final boolean debug, final String name) {
    executeFlag(__preparedStmtOfRemoveSocial, debug, name);
  }

  @Override
  public void removeCreative(final boolean debug, final String name) {
    executeFlag(__preparedStmtOfRemoveCreative, debug, name);
  }

  @Override
  public void removeChat(final int id) {
    // Deletes from ChatTable; deleteSingleChat below deletes from the AiChatModel table instead.
    executeById(__preparedStmtOfRemoveChat, id);
  }

  @Override
  public void deleteSingleChat(final int id) {
    executeById(__preparedStmtOfDeleteSingleChat, id);
  }

  @Override
  public void addPrompt(final PromptTable promptTable) {
    insert(__insertionAdapterOfPromptTable, promptTable);
  }

  @Override
  public void addAcademic(final AcademicTable academicTable) {
    insert(__insertionAdapterOfAcademicTable, academicTable);
  }

  @Override
  public void addLearning(final LearningTable learningTable) {
    insert(__insertionAdapterOfLearningTable, learningTable);
  }

  @Override
  public void addMessage(final MessageTable messageTable) {
    insert(__insertionAdapterOfMessageTable, messageTable);
  }

  @Override
  public void addSocial(final SocialTable socialTable) {
    insert(__insertionAdapterOfSocialTable, socialTable);
  }

  @Override
  public void addCreative(final CreativeTable creativeTable) {
    insert(__insertionAdapterOfCreativeTable, creativeTable);
  }

  @Override
  public void addChat(final ChatTable chatTable) {
    insert(__insertionAdapterOfChatTable, chatTable);
  }

  @Override
  public void addChat(final AiChatModel aiChatModel) {
    // This overload takes an AiChatModel and writes the AiChatModel table; the ChatTable overload
    // above writes ChatTable.
    insert(__insertionAdapterOfAiChatModel, aiChatModel);
  }

  @Override
  public void updateChat(final AiChatModel aiChatModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a count of changed rows, which is dropped here; an id with no row changes
      // nothing and raises no error.
      __updateAdapterOfAiChatModel.handle(aiChatModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TranslationHistory>> getTranslationHistory() {
    // There is no ORDER BY here, unlike getChats, so the rows come back in whatever order SQLite
    // returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TranslationHistory", 0);
    return observe("TranslationHistory", new Callable<List<TranslationHistory>>() {
      @Override
      public List<TranslationHistory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
          final int _cursorIndexOfInputPos = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPos");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "outputText");
          final int _cursorIndexOfOutputPos = CursorUtil.getColumnIndexOrThrow(_cursor, "outputPos");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final List<TranslationHistory> _result = new ArrayList<TranslationHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // TranslationHistory is built empty and its public fields are set one by one, unlike
            // the other entities, which are built through constructors.
            final TranslationHistory _item = new TranslationHistory();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.inputText = getNullableString(_cursor, _cursorIndexOfInputText);
            _item.inputPos = _cursor.getInt(_cursorIndexOfInputPos);
            _item.outputText = getNullableString(_cursor, _cursorIndexOfOutputText);
            _item.outputPos = _cursor.getInt(_cursorIndexOfOutputPos);
            _item.name = getNullableString(_cursor, _cursorIndexOfName);
            _item.locale = getNullableString(_cursor, _cursorIndexOfLocale);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void removeHistory(final int id) {
    // Deletes the history row with this id; an id with no row deletes nothing.
    executeById(__preparedStmtOfRemoveHistory, id);
  }

  @Override
  public void addHistory(final TranslationHistory history) {
    // An id of 0 goes through nullif, so it does not target an existing row; any other id replaces
    // the row with that id.
    insert(__insertionAdapterOfTranslationHistory, history);
  }
}
