/*
 * Runs a prepared campaign query against CampaignDao's database and maps the rows into
 * CampaignEntity objects. Column indexes are looked up by name once. Each row is then read field
 * by field, with bullets, introScreen and outroScreen decoded from JSON through the dao's Json
 * instances. The allRows flag picks the result shape: a list of every row for getAll, or a single
 * entity or null for getCampaign. The statement is released at the end of call, so each instance
 * serves one call.
 */
package app.news.source;

import kotlinx.serialization.DeserializationStrategy;

import android.database.Cursor;

import com.bravevan.cache.database.entities.campaign.BulletEntity;
import com.bravevan.cache.database.entities.campaign.CampaignEntity;
import com.bravevan.cache.database.entities.campaign.CampaignScreenEntity;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.serialization.internal.ArrayListSerializer;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SelectCampaignCallable implements Callable {
    /**
     * Takes ownership of the query: call releases it, and the caller must not reuse it afterwards.
     */
    public SelectCampaignCallable(CampaignDao campaignDao, RoomSQLiteQuery roomSQLiteQuery, boolean allRows) {
        this.dao = campaignDao;
        this.statement = roomSQLiteQuery;
        this.allRows = allRows;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The cursor and the statement must be released on every path, which is why the return
        // and the catch close both of them.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow fails when a column is missing, so a schema that lacks any of
            // the 18 columns throws before any row is read, and the catch still closes the cursor
            // and releases the statement.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int primaryImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryImageUrl");
            int secondaryImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryImageUrl");
            int primaryButtonTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryButtonTitle");
            int secondaryButtonTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryButtonTitle");
            int primaryTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryText");
            int secondaryTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryText");
            int bulletsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bullets");
            int primaryButtonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryButtonUrl");
            int secondaryButtonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryButtonUrl");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int reportingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportingId");
            int introScreenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "introScreen");
            int outroScreenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outroScreen");
            int surveyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyId");
            int surveyVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyVersion");
            // Without allRows only the first row is read, and a query with no match returns null.
            List<CampaignEntity> rows = new ArrayList<>();
            while (cursor.moveToNext()) {
                // surveyVersion starts null and is set only for a non-null column, which gives the
                // same result as the ternary used for the other strings.
                String surveyVersion = null;
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String primaryImageUrl = cursor.isNull(primaryImageUrlIndex) ? null : cursor.getString(primaryImageUrlIndex);
                String secondaryImageUrl = cursor.isNull(secondaryImageUrlIndex) ? null : cursor.getString(secondaryImageUrlIndex);
                String primaryButtonTitle = cursor.isNull(primaryButtonTitleIndex) ? null : cursor.getString(primaryButtonTitleIndex);
                String secondaryButtonTitle = cursor.isNull(secondaryButtonTitleIndex) ? null : cursor.getString(secondaryButtonTitleIndex);
                String primaryText = cursor.isNull(primaryTextIndex) ? null : cursor.getString(primaryTextIndex);
                String secondaryText = cursor.isNull(secondaryTextIndex) ? null : cursor.getString(secondaryTextIndex);
                String bulletsJson = cursor.isNull(bulletsIndex) ? null : cursor.getString(bulletsIndex);
                // A SQL NULL gives a null list without decoding, and the text null written by the
                // insertion adapter also decodes to null through the nullable serializer.
                // Malformed JSON makes decodeFromString throw, which reaches the catch.
                List bullets = bulletsJson == null ? null : (List) dao.converters.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(new ArrayListSerializer(BulletEntity.Companion.serializer())), bulletsJson);
                String primaryButtonUrl = cursor.isNull(primaryButtonUrlIndex) ? null : cursor.getString(primaryButtonUrlIndex);
                String secondaryButtonUrl = cursor.isNull(secondaryButtonUrlIndex) ? null : cursor.getString(secondaryButtonUrlIndex);
                String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                String reportingId = cursor.isNull(reportingIdIndex) ? null : cursor.getString(reportingIdIndex);
                String introScreenJson = cursor.isNull(introScreenIndex) ? null : cursor.getString(introScreenIndex);

                // Screens decode the same way as bullets, each with a nullable
                // CampaignScreenEntity serializer.
                CampaignScreenEntity introScreen = introScreenJson == null ? null : (CampaignScreenEntity) dao.jsonHelper.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(CampaignScreenEntity.Companion.serializer()), introScreenJson);
                String outroScreenJson = cursor.isNull(outroScreenIndex) ? null : cursor.getString(outroScreenIndex);

                CampaignScreenEntity outroScreen = outroScreenJson == null ? null : (CampaignScreenEntity) dao.jsonHelper.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(CampaignScreenEntity.Companion.serializer()), outroScreenJson);
                String surveyId = cursor.isNull(surveyIdIndex) ? null : cursor.getString(surveyIdIndex);

                if (!cursor.isNull(surveyVersionIndex)) {
                    surveyVersion = cursor.getString(surveyVersionIndex);
                }

                // Arguments follow the column order of the insert statement. Swapping two of these
                // same-typed strings would still compile but would store them in the wrong fields.
                CampaignEntity campaign = new CampaignEntity(type, id, name, primaryImageUrl, secondaryImageUrl, primaryButtonTitle, secondaryButtonTitle, primaryText, secondaryText, bullets, primaryButtonUrl, secondaryButtonUrl, version, reportingId, introScreen, outroScreen, surveyId, surveyVersion);

                rows.add(campaign);
                // For getCampaign the loop ends after the first matching row, so further matches
                // are ignored.
                if (!allRows) break;
            }

            // The cursor is closed before the statement is released, so the RoomSQLiteQuery goes
            // back to Room's shared pool only after its results are no longer read.
            cursor.close();
            this.statement.release();
            // getAll on an empty table returns an empty list, getCampaign with no match returns
            // null, and getCampaign with matches returns the first row's entity.
            return allRows ? rows : rows.isEmpty() ? null : rows.get(0);
        } catch (Throwable th) {
            // The failure path repeats the cleanup and rethrows the original throwable unchanged.
            cursor.close();
            this.statement.release();

            throw th;
        }
    }

    public final RoomSQLiteQuery statement;

    /**
     * True for getAll and false for getCampaign, as CampaignDao passes them.
     */
    public final boolean allRows;

    public final CampaignDao dao;
}
