package app.news.source;

import serialization.SerializationStrategy;

import com.bravevan.cache.database.AppDatabase_Impl;
import com.bravevan.cache.database.entities.campaign.BulletEntity;
import com.bravevan.cache.database.entities.campaign.CampaignEntity;
import com.bravevan.cache.database.entities.campaign.CampaignScreenEntity;

import builtins.BuiltinSerializers;

import persistence.InsertionAdapter;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonImpl;

import sqlite.Statement;

public final class CampaignInsertionAdapter extends InsertionAdapter {
  public final CampaignDao dao;

  public CampaignInsertionAdapter(final CampaignDao dao, AppDatabase_Impl __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // INSERT OR REPLACE overwrites a row whose key is already present; the placeholder order must
    // match the bind indexes below.
    return "INSERT OR REPLACE INTO `Campaigns` (`type`,`id`,`name`,`primaryImageUrl`,`secondaryImageUrl`,`primaryButtonTitle`,`secondaryButtonTitle`,`primaryText`,`secondaryText`,`bullets`,`primaryButtonUrl`,`secondaryButtonUrl`,`version`,`reportingId`,`introScreen`,`outroScreen`,`surveyId`,`surveyVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final Statement stmt, final Object value) {
    // Each nullable text column binds SQL NULL when its field is null, because binding a null
    // string is not used here.
    final CampaignEntity _item = (CampaignEntity) value;
    if (_item.type == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _item.type);
    }
    if (_item.id == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _item.id);
    }
    if (_item.name == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _item.name);
    }
    if (_item.primaryImageUrl == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _item.primaryImageUrl);
    }
    if (_item.secondaryImageUrl == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _item.secondaryImageUrl);
    }
    if (_item.primaryButtonTitle == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _item.primaryButtonTitle);
    }
    if (_item.secondaryButtonTitle == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _item.secondaryButtonTitle);
    }
    if (_item.primaryText == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _item.primaryText);
    }
    if (_item.secondaryText == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _item.secondaryText);
    }
    // The bullets column is always bound as a string, since the nullable serializer turns a null
    // list into JSON text rather than SQL NULL.
    final String tmp = ((JsonImpl) dao.converters.value).encodeToString((SerializationStrategy) BuiltinSerializers.nullable(new ArrayListSerializer<>(BulletEntity.Companion.serializer())), _item.bullets);
    stmt.bindString(10, tmp);
    if (_item.primaryButtonUrl == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _item.primaryButtonUrl);
    }
    if (_item.secondaryButtonUrl == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _item.secondaryButtonUrl);
    }
    if (_item.version == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _item.version);
    }
    if (_item.reportingId == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _item.reportingId);
    }
    // The intro and outro screens are stored as JSON text through jsonHelper, while bullets use
    // the converters holder; reading them back uses the same split.
    final String tmp_1 = ((JsonImpl) dao.jsonHelper.delegate).encodeToString((SerializationStrategy) BuiltinSerializers.nullable(CampaignScreenEntity.Companion.serializer()), _item.introScreen);
    stmt.bindString(15, tmp_1);
    final String tmp_2 = ((JsonImpl) dao.jsonHelper.delegate).encodeToString((SerializationStrategy) BuiltinSerializers.nullable(CampaignScreenEntity.Companion.serializer()), _item.outroScreen);
    stmt.bindString(16, tmp_2);
    if (_item.surveyId == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _item.surveyId);
    }
    if (_item.surveyVersion == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, _item.surveyVersion);
    }
  }
}
