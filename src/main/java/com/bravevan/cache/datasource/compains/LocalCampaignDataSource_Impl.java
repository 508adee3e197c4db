package com.bravevan.cache.datasource.compains;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.cache.database.converters.StoryItemConverters;
import com.bravevan.cache.database.entities.campaign.BulletEntity;
import com.bravevan.cache.database.entities.campaign.CampaignEntity;
import com.bravevan.cache.database.entities.campaign.CampaignScreenEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCampaignDataSource_Impl implements LocalCampaignDataSource {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CampaignEntity> __insertionAdapterOfCampaignEntity;

  private final StoryItemConverters __storyItemConverters = new StoryItemConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalCampaignDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampaignEntity = new EntityInsertionAdapter<CampaignEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Campaigns` (`type`,`id`,`name`,`primaryImageUrl`,`secondaryImageUrl`,`primaryButtonTitle`,`secondaryButtonTitle`,`primaryText`,`secondaryText`,`bullets`,`primaryButtonUrl`,`secondaryButtonUrl`,`version`,`reportingId`,`introScreen`,`outroScreen`,`surveyId`,`surveyVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CampaignEntity value) {
        final String _tmpType = value.getType();
        if (_tmpType == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpType);
        }
        stmt.bindString(2, value.getId());
        final String _tmpName = value.getName();
        if (_tmpName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpName);
        }
        final String _tmpPrimaryImageUrl = value.getPrimaryImageUrl();
        if (_tmpPrimaryImageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpPrimaryImageUrl);
        }
        final String _tmpSecondaryImageUrl = value.getSecondaryImageUrl();
        if (_tmpSecondaryImageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpSecondaryImageUrl);
        }
        final String _tmpPrimaryButtonTitle = value.getPrimaryButtonTitle();
        if (_tmpPrimaryButtonTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpPrimaryButtonTitle);
        }
        final String _tmpSecondaryButtonTitle = value.getSecondaryButtonTitle();
        if (_tmpSecondaryButtonTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpSecondaryButtonTitle);
        }
        final String _tmpPrimaryText = value.getPrimaryText();
        if (_tmpPrimaryText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpPrimaryText);
        }
        final String _tmpSecondaryText = value.getSecondaryText();
        if (_tmpSecondaryText == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpSecondaryText);
        }
        final String _tmpBullets = __storyItemConverters.fromBullets(value.getBullets());
        if (_tmpBullets == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpBullets);
        }
        final String _tmpPrimaryButtonUrl = value.getPrimaryButtonUrl();
        if (_tmpPrimaryButtonUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpPrimaryButtonUrl);
        }
        final String _tmpSecondaryButtonUrl = value.getSecondaryButtonUrl();
        if (_tmpSecondaryButtonUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpSecondaryButtonUrl);
        }
        final String _tmpVersion = value.getVersion();
        if (_tmpVersion == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpVersion);
        }
        final String _tmpReportingId = value.getReportingId();
        if (_tmpReportingId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpReportingId);
        }
        final String _tmpIntroScreen = __storyItemConverters.fromScreen(value.getIntroScreen());
        if (_tmpIntroScreen == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpIntroScreen);
        }
        final String _tmpOutroScreen = __storyItemConverters.fromScreen(value.getOutroScreen());
        if (_tmpOutroScreen == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpOutroScreen);
        }
        final String _tmpSurveyId = value.getSurveyId();
        if (_tmpSurveyId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpSurveyId);
        }
        final String _tmpSurveyVersion = value.getSurveyVersion();
        if (_tmpSurveyVersion == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpSurveyVersion);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Campaigns";
      }
    };
  }

  @Override
  public Object insert(final List<CampaignEntity> campaigns,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCampaignEntity.insert(campaigns);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CampaignEntity>> $completion) {
    final String _sql = "SELECT * FROM Campaigns";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement, $completion);
  }

  @Override
  public Object getCampaign(final String id, final Continuation<? super CampaignEntity> $completion) {
    final String _sql = "SELECT * FROM Campaigns WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CampaignEntity>() {
      @Override
      public CampaignEntity call() throws Exception {
        final List<CampaignEntity> _result = __read(_statement, _cancellationSignal);
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, $completion);
  }

  private Object __query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<CampaignEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CampaignEntity>>() {
      @Override
      public List<CampaignEntity> call() throws Exception {
        return __read(_statement, _cancellationSignal);
      }
    }, $completion);
  }

  private List<CampaignEntity> __read(final RoomSQLiteQuery _statement,
      final CancellationSignal _cancellationSignal) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      final List<CampaignEntity> _result = new ArrayList<CampaignEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CampaignEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private CampaignEntity __entityCursorConverter_CampaignEntity(Cursor _cursor) {
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPrimaryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryImageUrl");
    final int _cursorIndexOfSecondaryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImageUrl");
    final int _cursorIndexOfPrimaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryButtonTitle");
    final int _cursorIndexOfSecondaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryButtonTitle");
    final int _cursorIndexOfPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryText");
    final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryText");
    final int _cursorIndexOfBullets = CursorUtil.getColumnIndexOrThrow(_cursor, "bullets");
    final int _cursorIndexOfPrimaryButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryButtonUrl");
    final int _cursorIndexOfSecondaryButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryButtonUrl");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
    final int _cursorIndexOfReportingId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportingId");
    final int _cursorIndexOfIntroScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "introScreen");
    final int _cursorIndexOfOutroScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "outroScreen");
    final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
    final int _cursorIndexOfSurveyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyVersion");
    final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpPrimaryImageUrl = _cursor.isNull(_cursorIndexOfPrimaryImageUrl) ? null : _cursor.getString(_cursorIndexOfPrimaryImageUrl);
    final String _tmpSecondaryImageUrl = _cursor.isNull(_cursorIndexOfSecondaryImageUrl) ? null : _cursor.getString(_cursorIndexOfSecondaryImageUrl);
    final String _tmpPrimaryButtonTitle = _cursor.isNull(_cursorIndexOfPrimaryButtonTitle) ? null : _cursor.getString(_cursorIndexOfPrimaryButtonTitle);
    final String _tmpSecondaryButtonTitle = _cursor.isNull(_cursorIndexOfSecondaryButtonTitle) ? null : _cursor.getString(_cursorIndexOfSecondaryButtonTitle);
    final String _tmpPrimaryText = _cursor.isNull(_cursorIndexOfPrimaryText) ? null : _cursor.getString(_cursorIndexOfPrimaryText);
    final String _tmpSecondaryText = _cursor.isNull(_cursorIndexOfSecondaryText) ? null : _cursor.getString(_cursorIndexOfSecondaryText);
    final java.util.List<BulletEntity> _tmpBullets = __storyItemConverters.toBullets(_cursor.isNull(_cursorIndexOfBullets) ? null : _cursor.getString(_cursorIndexOfBullets));
    final String _tmpPrimaryButtonUrl = _cursor.isNull(_cursorIndexOfPrimaryButtonUrl) ? null : _cursor.getString(_cursorIndexOfPrimaryButtonUrl);
    final String _tmpSecondaryButtonUrl = _cursor.isNull(_cursorIndexOfSecondaryButtonUrl) ? null : _cursor.getString(_cursorIndexOfSecondaryButtonUrl);
    final String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
    final String _tmpReportingId = _cursor.isNull(_cursorIndexOfReportingId) ? null : _cursor.getString(_cursorIndexOfReportingId);
    final CampaignScreenEntity _tmpIntroScreen = __storyItemConverters.toScreen(_cursor.isNull(_cursorIndexOfIntroScreen) ? null : _cursor.getString(_cursorIndexOfIntroScreen));
    final CampaignScreenEntity _tmpOutroScreen = __storyItemConverters.toScreen(_cursor.isNull(_cursorIndexOfOutroScreen) ? null : _cursor.getString(_cursorIndexOfOutroScreen));
    final String _tmpSurveyId = _cursor.isNull(_cursorIndexOfSurveyId) ? null : _cursor.getString(_cursorIndexOfSurveyId);
    final String _tmpSurveyVersion = _cursor.isNull(_cursorIndexOfSurveyVersion) ? null : _cursor.getString(_cursorIndexOfSurveyVersion);
    return new CampaignEntity(_tmpType,_tmpId,_tmpName,_tmpPrimaryImageUrl,_tmpSecondaryImageUrl,_tmpPrimaryButtonTitle,_tmpSecondaryButtonTitle,_tmpPrimaryText,_tmpSecondaryText,_tmpBullets,_tmpPrimaryButtonUrl,_tmpSecondaryButtonUrl,_tmpVersion,_tmpReportingId,_tmpIntroScreen,_tmpOutroScreen,_tmpSurveyId,_tmpSurveyVersion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
