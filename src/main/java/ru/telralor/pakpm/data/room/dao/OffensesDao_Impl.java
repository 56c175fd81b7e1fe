/*
 * Stores and loads Offense rows in the Room table `offenses`: save inserts or overwrites rows,
 * delete removes rows by id, deleteAll empties the table, and withId reads one row back into an
 * Offense. Each method hands a Callable to CoroutinesRoom.execute, returns its Object result and
 * completes through the given Continuation. The constructor builds the insert adapter, delete
 * adapter and shared DELETE statement once, and every write method reuses them. Write methods wrap
 * their work in a transaction that is committed only after the statement succeeds. One
 * DateConverter turns Dates into longs on insert and back on read.
 */
package ru.telralor.pakpm.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telralor.pakpm.data.room.converters.DateConverter;
import ru.telralor.pakpm.data.room.entities.Offense;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OffensesDao_Impl implements OffensesDao {
  // The database that every adapter, statement and query below is bound to; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Because the query uses INSERT OR REPLACE, saving an Offense whose id already exists overwrites
  // that row instead of failing on the key conflict.
  private final EntityInsertionAdapter<Offense> __insertionAdapterOfOffense;

  // The same instance converts dates in the insert binding and in withId, so whatever long
  // fromDate writes is what toDate is given back.
  private final DateConverter __dateConverter = new DateConverter();

  // Binds only the id, so a row is deleted when its id matches, whatever its other columns hold.
  private final EntityDeletionOrUpdateAdapter<Offense> __deletionAdapterOfOffense;

  // A reusable compiled statement that deleteAll acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OffensesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffense = new EntityInsertionAdapter<Offense>(__db) {
      @Override
      public String createQuery() {
        // The 24 column names and 24 placeholders must stay in the same order as the bind indexes
        // 1 to 24 below. Adding or reordering a column means changing both places, or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `offenses` (`id`,`auto_number`,`number_type`,`photo`,`status`,`public_status`,`is_fined`,`fined_times`,`fix_times`,`latitude`,`longitude`,`date`,`updated`,`type`,`fake_location`,`parkno`,`address`,`comment`,`fine_amount`,`photos_data`,`sent_files_number`,`favorite`,`canPublish`,`combinedStream`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offense value) {
        // Primitive fields are bound directly. Nullable strings are checked first and bound as SQL
        // NULL, and withId turns that back into null through its isNull checks.
        stmt.bindLong(1, value.getId());
        if (value.getAutoNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAutoNumber());
        }
        if (value.getNumberType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberType());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        stmt.bindLong(5, value.getStatus());
        if (value.getPublicStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublicStatus());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. withId reads any nonzero value as true.
        _tmp = value.isFined() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getFinedTimes());
        stmt.bindLong(9, value.getFixTimes());
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        // Both timestamps are stored as the long that the shared converter returns. withId
        // reverses this with toDate on the same columns, 12 and 13.
        stmt.bindLong(12, __dateConverter.fromDate(value.getDate()));
        stmt.bindLong(13, __dateConverter.fromDate(value.getUpdated()));
        stmt.bindLong(14, value.getType());
        final int _tmp_3;
        _tmp_3 = value.getFakeLocation() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindLong(16, value.getParkno());
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getComment());
        }
        stmt.bindLong(19, value.getFineAmount());
        if (value.getPhotosData() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhotosData());
        }
        stmt.bindLong(21, value.getSentFilesNumber());
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        // canPublish is an integer value and is bound as it is, unlike the boolean columns on
        // either side of it. withId reads it back with getInt.
        stmt.bindLong(23, value.getCanPublish());
        final int _tmp_5;
        _tmp_5 = value.getCombinedStream() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
      }
    };
    this.__deletionAdapterOfOffense = new EntityDeletionOrUpdateAdapter<Offense>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, one statement run per Offense.
        return "DELETE FROM `offenses` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offense value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM offenses";
        return _query;
      }
    };
  }

  @Override
  public Object save(final Offense[] offense, final Continuation<? super Unit> continuation) {
    // The true flag marks this as transactional work for CoroutinesRoom. The Callable result is
    // returned as the suspend result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws partway through the array, setTransactionSuccessful is skipped and
        // endTransaction rolls back. For example, if the third of three offenses fails, none of
        // the three is saved.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOffense.insert(offense);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed and no later
          // call is left inside it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Offense[] offense, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-matched DELETE once for each element. An id with no row deletes nothing
          // and raises no error, and the affected-row count is discarded.
          __deletionAdapterOfOffense.handleMultiple(offense);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. In the finally block it is
        // released only after endTransaction, so it is returned for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object withId(final long id, final Continuation<? super Offense> continuation) {
    // SELECT * returns every column. Each column is later found by name, so a schema column order
    // that differs from the insert list is fine.
    final String _sql = "SELECT * FROM offenses WHERE id = ?";
    // The query is acquired with room for one argument, and id is bound to placeholder 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A cancellation signal that CoroutinesRoom can use to abort the running query if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Offense>() {
      @Override
      public Offense call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Any of these name lookups throws if the column is missing from the result, instead of
          // silently reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAutoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_number");
          final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "public_status");
          final int _cursorIndexOfIsFined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fined");
          final int _cursorIndexOfFinedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "fined_times");
          final int _cursorIndexOfFixTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_times");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFakeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_location");
          final int _cursorIndexOfParkno = CursorUtil.getColumnIndexOrThrow(_cursor, "parkno");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfFineAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fine_amount");
          final int _cursorIndexOfPhotosData = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_data");
          final int _cursorIndexOfSentFilesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_files_number");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCanPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublish");
          final int _cursorIndexOfCombinedStream = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedStream");
          final Offense _result;
          // Only the first row is mapped. If no row has this id, the method returns null instead
          // of throwing.
          if(_cursor.moveToFirst()) {
            _result = new Offense();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setAutoNumber(_cursor.isNull(_cursorIndexOfAutoNumber) ? null : _cursor.getString(_cursorIndexOfAutoNumber));
            _result.setNumberType(_cursor.isNull(_cursorIndexOfNumberType) ? null : _cursor.getString(_cursorIndexOfNumberType));
            _result.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
            // status and type are read with getShort, although the insert binds them with
            // bindLong.
            _result.setStatus(_cursor.getShort(_cursorIndexOfStatus));
            _result.setPublicStatus(_cursor.isNull(_cursorIndexOfPublicStatus) ? null : _cursor.getString(_cursorIndexOfPublicStatus));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFined);
            _result.setFined(_tmp != 0);
            _result.setFinedTimes(_cursor.getInt(_cursorIndexOfFinedTimes));
            _result.setFixTimes(_cursor.getInt(_cursorIndexOfFixTimes));
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            final long _tmp_2;
            // The stored long is passed through toDate, mirroring fromDate in the insert binding.
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            _result.setDate(__dateConverter.toDate(_tmp_2));
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdated);
            _result.setUpdated(__dateConverter.toDate(_tmp_4));
            _result.setType(_cursor.getShort(_cursorIndexOfType));
            final boolean _tmp_5;
            // Same rule as is_fined: any nonzero stored value becomes true.
            _tmp_5 = _cursor.getInt(_cursorIndexOfFakeLocation) != 0;
            _result.setFakeLocation(_tmp_5);
            _result.setParkno(_cursor.getInt(_cursorIndexOfParkno));
            _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _result.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
            _result.setFineAmount(_cursor.getInt(_cursorIndexOfFineAmount));
            _result.setPhotosData(_cursor.isNull(_cursorIndexOfPhotosData) ? null : _cursor.getString(_cursorIndexOfPhotosData));
            _result.setSentFilesNumber(_cursor.getInt(_cursorIndexOfSentFilesNumber));
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
            _result.setFavorite(_tmp_6);
            _result.setCanPublish(_cursor.getInt(_cursorIndexOfCanPublish));
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCombinedStream) != 0;
            _result.setCombinedStream(_tmp_7);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so they run
          // whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports an empty list of converter classes. This class builds its own DateConverter instance
  // in a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
