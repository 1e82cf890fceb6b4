/*
 * Stores RecentStickerEntity rows, an id and a resId, in recent_sticker_table through a
 * RoomDatabase. Insert and id-based delete go through adapters built in the constructor and run in
 * a begin, mark-successful, end transaction that commits only when no exception is thrown. Both
 * readers, the full listing and the lookup by id, share the same cursor-to-entity mapping and
 * release the cursor and query in a finally block.
 */
package hindi.chat.keyboard.database;

import migration.MigrationHelper;

import cursor.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sqlite.SupportSQLiteStatement;

import com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.RecentStickerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StickerRecentDao_Impl implements StickerRecentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RecentStickerEntity> __insertionAdapterOfRecentStickerEntity;

    private final EntityDeletionOrUpdateAdapter<RecentStickerEntity> __deletionAdapterOfRecentStickerEntity;

    public StickerRecentDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentStickerEntity = new EntityInsertionAdapter<RecentStickerEntity>(__db) {
            @Override
            public String createQuery() {
                // Unlike the category table's OR ABORT, OR REPLACE lets a conflicting insert
                // overwrite the existing row; nullif still turns an id of 0 into NULL while an id
                // such as 7 is written as 7.
                return "INSERT OR REPLACE INTO `recent_sticker_table` (`id`,`resId`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentStickerEntity value) {
                statement.bindLong(1, value.id);
                // resId is bound as a long here but read back with getInt, so only values within
                // int range round-trip.
                statement.bindLong(2, value.resId);
            }
        };
        this.__deletionAdapterOfRecentStickerEntity = new EntityDeletionOrUpdateAdapter<RecentStickerEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only; the entity's resId is ignored when deleting.
                return "DELETE FROM `recent_sticker_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentStickerEntity value) {
                statement.bindLong(1, value.id);
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final RecentStickerEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRecentStickerEntity.insert(task);
            // If insert throws before this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RecentStickerEntity> getAllStickerId() {
        final String _sql = "SELECT * FROM recent_sticker_table";
        // No arguments are bound and there is no ORDER BY, so the list order is not guaranteed to
        // be insertion order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = MigrationHelper.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            // Presized to the row count; an empty table returns an empty list.
            final List<RecentStickerEntity> _result = new ArrayList<RecentStickerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentStickerEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpResId;
                _tmpResId = _cursor.getInt(_cursorIndexOfResId);
                _item = new RecentStickerEntity(_tmpId, _tmpResId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteStickerId(final RecentStickerEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An id with no matching row deletes nothing.
            __deletionAdapterOfRecentStickerEntity.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RecentStickerEntity> getItemById(final int id) {
        final String _sql = "SELECT * from recent_sticker_table WHERE id= ?";
        // One placeholder is declared, and the id is bound to it at index 1 before querying.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = MigrationHelper.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            // Returned as a list rather than a single entity; no match gives an empty list, never
            // null.
            final List<RecentStickerEntity> _result = new ArrayList<RecentStickerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentStickerEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpResId;
                _tmpResId = _cursor.getInt(_cursorIndexOfResId);
                _item = new RecentStickerEntity(_tmpId, _tmpResId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released even if mapping throws, matching the cleanup in getAllStickerId.
            _cursor.close();
            _statement.release();
        }
    }
}
