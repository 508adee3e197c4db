/*
 * Stores and reads cached configuration data in a Room SQLite database: one configuration record,
 * a list of offers, and a single promotion row and a single offer row. Each operation is exposed
 * as a suspending call whose result is delivered through a Continuation. The constructor builds
 * one insertion adapter per table, pairing an INSERT OR REPLACE statement with a binder that fills
 * its numbered placeholders from the entity's getters and writes SQL NULL for null fields. Each
 * insert method runs its adapter inside a write transaction through CoroutinesRoom.execute. Each
 * read method acquires a pooled query, maps cursor rows to entities by column name, and closes the
 * cursor and releases the query in a finally block. The shared StringListConverter turns the
 * configuration's push-channel list into one text column and back again.
 */
package com.bravevan.cache.datasource.configuration;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.cache.database.converters.StringListConverter;
import com.bravevan.cache.database.entities.configuration.ConfigurationEntity;
import com.bravevan.cache.database.entities.configuration.consumerrevenue.OfferEntity;
import com.bravevan.cache.database.entities.configuration.consumerrevenue.SingleOfferEntity;
import com.bravevan.cache.database.entities.configuration.consumerrevenue.SinglePromoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LocalConfigurationDataSource by delegating every call to the database in __db. Beyond
 * that database, it holds only the four adapters and one converter, all set once in the
 * constructor or field initializer and never reassigned.
 */
@SuppressWarnings("unchecked")
public final class LocalConfigurationDataSource_Impl implements LocalConfigurationDataSource {
  /**
   * Database that every adapter, transaction and query in this class runs against; each adapter is
   * also constructed with it so the adapter can obtain its insert statement from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes configuration rows. Its twelve placeholders follow the column list in createQuery, so
   * bind indexes 1 to 12 must keep exactly that order; a mismatch would store values in the wrong
   * columns without any error.
   */
  private final EntityInsertionAdapter<ConfigurationEntity> __insertionAdapterOfConfigurationEntity;

  /**
   * Writes offers rows with three placeholders: id, iapIdAndroid and termIdAndroid, in that order.
   */
  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  /**
   * Writes single_promo rows; placeholder 7 carries the consumerRevenueId link.
   */
  private final EntityInsertionAdapter<SinglePromoEntity> __insertionAdapterOfSinglePromoEntity;

  /**
   * Writes single_offer rows; note its column order differs from single_promo, with bodyText1
   * second and bestOffer sixth.
   */
  private final EntityInsertionAdapter<SingleOfferEntity> __insertionAdapterOfSingleOfferEntity;

