/*
 * Stores download tasks in the SQLite table torrent_download_table through Room, and converts each
 * row to and from a DownloadTaskEntity. Insert, update, delete by id and delete-all are suspend
 * calls that each run inside one transaction. They use adapters or a shared statement that the
 * constructor builds once. Every read selects all nineteen columns, finds each column's position
 * by name, and rebuilds entities field by field; DateConverters and ListIntConverters translate
 * createDate and downloadIndexList in both directions. One read returns LiveData that reruns
 * whenever the table changes, and the other reads run once per call on a coroutine.
 */
package com.velrimex.tv.movies.db.bt;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrimex.tv.movies.db.DateConverters;
import com.velrimex.tv.movies.db.ListIntConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements DownloadTaskEntityDAO against the RoomDatabase given to the constructor. All
 * statements, adapters and the change listener below belong to that one database, so creating this
 * object with a different database sends every read and write there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadTaskEntityDAO_Impl implements DownloadTaskEntityDAO {
  // The database every operation runs on. Writes open their transactions on it, and its
  // invalidation tracker decides when the LiveData query reruns.
  private final RoomDatabase __db;

  // Insert adapter for a single entity. It holds the INSERT text and the code that binds all
  // nineteen fields, and returns the new row id to insertTorrentDownload.
  private final EntityInsertionAdapter<DownloadTaskEntity> __insertionAdapterOfDownloadTaskEntity;

  // Delete adapter that matches on id alone. Every other field of the entity passed to
  // deleteTorrentDownload has no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<DownloadTaskEntity> __deletionAdapterOfDownloadTaskEntity;

  // Update adapter that rewrites every column of the row whose id equals the entity's id. It binds
  // twenty values, and the twentieth is the id used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DownloadTaskEntity> __updateAdapterOfDownloadTaskEntity;

  // Reusable statement that clears the table. deleteAll acquires it before each use and releases
  // it afterwards, so repeated calls share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts between Date and the Long stored in createDate. The write binders and every read use
  // this one instance.
  private final DateConverters __dateConverters = new DateConverters();

  // Converts between the entity's List<Integer> and the string stored in downloadIndexList.
  // Writers call objectToString and readers call stringToObject, so the two directions must stay
  // in step for a list to round-trip.
  private final ListIntConverters __listIntConverters = new ListIntConverters();

  // Builds the three entity adapters and the delete-all statement once. Every later call then
  // reuses the same query text and binding code instead of creating them per call.
  public DownloadTaskEntityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. bind fills the placeholders in the same order as the columns listed in
    // createQuery, so adding or moving a column means changing the column list and every bind
    // index together.
    this.__insertionAdapterOfDownloadTaskEntity = new EntityInsertionAdapter<DownloadTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so an entity built with id
        // 0 is not inserted with that literal key. OR ABORT makes a constraint conflict throw and
        // stop the statement rather than replace or skip the existing row.
        return "INSERT OR ABORT INTO `torrent_download_table` (`id`,`taskId`,`taskStatus`,`fileSize`,`fileName`,`taskType`,`url`,`savePath`,`downloadSize`,`downloadSpeed`,`dCDNSpeed`,`hash`,`isFile`,`createDate`,`torrentPath`,`fileMediaTypeCover`,`downloadIndexList`,`isRetry`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTaskEntity value) {
        // Parameter 1 is the value nullif checks. For example, id 0 is stored as NULL, while id 12
        // is inserted as 12.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getTaskStatus());
        stmt.bindLong(4, value.getFileSize());
        // Nullable text fields bind SQL NULL rather than an empty string, and the readers turn
        // NULL back into null, so a missing file name comes back as null.
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        stmt.bindLong(6, value.getTaskType());
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSavePath());
        }
        // The three size and speed counters go into parameters 9 to 11 as plain longs, with no
        // conversion.
        stmt.bindLong(9, value.getDownloadSize());
        stmt.bindLong(10, value.getDownloadSpeed());
        stmt.bindLong(11, value.getDCDNSpeed());
        if (value.getHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHash());
        }
        // SQLite has no boolean type, so isFile is stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isFile() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final Long _tmp_1;
        // createDate goes through DateConverters first. Whenever the converter returns null, the
        // column gets SQL NULL instead of a number.
        _tmp_1 = __dateConverters.dateToTimestamp(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTorrentPath());
        }
        // Here fileMediaTypeCover is bound before downloadIndexList, matching the INSERT column
        // list. The SELECT queries list these columns in a different order, but reads look each
        // column up by name, so the order difference has no effect.
        stmt.bindLong(16, value.getFileMediaTypeCover());
        final String _tmp_2;
        // ListIntConverters packs the whole index list into one string. A null result binds NULL,
        // and the readers later pass that null back to stringToObject.
        _tmp_2 = __listIntConverters.objectToString(value.getDownloadIndexList());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // isRetry and isCheck use the same 1/0 encoding as isFile. They fill parameters 18 and 19,
        // the last two of the insert.
        final int _tmp_3;
        _tmp_3 = value.isRetry() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCheck() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
      }
    };
    // Delete adapter. handle returns the number of rows removed, which is 0 when no stored row
    // carries the entity's id.
    this.__deletionAdapterOfDownloadTaskEntity = new EntityDeletionOrUpdateAdapter<DownloadTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id only, so the entity must carry the id it was stored under; an
        // entity with the right fields but a different id removes nothing.
        return "DELETE FROM `torrent_download_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTaskEntity value) {
        // Only the id is bound, so the rest of the entity's properties play no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It overwrites all nineteen columns, so any field left at a default on the
    // entity passed in also replaces the stored value.
    this.__updateAdapterOfDownloadTaskEntity = new EntityDeletionOrUpdateAdapter<DownloadTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and cancel the statement. An id that is not
        // in the table is not a violation; it simply updates zero rows.
        return "UPDATE OR ABORT `torrent_download_table` SET `id` = ?,`taskId` = ?,`taskStatus` = ?,`fileSize` = ?,`fileName` = ?,`taskType` = ?,`url` = ?,`savePath` = ?,`downloadSize` = ?,`downloadSpeed` = ?,`dCDNSpeed` = ?,`hash` = ?,`isFile` = ?,`createDate` = ?,`torrentPath` = ?,`fileMediaTypeCover` = ?,`downloadIndexList` = ?,`isRetry` = ?,`isCheck` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTaskEntity value) {
        // Parameters 1 to 19 repeat the insert binding, except that the id is written as given,
        // with no nullif step.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getTaskStatus());
        stmt.bindLong(4, value.getFileSize());
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        stmt.bindLong(6, value.getTaskType());
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSavePath());
        }
        stmt.bindLong(9, value.getDownloadSize());
        stmt.bindLong(10, value.getDownloadSpeed());
        stmt.bindLong(11, value.getDCDNSpeed());
        if (value.getHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHash());
        }
        final int _tmp;
        _tmp = value.isFile() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateConverters.dateToTimestamp(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTorrentPath());
        }
        stmt.bindLong(16, value.getFileMediaTypeCover());
        final String _tmp_2;
        _tmp_2 = __listIntConverters.objectToString(value.getDownloadIndexList());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isRetry() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCheck() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // Parameter 20 fills the WHERE clause. With an entity whose id is 7, the statement sets id
        // to 7 on the row whose id is 7: the key keeps its value while every other column takes
        // the entity's value.
        stmt.bindLong(20, value.getId());
      }
    };
    // Shared statement with no parameters. acquire hands out the compiled statement, and release
    // returns it for the next deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed. The number of rows removed comes back
        // through executeUpdateDelete.
        final String _query = "delete from torrent_download_table";
        return _query;
      }
    };
  }

  // Suspend insert. Through the continuation it returns the row id SQLite assigns to the new row.
  @Override
  public Object insertTorrentDownload(final DownloadTaskEntity downloadTaskEntity,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable inside its transaction handling, away from the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter, runs the INSERT and returns
          // the new row's id. The OR ABORT conflict case surfaces here as an exception.
          long _result = __insertionAdapterOfDownloadTaskEntity.insertAndReturnId(downloadTaskEntity);
          // This must run after the insert and before endTransaction. Without it, endTransaction
          // would roll the row back even though the insert succeeded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike, so the transaction is never left open on the
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete of one entity by id. The continuation receives the number of rows removed.
  @Override
  public Object deleteTorrentDownload(final DownloadTaskEntity downloadTaskEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The total starts at zero and adds the adapter's count, so a call that matches nothing
        // returns 0 instead of failing.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds just the id, runs the DELETE and returns how many rows it removed.
          _total +=__deletionAdapterOfDownloadTaskEntity.handle(downloadTaskEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend update of one entity by id. The continuation receives how many rows changed, which is
  // 0 when the id is not in the table.
  @Override
  public Object updateTorrentDownload(final DownloadTaskEntity downloadTaskEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all twenty parameters, runs the UPDATE and adds the number of changed
          // rows to the total.
          _total +=__updateAdapterOfDownloadTaskEntity.handle(downloadTaskEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend removal of every task. It returns the number of rows deleted, which is 0 for an empty
  // table.
  @Override
  public Object deleteAll(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so the same compiled statement is not handed to another caller while this one is using
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected. For example, a table holding
          // 5 tasks yields 5.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releasing in finally, after endTransaction, returns the shared statement to its owner
          // even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns LiveData holding every task. While it is observed, Room reruns the query and posts a
  // new list each time something writes to torrent_download_table.
  @Override
  public LiveData<List<DownloadTaskEntity>> findAllTask() {
    // There is no WHERE and no ORDER BY, so every row comes back, in whatever order SQLite scans
    // them.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck from torrent_download_table t  ";
    // Acquired once and kept for as long as the LiveData exists, because the callable below reuses
    // it on every rerun. It has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes trigger a rerun. The false
    // flag means each rerun queries outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"torrent_download_table"}, false, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        // Opens a new cursor each time the callable runs. The null argument means no cancellation
        // signal is attached to this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws when a name is missing from the result, so renaming a
          // column in the SELECT without changing these lookups breaks every read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          // The list is sized from getCount so it does not have to grow while filling. An empty
          // table gives an empty list, never null.
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          // Each pass reads one row into locals and builds one entity, so the list keeps the
          // cursor's row order.
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            // Text columns are checked with isNull first, so a stored NULL becomes Java null
            // instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            // Any nonzero stored value counts as true. A stored 1 gives true and a stored 0 gives
            // false.
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            // createDate may be NULL. A NULL column passes null to fromTimestamp; otherwise the
            // stored long is boxed and converted.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // The conversion comes after the NULL check, so DateConverters receives exactly the
            // null or number the writers stored.
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            // stringToObject rebuilds the index list from the stored string, or from null when the
            // column is NULL. What an empty or null input turns into is decided inside
            // ListIntConverters.
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            // The arguments follow the constructor's order, which puts torrentPath before
            // fileMediaTypeCover, unlike the SELECT list. Neighbouring fields of the same type,
            // such as the three long counters, would still compile if swapped, so this order must
            // be kept in step with the constructor by hand.
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The statement is not released here, because
          // later reruns still need it.
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized, that is, once the
      // LiveData and its query are no longer reachable and get collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of every task. It returns the same columns as findAllTask, but as a
  // plain list with no tracking of later changes.
  @Override
  public Object findAllTaskNotLiveData(final Continuation<? super List<DownloadTaskEntity>> continuation) {
    // The same SELECT as findAllTask. It runs once per call, so writes made after it finishes do
    // not appear in the returned list.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the read away from the caller's thread with no enclosing transaction, then resumes the
    // continuation with the finished list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        // The query actually runs when execute invokes this callable, not when
        // findAllTaskNotLiveData returns its suspend result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          // The pre-sized list again means an empty table returns an empty list, which callers can
          // iterate without a null check.
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // The date conversion is the same as in the LiveData read, so a task read here or
            // there gets the same createDate.
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, after the cursor closes, so the pooled statement goes back even
          // when a read throws. Because this query runs only once, nothing uses the statement
          // after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup of rows whose taskId equals the argument. It returns a list, empty when no row
  // matches, so callers decide what to do with zero or several matches.
  @Override
  public Object findTaskByTaskId(final long taskId,
      final Continuation<? super List<DownloadTaskEntity>> continuation) {
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.taskId == ? ";
    // The second argument to acquire is the placeholder count, one here, so the pooled statement
    // can hold the single binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound before execute is called, on the caller's thread, so the callable only
    // reads.
    _statement.bindLong(_argIndex, taskId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          // A taskId with no rows still goes through the column lookups and returns an empty list.
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            // id is the key that update and delete match on, so a found row can be changed by
            // passing this entity back with its id left as it is.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            // Each matching row becomes a new entity, so no entity object is shared between rows
            // or between calls.
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup of rows whose url exactly equals the argument.
  @Override
  public Object findTaskByUrl(final String url,
      final Continuation<? super List<DownloadTaskEntity>> continuation) {
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.url == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and in SQL a comparison with NULL is never true, so a null argument
    // matches no rows and returns an empty list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              // Every returned entity carries the url that was asked for, since only exact matches
              // pass the WHERE clause.
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup of rows that match both the hash and the isFile flag. Rows with the same hash
  // but the other flag value are left out.
  @Override
  public Object findTaskByHash(final String hash, final boolean isFile,
      final Continuation<? super List<DownloadTaskEntity>> continuation) {
    // Two placeholders, filled in order: the hash first, then the flag.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.hash == ? and t.isFile ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null hash follows the same NULL rule as a null url: it returns an empty list whatever
    // isFile is.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag uses the same 1/0 encoding as the writers, so true matches rows stored with 1 and
    // false matches rows stored with 0.
    _tmp = isFile ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              // The hash read back equals the bound hash, since only exact matches pass the
              // filter.
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            // The isFile value read here always equals the flag passed in, because the WHERE
            // clause kept only rows storing that same 1 or 0.
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup by torrent path together with an index value.
  @Override
  public Object findTaskByTorrentPathAndIndex(final String torrentPath, final int index,
      final Continuation<? super List<DownloadTaskEntity>> continuation) {
    // The first placeholder is compared with downloadIndexList, the column holding the string
    // ListIntConverters writes. The second is compared with torrentPath.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.downloadIndexList == ? and t.torrentPath == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // index fills placeholder 1, the downloadIndexList comparison, and torrentPath fills
    // placeholder 2. Reordering the WHERE terms would require swapping these two bindings.
    _statement.bindLong(_argIndex, index);
    _argIndex = 2;
    // A null torrentPath binds NULL, and under the SQL NULL rule no row matches.
    if (torrentPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrentPath);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            // The list rebuilt here comes from the same column the WHERE clause compared with the
            // bound index.
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              // The torrentPath read back equals the argument, since only exact matches pass the
              // WHERE clause.
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup of every row with the given taskStatus, in no particular order.
  @Override
  public Object findTaskByTaskStatus(final int taskStatus,
      final Continuation<? super List<DownloadTaskEntity>> continuation) {
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.taskStatus == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int status is bound as a long and compared numerically. For example, passing 2 returns
    // the same rows as findSuccessTask.
    _statement.bindLong(_argIndex, taskStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            // Every returned entity carries the requested status, because the WHERE clause filters
            // on it.
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of rows whose status is 0 or 1 and whose taskId is not zero.
  @Override
  public Object findDowningTask(final Continuation<? super List<DownloadTaskEntity>> continuation) {
    // Rows with taskId 0 are skipped even when their status is 0 or 1. For example, a row with
    // status 1 and taskId 0 is left out, while a row with status 0 and taskId 42 is returned.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.taskStatus in(0,1) and t.taskId <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            // No entity returned here has taskId 0, because the query excludes those rows.
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            // The status is 0 or 1 for every entity in this result.
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of every row whose taskStatus is 2, in no particular order.
  @Override
  public Object findSuccessTask(final Continuation<? super List<DownloadTaskEntity>> continuation) {
    // Only status 2 matches here, and findLoadingTask matches status not equal to 2. Together the
    // two cover every row whose status is not NULL, with no overlap.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.taskStatus == 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            // Every entity returned by this query has taskStatus 2.
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of every row whose status is not 2, newest createDate first.
  @Override
  public Object findLoadingTask(final Continuation<? super List<DownloadTaskEntity>> continuation) {
    // Unlike findDowningTask, this keeps rows with taskId 0 and rows with statuses other than 0
    // and 1. Rows with a NULL createDate come last under DESC, because SQLite sorts NULL below
    // every other value.
    final String _sql = "select t.id,t.taskId,t.taskStatus,t.fileSize,t.fileName,t.taskType,t.url,t.savePath,t.downloadSize,t.downloadSpeed,t.dCDNSpeed,t.hash,t.isFile,t.createDate,t.fileMediaTypeCover,t.downloadIndexList,t.torrentPath,t.isRetry,t.isCheck  from torrent_download_table t where t.taskStatus <> 2 order by t.createDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadTaskEntity>>() {
      @Override
      public List<DownloadTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfDCDNSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dCDNSpeed");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfFileMediaTypeCover = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMediaTypeCover");
          final int _cursorIndexOfDownloadIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIndexList");
          final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentPath");
          final int _cursorIndexOfIsRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetry");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          // Entities are added as the cursor yields them, so the list keeps the createDate DESC
          // order from the query.
          final List<DownloadTaskEntity> _result = new ArrayList<DownloadTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTaskEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSavePath;
            if (_cursor.isNull(_cursorIndexOfSavePath)) {
              _tmpSavePath = null;
            } else {
              _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            }
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final long _tmpDownloadSpeed;
            _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
            final long _tmpDCDNSpeed;
            _tmpDCDNSpeed = _cursor.getLong(_cursorIndexOfDCDNSpeed);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final boolean _tmpIsFile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFile);
            _tmpIsFile = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // createDate is the sort key here. The trailing rows whose column is NULL pass null to
            // fromTimestamp.
            _tmpCreateDate = __dateConverters.fromTimestamp(_tmp_1);
            final int _tmpFileMediaTypeCover;
            _tmpFileMediaTypeCover = _cursor.getInt(_cursorIndexOfFileMediaTypeCover);
            final List<Integer> _tmpDownloadIndexList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadIndexList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadIndexList);
            }
            _tmpDownloadIndexList = __listIntConverters.stringToObject(_tmp_2);
            final String _tmpTorrentPath;
            if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
              _tmpTorrentPath = null;
            } else {
              _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
            }
            final boolean _tmpIsRetry;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetry);
            _tmpIsRetry = _tmp_3 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_4 != 0;
            _item = new DownloadTaskEntity(_tmpId,_tmpTaskId,_tmpTaskStatus,_tmpFileSize,_tmpFileName,_tmpTaskType,_tmpUrl,_tmpSavePath,_tmpDownloadSize,_tmpDownloadSpeed,_tmpDCDNSpeed,_tmpHash,_tmpIsFile,_tmpCreateDate,_tmpTorrentPath,_tmpFileMediaTypeCover,_tmpDownloadIndexList,_tmpIsRetry,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the type converters that must be supplied from outside when the database is built. The
  // empty list means none are, and the two converters this class uses are the instances created as
  // fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
