package com.velrimex.tv.movies.db.download;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;

  private final EntityDeletionOrUpdateAdapter<Download> __deletionAdapterOfDownload;

  public DownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Download` (`id`,`taskDownloadUrl`,`taskId`,`taskImageUrl`,`taskName`,`taskSubTitle`,`taskDownloadPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Download entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTaskDownloadUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTaskDownloadUrl());
        }
        statement.bindLong(3, entity.getTaskId());
        if (entity.getTaskImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTaskImageUrl());
        }
        if (entity.getTaskName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTaskName());
        }
        if (entity.getTaskSubTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaskSubTitle());
        }
        if (entity.getTaskDownloadPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTaskDownloadPath());
        }
      }
    };
    this.__deletionAdapterOfDownload = new EntityDeletionOrUpdateAdapter<Download>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Download` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Download entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertDownload(final Download download,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDownload.insertAndReturnId(download);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDownload(final Download download,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfDownload.handle(download);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTaskIdFromDb(final long taskId,
      final Continuation<? super List<Download>> continuation) {
    final String _sql = "SELECT * FROM Download WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Download>>() {
      @Override
      @NonNull
      public List<Download> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDownloadUrl");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImageUrl");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfTaskSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSubTitle");
          final int _cursorIndexOfTaskDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDownloadPath");
          final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Download _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTaskDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfTaskDownloadUrl)) {
              _tmpTaskDownloadUrl = null;
            } else {
              _tmpTaskDownloadUrl = _cursor.getString(_cursorIndexOfTaskDownloadUrl);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpTaskImageUrl;
            if (_cursor.isNull(_cursorIndexOfTaskImageUrl)) {
              _tmpTaskImageUrl = null;
            } else {
              _tmpTaskImageUrl = _cursor.getString(_cursorIndexOfTaskImageUrl);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpTaskSubTitle;
            if (_cursor.isNull(_cursorIndexOfTaskSubTitle)) {
              _tmpTaskSubTitle = null;
            } else {
              _tmpTaskSubTitle = _cursor.getString(_cursorIndexOfTaskSubTitle);
            }
            final String _tmpTaskDownloadPath;
            if (_cursor.isNull(_cursorIndexOfTaskDownloadPath)) {
              _tmpTaskDownloadPath = null;
            } else {
              _tmpTaskDownloadPath = _cursor.getString(_cursorIndexOfTaskDownloadPath);
            }
            _item = new Download(_tmpId,_tmpTaskDownloadUrl,_tmpTaskId,_tmpTaskImageUrl,_tmpTaskName,_tmpTaskSubTitle,_tmpTaskDownloadPath);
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

  @Override
  public Object getTaskDownloadUrlFromDb(final String taskDownloadUrl,
      final Continuation<? super List<Download>> continuation) {
    final String _sql = "SELECT * FROM Download WHERE taskDownloadUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskDownloadUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskDownloadUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Download>>() {
      @Override
      @NonNull
      public List<Download> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDownloadUrl");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTaskImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImageUrl");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfTaskSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSubTitle");
          final int _cursorIndexOfTaskDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDownloadPath");
          final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Download _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTaskDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfTaskDownloadUrl)) {
              _tmpTaskDownloadUrl = null;
            } else {
              _tmpTaskDownloadUrl = _cursor.getString(_cursorIndexOfTaskDownloadUrl);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpTaskImageUrl;
            if (_cursor.isNull(_cursorIndexOfTaskImageUrl)) {
              _tmpTaskImageUrl = null;
            } else {
              _tmpTaskImageUrl = _cursor.getString(_cursorIndexOfTaskImageUrl);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpTaskSubTitle;
            if (_cursor.isNull(_cursorIndexOfTaskSubTitle)) {
              _tmpTaskSubTitle = null;
            } else {
              _tmpTaskSubTitle = _cursor.getString(_cursorIndexOfTaskSubTitle);
            }
            final String _tmpTaskDownloadPath;
            if (_cursor.isNull(_cursorIndexOfTaskDownloadPath)) {
              _tmpTaskDownloadPath = null;
            } else {
              _tmpTaskDownloadPath = _cursor.getString(_cursorIndexOfTaskDownloadPath);
            }
            _item = new Download(_tmpId,_tmpTaskDownloadUrl,_tmpTaskId,_tmpTaskImageUrl,_tmpTaskName,_tmpTaskSubTitle,_tmpTaskDownloadPath);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
