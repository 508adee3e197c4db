/*
 * Turns a CampaignEntity into the 18 parameters of an INSERT OR REPLACE into Campaigns, so an
 * insert that conflicts on a unique key replaces the stored row. Plain string fields bind as SQL
 * NULL when null, while bullets, introScreen and outroScreen are encoded to JSON with the owning
 * CampaignDao's Json instances. Room compiles the text from createQuery and calls bind once for
 * each entity inserted.
 */
package app.news.source;

import kotlinx.serialization.SerializationStrategy;

import com.bravevan.cache.database.AppDatabase_Impl;
import com.bravevan.cache.database.entities.campaign.BulletEntity;
import com.bravevan.cache.database.entities.campaign.CampaignEntity;
import com.bravevan.cache.database.entities.campaign.CampaignScreenEntity;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import androidx.room.EntityInsertionAdapter;

import kotlinx.serialization.internal.ArrayListSerializer;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CampaignInsertionAdapter extends EntityInsertionAdapter<CampaignEntity> {
  public final CampaignDao dao;

  public CampaignInsertionAdapter(final CampaignDao dao, AppDatabase_Impl __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // Placeholder order fixes the bind indexes: type is 1, bullets 10, introScreen 15 and
    // surveyVersion 18. Adding or moving a column means renumbering the bind calls below.
    return "INSERT OR REPLACE INTO `Campaigns` (`type`,`id`,`name`,`primaryImageUrl`,`secondaryImageUrl`,`primaryButtonTitle`,`secondaryButtonTitle`,`primaryText`,`secondaryText`,`bullets`,`primaryButtonUrl`,`secondaryButtonUrl`,`version`,`reportingId`,`introScreen`,`outroScreen`,`surveyId`,`surveyVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement stmt, final CampaignEntity value) {
    // Each nullable string column follows one pattern: bindNull for null, otherwise bindString at
    // the index of its position in the column list.
    final CampaignEntity _item = (CampaignEntity) value;
    if (_item.getType() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _item.getType());
    }
    if (_item.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _item.getId());
    }
    if (_item.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _item.getName());
    }
    if (_item.getPrimaryImageUrl() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _item.getPrimaryImageUrl());
    }
    if (_item.getSecondaryImageUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _item.getSecondaryImageUrl());
    }
    if (_item.getPrimaryButtonTitle() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _item.getPrimaryButtonTitle());
    }
    if (_item.getSecondaryButtonTitle() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _item.getSecondaryButtonTitle());
    }
    if (_item.getPrimaryText() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _item.getPrimaryText());
    }
    if (_item.getSecondaryText() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _item.getSecondaryText());
    }
    // Bullets use a nullable list serializer, so a null list is stored as the JSON text null
    // rather than SQL NULL; SelectCampaignCallable decodes it with the same serializer and gets
    // null back.
    final String tmp = dao.converters.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(BulletEntity.Companion.serializer())), _item.getBullets());
    stmt.bindString(10, tmp);
    if (_item.getPrimaryButtonUrl() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _item.getPrimaryButtonUrl());
    }
    if (_item.getSecondaryButtonUrl() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _item.getSecondaryButtonUrl());
    }
    if (_item.getVersion() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _item.getVersion());
    }
    if (_item.getReportingId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _item.getReportingId());
    }
    // Intro and outro screens are encoded the same way as bullets, with a nullable
    // CampaignScreenEntity serializer, so each of these columns always receives a string.
    final String tmp_1 = dao.jsonHelper.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(CampaignScreenEntity.Companion.serializer()), _item.getIntroScreen());
    stmt.bindString(15, tmp_1);
    final String tmp_2 = dao.jsonHelper.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(CampaignScreenEntity.Companion.serializer()), _item.getOutroScreen());
    stmt.bindString(16, tmp_2);
    if (_item.getSurveyId() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _item.getSurveyId());
    }
    if (_item.getSurveyVersion() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, _item.getSurveyVersion());
    }
  }
}