  /**
   * One converter instance is shared by the configuration binder on write and by getConfiguration
   * on read, so the text written for pushChannels is parsed back by the same object.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Builds all four adapters up front, so each insert method only has to hand its entity or list
   * to the matching adapter.
   */
  public LocalConfigurationDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationEntity = new EntityInsertionAdapter<ConfigurationEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a new row whose key collides with an existing one replaces that
        // row rather than failing. Inserting a configuration twice with the same key therefore
        // leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `configuration` (`id`,`adAffiliateAbr`,`adApproach`,`adBannerRefreshInterval`,`adInriverAfter`,`adNetworkId`,`appName`,`affiliate`,`name`,`feedbackAddress`,`omnitureAppName`,`pushChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConfigurationEntity value) {
        // id is a primitive long and is bound directly with no null check; every other column
        // below becomes SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getAdAffiliateAbr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdAffiliateAbr());
        }
        if (value.getAdApproach() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdApproach());
        }
        if (value.getAdBannerRefreshInterval() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdBannerRefreshInterval());
        }
        if (value.getAdInriverAfter() == null) {
          stmt.bindNull(5);
        } else {
          // Bound with bindLong from a nullable Integer and read back with getInt in
          // getConfiguration, so a value such as 3 round-trips unchanged.
          stmt.bindLong(5, value.getAdInriverAfter());
        }
        if (value.getAdNetworkId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdNetworkId());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppName());
        }
        if (value.getAffiliate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAffiliate());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getFeedbackAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedbackAddress());
        }
        if (value.getOmnitureAppName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOmnitureAppName());
        }
        // The list is flattened into one string by the converter. A null result is stored as NULL,
        // which getConfiguration turns back into a null list without calling the converter.
        final String _tmp = __stringListConverter.fromList(value.getPushChannels());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
      }
    };
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @Override
      protected String createQuery() {
        // The same replace-on-conflict rule applies here, so re-inserting an offer whose key
        // already exists overwrites its two id columns.
        return "INSERT OR REPLACE INTO `offers` (`id`,`iapIdAndroid`,`termIdAndroid`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // Only id is bound unconditionally; the two Android id strings may each be NULL
        // independently.
        stmt.bindLong(1, value.getId());
        if (value.getIapIdAndroid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIapIdAndroid());
        }
        if (value.getTermIdAndroid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTermIdAndroid());
        }
      }
    };
    this.__insertionAdapterOfSinglePromoEntity = new EntityInsertionAdapter<SinglePromoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `single_promo` (`id`,`button1Text`,`buttonText`,`headerText`,`bodyText`,`bodyText1`,`consumerRevenueId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SinglePromoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getButton1Text() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getButton1Text());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButtonText());
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderText());
        }
        if (value.getBodyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBodyText());
        }
        if (value.getBodyText1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBodyText1());
        }
        // consumerRevenueId is bound as a plain long with no null branch, so every promo row
        // stores a value for it.
        stmt.bindLong(7, value.getConsumerRevenueId());
      }
    };
    this.__insertionAdapterOfSingleOfferEntity = new EntityInsertionAdapter<SingleOfferEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list order here drives the bind indexes in bind below, not the order used by
        // single_promo.
        return "INSERT OR REPLACE INTO `single_offer` (`id`,`bodyText1`,`buttonText`,`headerText`,`bodyText`,`bestOffer`,`consumerRevenueId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SingleOfferEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getBodyText1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBodyText1());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButtonText());
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderText());
        }
        if (value.getBodyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBodyText());
        }
        if (value.getBestOffer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBestOffer());
        }
        // As with promos, consumerRevenueId is always bound as a long.
        stmt.bindLong(7, value.getConsumerRevenueId());
      }
    };
  }

  /**
   * Suspending insert of one configuration row. The Object return and the $completion parameter
   * form the continuation shape of a suspend call, with Unit as the result once the write commits.
   */
  @Override
  public Object insertConfiguration(final ConfigurationEntity configuration,
      Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable in its transaction context rather than
    // the plain query context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the write to commit. If
        // insert throws, the flag is never set, and endTransaction in the finally block rolls the
        // write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigurationEntity.insert(configuration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes every offer in the list inside one transaction, so either all rows land or, if any
   * insert throws, none do. An empty list opens and commits a transaction that makes no writes. If
   * two entries share a key, the one later in the list is what remains in the table.
   */
  @Override
  public Object insertOffers(final List<OfferEntity> offers, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload of insert binds and executes the statement once per element, all
          // inside the transaction opened above.
          __insertionAdapterOfOfferEntity.insert(offers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or replaces the single promotion row in its own transaction, following the same commit
   * and rollback rule as insertConfiguration.
   */
  @Override
  public Object insertSinglePromotion(final SinglePromoEntity promo,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSinglePromoEntity.insert(promo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or replaces the single offer row in its own transaction, following the same commit and
   * rollback rule as insertConfiguration.
   */
  @Override
  public Object insertSingleOffer(final SingleOfferEntity offer, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSingleOfferEntity.insert(offer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads at most one configuration row because of LIMIT 1 and returns it, or null when the table
   * is empty.
   */
  @Override
  public Object getConfiguration(Continuation<? super ConfigurationEntity> $completion) {
    final String _sql = "SELECT * FROM configuration LIMIT 1";
    // The query takes zero bind arguments. The pooled statement acquired here is released by the
    // finally block inside the callable, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigurationEntity>() {
      @Override
      public ConfigurationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name rather than assumed from position because the
          // query is SELECT *. If the table lacks a column, getColumnIndexOrThrow throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdAffiliateAbr = CursorUtil.getColumnIndexOrThrow(_cursor, "adAffiliateAbr");
          final int _cursorIndexOfAdApproach = CursorUtil.getColumnIndexOrThrow(_cursor, "adApproach");
          final int _cursorIndexOfAdBannerRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "adBannerRefreshInterval");
          final int _cursorIndexOfAdInriverAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "adInriverAfter");
          final int _cursorIndexOfAdNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "adNetworkId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAffiliate = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFeedbackAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackAddress");
          final int _cursorIndexOfOmnitureAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "omnitureAppName");
          final int _cursorIndexOfPushChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "pushChannels");
          final ConfigurationEntity _result;
          // moveToFirst returns false on an empty result, which takes the else branch and yields
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAdAffiliateAbr;
            if (_cursor.isNull(_cursorIndexOfAdAffiliateAbr)) {
              _tmpAdAffiliateAbr = null;
            } else {
              _tmpAdAffiliateAbr = _cursor.getString(_cursorIndexOfAdAffiliateAbr);
            }
            final String _tmpAdApproach;
            if (_cursor.isNull(_cursorIndexOfAdApproach)) {
              _tmpAdApproach = null;
            } else {
              _tmpAdApproach = _cursor.getString(_cursorIndexOfAdApproach);
            }
            final String _tmpAdBannerRefreshInterval;
            if (_cursor.isNull(_cursorIndexOfAdBannerRefreshInterval)) {
              _tmpAdBannerRefreshInterval = null;
            } else {
              _tmpAdBannerRefreshInterval = _cursor.getString(_cursorIndexOfAdBannerRefreshInterval);
            }
            // Kept as a nullable Integer so that a NULL column stays null instead of being read as
            // 0 by getInt.
            final Integer _tmpAdInriverAfter;
            if (_cursor.isNull(_cursorIndexOfAdInriverAfter)) {
              _tmpAdInriverAfter = null;
            } else {
              _tmpAdInriverAfter = _cursor.getInt(_cursorIndexOfAdInriverAfter);
            }
            final String _tmpAdNetworkId;
            if (_cursor.isNull(_cursorIndexOfAdNetworkId)) {
              _tmpAdNetworkId = null;
            } else {
              _tmpAdNetworkId = _cursor.getString(_cursorIndexOfAdNetworkId);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpAffiliate;
            if (_cursor.isNull(_cursorIndexOfAffiliate)) {
              _tmpAffiliate = null;
            } else {
              _tmpAffiliate = _cursor.getString(_cursorIndexOfAffiliate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFeedbackAddress;
            if (_cursor.isNull(_cursorIndexOfFeedbackAddress)) {
              _tmpFeedbackAddress = null;
            } else {
              _tmpFeedbackAddress = _cursor.getString(_cursorIndexOfFeedbackAddress);
            }
            final String _tmpOmnitureAppName;
            if (_cursor.isNull(_cursorIndexOfOmnitureAppName)) {
              _tmpOmnitureAppName = null;
            } else {
              _tmpOmnitureAppName = _cursor.getString(_cursorIndexOfOmnitureAppName);
            }
            // pushChannels is read in two steps: first the raw text or null, then the list built
            // from it.
            final List<String> _tmpPushChannels;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPushChannels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPushChannels);
            }
            // The converter is only called for non-null text; a NULL column gives a null list.
            if (_tmp == null) {
              _tmpPushChannels = null;
            } else {
              _tmpPushChannels = __stringListConverter.fromString(_tmp);
            }
            // The arguments must follow ConfigurationEntity's constructor order, which here
            // matches the column order of the insert statement.
            _result = new ConfigurationEntity(_tmpId,_tmpAdAffiliateAbr,_tmpAdApproach,_tmpAdBannerRefreshInterval,_tmpAdInriverAfter,_tmpAdNetworkId,_tmpAppName,_tmpAffiliate,_tmpName,_tmpFeedbackAddress,_tmpOmnitureAppName,_tmpPushChannels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both closing steps run even when mapping throws, for example on a missing column, so
          // neither the cursor nor the pooled statement outlives the call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every offers row in cursor order. An empty table gives an empty list, never null.
   */
  @Override
  public Object getOffers(Continuation<? super List<OfferEntity>> $completion) {
    final String _sql = "SELECT * FROM offers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIapIdAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "iapIdAndroid");
          final int _cursorIndexOfTermIdAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "termIdAndroid");
          // The list is presized to the cursor's row count; five stored offers give an initial
          // capacity of 5.
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row once and does not
          // run at all when the table is empty.
          while(_cursor.moveToNext()) {
            final OfferEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIapIdAndroid;
            if (_cursor.isNull(_cursorIndexOfIapIdAndroid)) {
              _tmpIapIdAndroid = null;
            } else {
              _tmpIapIdAndroid = _cursor.getString(_cursorIndexOfIapIdAndroid);
            }
            final String _tmpTermIdAndroid;
            if (_cursor.isNull(_cursorIndexOfTermIdAndroid)) {
              _tmpTermIdAndroid = null;
            } else {
              _tmpTermIdAndroid = _cursor.getString(_cursorIndexOfTermIdAndroid);
            }
            _item = new OfferEntity(_tmpId,_tmpIapIdAndroid,_tmpTermIdAndroid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up termIdAndroid for the offer whose iapIdAndroid equals productId. Null comes back both
   * when no row matches and when the matching row's termIdAndroid is NULL, so the result alone
   * cannot tell these cases apart. If several rows match, only the first one the cursor yields is
   * used.
   */
  @Override
  public Object getTermId(final String productId, Continuation<? super String> $completion) {
    final String _sql = "SELECT termIdAndroid FROM offers WHERE iapIdAndroid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, so productId fills the single placeholder in the WHERE clause.
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // Column 0 is termIdAndroid, the only column selected, so no name lookup is needed.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The query has no LIMIT, but only the first row the cursor returns is mapped and any other
   * single_promo rows are ignored. Null is returned when the table is empty.
   */
  @Override
  public Object getSinglePromotion(Continuation<? super SinglePromoEntity> $completion) {
    final String _sql = "SELECT * FROM single_promo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SinglePromoEntity>() {
      @Override
      public SinglePromoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfButton1Text = CursorUtil.getColumnIndexOrThrow(_cursor, "button1Text");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText");
          final int _cursorIndexOfBodyText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText1");
          final int _cursorIndexOfConsumerRevenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerRevenueId");
          final SinglePromoEntity _result;
          // An empty result skips the mapping block and gives a null result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpButton1Text;
            if (_cursor.isNull(_cursorIndexOfButton1Text)) {
              _tmpButton1Text = null;
            } else {
              _tmpButton1Text = _cursor.getString(_cursorIndexOfButton1Text);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            final String _tmpBodyText1;
            if (_cursor.isNull(_cursorIndexOfBodyText1)) {
              _tmpBodyText1 = null;
            } else {
              _tmpBodyText1 = _cursor.getString(_cursorIndexOfBodyText1);
            }
            final long _tmpConsumerRevenueId;
            // Read with getLong and no null check, matching the insert side, which always binds
            // this column as a long.
            _tmpConsumerRevenueId = _cursor.getLong(_cursorIndexOfConsumerRevenueId);
            _result = new SinglePromoEntity(_tmpId,_tmpButton1Text,_tmpButtonText,_tmpHeaderText,_tmpBodyText,_tmpBodyText1,_tmpConsumerRevenueId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same shape as getSinglePromotion: only the first single_offer row is mapped, and an empty
   * table yields null.
   */
  @Override
  public Object getSingleOffer(Continuation<? super SingleOfferEntity> $completion) {
    final String _sql = "SELECT * FROM single_offer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SingleOfferEntity>() {
      @Override
      public SingleOfferEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBodyText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText1");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText");
          final int _cursorIndexOfBestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "bestOffer");
          final int _cursorIndexOfConsumerRevenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerRevenueId");
          final SingleOfferEntity _result;
          // An empty result skips the mapping block and gives a null result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBodyText1;
            if (_cursor.isNull(_cursorIndexOfBodyText1)) {
              _tmpBodyText1 = null;
            } else {
              _tmpBodyText1 = _cursor.getString(_cursorIndexOfBodyText1);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            final String _tmpBestOffer;
            if (_cursor.isNull(_cursorIndexOfBestOffer)) {
              _tmpBestOffer = null;
            } else {
              _tmpBestOffer = _cursor.getString(_cursorIndexOfBestOffer);
            }
            final long _tmpConsumerRevenueId;
            _tmpConsumerRevenueId = _cursor.getLong(_cursorIndexOfConsumerRevenueId);
            // The arguments follow SingleOfferEntity's constructor order, with bestOffer before
            // consumerRevenueId.
            _result = new SingleOfferEntity(_tmpId,_tmpBodyText1,_tmpButtonText,_tmpHeaderText,_tmpBodyText,_tmpBestOffer,_tmpConsumerRevenueId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports no required converter classes. The string-list converter used above is created
   * directly in this class's own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
