/*
 * Implements the Room-backed SQLite store behind AppDatabase: it creates, drops, checks and clears
 * nine data tables and hands out one lazily built data-source object each for stories, categories,
 * campaigns and configuration. Room calls createOpenHelper and createInvalidationTracker while the
 * database is being built. The open helper's delegate creates the tables on a fresh file and
 * compares an existing file's stored identity and table layouts with the ones written here. On
 * every open it turns on foreign keys, then starts invalidation tracking, then runs registered
 * callbacks. The accessors pass this object to each implementation and use it as their lock, so
 * all queries share one open helper and one invalidation tracker. clearAllTables empties every
 * table in one transaction and must be called off the main thread.
 */
package com.bravevan.cache.database;

import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource;
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource_Impl;
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;
import app.news.source.CampaignDao;
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource_Impl;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Warnings for unchecked casts and deprecated APIs are suppressed for the whole class, not for
 * single statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unsynchronized null check in each accessor sees a fully created
  // instance published by another thread.
  private volatile LocalStoriesDataSource _localStoriesDataSource;

  // Same lazy, double-checked pattern as the stories field; filled on the first call to
  // localCategoriesDataSource.
  private volatile LocalCategoriesDataSource _localCategoriesDataSource;

  // Holds a CampaignDao instance once localCampaignDataSource has run; it stays null until then.
  private volatile LocalCampaignDataSource _localCampaignDataSource;

  // Filled on the first call to localConfigurationDataSource and reused for the life of this
  // database object.
  private volatile LocalConfigurationDataSource _localConfigurationDataSource;

  // Room builds this tracker once; DAOs and observers are told about writes only for the table
  // names given here.
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has FTS shadow tables and no database views are
    // declared.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the created tables exactly, including the capital C of Campaigns. A table
    // left out of this list would change without notifying observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "stories", "topStories", "topStoryItems", "Campaigns", "configuration", "offers", "single_promo", "single_offer");
  }

  // Builds the SQLite open helper that Room uses for every connection, wiring in the delegate
  // below for create, open, migrate and validate steps.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 39 is the schema version; when the file on disk carries a different version, Room looks for
    // migrations supplied in the configuration before it calls onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(39) {
      // Runs only for a file with no schema yet, inside the transaction the open helper wraps
      // around creation.
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // subCategories is TEXT NOT NULL, so an entity must always supply a serialized value, even
        // when there are no sub-categories.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `subCategories` TEXT NOT NULL, `parentId` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // Rows have two keys: the autoincrement integer storyId as primary key and the text id
        // that other rows point to. parentStoryId forms a tree within the table. Deleting a row
        // with id "a" also deletes every row whose parentStoryId is "a", and their children in
        // turn. Changing "a" rewrites those parentStoryId values. This happens only while foreign
        // keys are on, which onOpen arranges.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`storyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `parentStoryId` TEXT, `elementType` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `level` INTEGER NOT NULL, `treatment` TEXT, `url` TEXT, `summary` TEXT, `publishedDate` TEXT, `displayDate` TEXT, `authors` TEXT, `isPremium` INTEGER, `label` TEXT, `tags` TEXT, `image` TEXT, `content` TEXT, `additionalProperties` TEXT, `caption` TEXT, `subtitle` TEXT, `headline` TEXT, `publishDate` TEXT, `ctaHeadline` TEXT, `ctaUrl` TEXT, `categoryId` TEXT, `topStoryType` TEXT, `websiteUrl` TEXT, `creditsIds` TEXT, `byLine` TEXT, `firstPublishDate` TEXT, `lastUpdatedDate` TEXT, `isSaved` INTEGER, `viewDate` INTEGER, `interests` TEXT, `embed_html` TEXT, `embed_type` TEXT, `embed_url` TEXT, `embed_thumbnailUrl` TEXT, `_creditsby` TEXT, `_taxonomytagsEntity` TEXT, `_taxonomytopicsEntity` TEXT, `_taxonomyauxiliariesEntity` TEXT, `_taxonomykeywordsEntity` TEXT, `_taxonomysectionsEntity` TEXT, `_taxonomynamedEntity` TEXT, `_taxonomyprimarySectionEntity` TEXT, `_taxonomycategoryEntity` TEXT, `_taxonomycontentTopicEntity` TEXT, `_taxonomyentityEntity` TEXT, `headlines_basic` TEXT, `headlines_mobile` TEXT, `headlines_native` TEXT, `headlines_print` TEXT, `headlines_tablet` TEXT, `headlines_web` TEXT, `headlines_metaTitle` TEXT, `description_basic` TEXT, FOREIGN KEY(`parentStoryId`) REFERENCES `stories`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index is what lets id serve as the parent key of the self-referencing foreign
        // key. SQLite reports a foreign key mismatch if the referenced column is neither a primary
        // key nor uniquely indexed, so this index cannot be dropped or made non-unique.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stories_id` ON `stories` (`id`)");
        // Also lets SQLite find child rows quickly when a cascade runs from a parent's id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stories_parentStoryId` ON `stories` (`parentStoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stories_elementType` ON `stories` (`elementType`)");
        // Column order matters: lookups by parentStoryId, or by parentStoryId plus elementType, or
        // by all three, can use it, and results come sorted by position within a parent and type.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stories_parentStoryId_elementType_position` ON `stories` (`parentStoryId`, `elementType`, `position`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stories_parentStoryId_elementType` ON `stories` (`parentStoryId`, `elementType`)");
        // storyId here is TEXT and points at topStoryItems.id, not at the integer
        // topStoryItems.storyId. Deleting an item deletes the topStories rows that point to it.
        // With NO ACTION on update, changing an item's id is refused while a topStories row still
        // references it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topStories` (`id` TEXT NOT NULL, `storyId` TEXT NOT NULL, `section` TEXT NOT NULL, `position` INTEGER NOT NULL, `fetchTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`storyId`) REFERENCES `topStoryItems`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same columns as stories but with no foreign key, so parentStoryId values are not checked
        // and nothing cascades inside this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topStoryItems` (`storyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `parentStoryId` TEXT, `elementType` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `level` INTEGER NOT NULL, `treatment` TEXT, `url` TEXT, `summary` TEXT, `publishedDate` TEXT, `displayDate` TEXT, `authors` TEXT, `isPremium` INTEGER, `label` TEXT, `tags` TEXT, `image` TEXT, `content` TEXT, `additionalProperties` TEXT, `caption` TEXT, `subtitle` TEXT, `headline` TEXT, `publishDate` TEXT, `ctaHeadline` TEXT, `ctaUrl` TEXT, `categoryId` TEXT, `topStoryType` TEXT, `websiteUrl` TEXT, `creditsIds` TEXT, `byLine` TEXT, `firstPublishDate` TEXT, `lastUpdatedDate` TEXT, `isSaved` INTEGER, `viewDate` INTEGER, `interests` TEXT, `embed_html` TEXT, `embed_type` TEXT, `embed_url` TEXT, `embed_thumbnailUrl` TEXT, `_creditsby` TEXT, `_taxonomytagsEntity` TEXT, `_taxonomytopicsEntity` TEXT, `_taxonomyauxiliariesEntity` TEXT, `_taxonomykeywordsEntity` TEXT, `_taxonomysectionsEntity` TEXT, `_taxonomynamedEntity` TEXT, `_taxonomyprimarySectionEntity` TEXT, `_taxonomycategoryEntity` TEXT, `_taxonomycontentTopicEntity` TEXT, `_taxonomyentityEntity` TEXT, `headlines_basic` TEXT, `headlines_mobile` TEXT, `headlines_native` TEXT, `headlines_print` TEXT, `headlines_tablet` TEXT, `headlines_web` TEXT, `headlines_metaTitle` TEXT, `description_basic` TEXT)");
        // Unique id here is required for the topStories foreign key in the same way
        // index_stories_id is for stories.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_topStoryItems_id` ON `topStoryItems` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_topStoryItems_parentStoryId` ON `topStoryItems` (`parentStoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_topStoryItems_elementType` ON `topStoryItems` (`elementType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_topStoryItems_parentStoryId_elementType_position` ON `topStoryItems` (`parentStoryId`, `elementType`, `position`)");
        // id is the only NOT NULL column, so a campaign row needs nothing but its text key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Campaigns` (`type` TEXT, `id` TEXT NOT NULL, `name` TEXT, `primaryImageUrl` TEXT, `secondaryImageUrl` TEXT, `primaryButtonTitle` TEXT, `secondaryButtonTitle` TEXT, `primaryText` TEXT, `secondaryText` TEXT, `bullets` TEXT, `primaryButtonUrl` TEXT, `secondaryButtonUrl` TEXT, `version` TEXT, `reportingId` TEXT, `introScreen` TEXT, `outroScreen` TEXT, `surveyId` TEXT, `surveyVersion` TEXT, PRIMARY KEY(`id`))");
        // The configuration cache of LocalConfigurationDataSource_Impl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER NOT NULL, `adAffiliateAbr` TEXT, `adApproach` TEXT, `adBannerRefreshInterval` TEXT, `adInriverAfter` INTEGER, `adNetworkId` TEXT, `appName` TEXT, `affiliate` TEXT, `name` TEXT, `feedbackAddress` TEXT, `omnitureAppName` TEXT, `pushChannels` TEXT, PRIMARY KEY(`id`))");
        // An INTEGER primary key that is not AUTOINCREMENT, so callers choose the id. Inserting an
        // id that already exists fails unless the DAO uses a replace strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` INTEGER NOT NULL, `iapIdAndroid` TEXT, `termIdAndroid` TEXT, PRIMARY KEY(`id`))");
        // consumerRevenueId is NOT NULL while every text field may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `single_promo` (`id` INTEGER NOT NULL, `button1Text` TEXT, `buttonText` TEXT, `headerText` TEXT, `bodyText` TEXT, `bodyText1` TEXT, `consumerRevenueId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `single_offer` (`id` INTEGER NOT NULL, `bodyText1` TEXT, `buttonText` TEXT, `headerText` TEXT, `bodyText` TEXT, `bestOffer` TEXT, `consumerRevenueId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the schema identity that Room reads on later opens to decide whether the file
        // matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash must equal the first hash passed to RoomOpenHelper below. OR REPLACE overwrites
        // the single row with key 42, so a repeat run never adds a second identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '072c11e1d93812c1f67a2afc5ee864a4')");
      }

      // Drops exactly the nine data tables created above; room_master_table is not in the list.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS makes each drop harmless when a table was never created, so a partly created
        // file can still be reset.
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `topStories`");
        db.execSQL("DROP TABLE IF EXISTS `topStoryItems`");
        db.execSQL("DROP TABLE IF EXISTS `Campaigns`");
        db.execSQL("DROP TABLE IF EXISTS `configuration`");
        db.execSQL("DROP TABLE IF EXISTS `offers`");
        db.execSQL("DROP TABLE IF EXISTS `single_promo`");
        db.execSQL("DROP TABLE IF EXISTS `single_offer`");
      }

      // Nothing is seeded on first creation, so every table starts empty until the data sources
      // write to it.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
      }

      // Runs on every open after creation or migration. The order of the steps below is
      // deliberate.
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // Stored first so that the tracker setup and the callbacks below work on the same
        // connection Room will use.
        AppDatabase_Impl.this.mDatabase = db;
        // SQLite starts each connection with foreign keys off. Without this, the CASCADE actions
        // on stories and topStories would not run, and orphaned child rows would remain.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the change-tracking setup for the tables named in createInvalidationTracker; it
        // must come before any callback that might write.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, so a callback registered during this loop is not run on this
          // open.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Called before migrations run; it removes any FTS sync triggers so a migration can alter
      // tables freely.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Room runs this after migrations, or when the file has no identity row, to confirm that the
      // tables on disk match the expected layout. It stops at the first table that differs.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (0 means not
        // part of the key), default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(6);
        // Position 1 marks id as the first, and here the only, primary-key column, matching
        // PRIMARY KEY(`id`) in the DDL.
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("subCategories", new TableInfo.Column("subCategories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the nullable parentId in the CREATE statement. Flipping one side
        // without the other makes validation fail.
        _columnsCategories.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets record that categories has no foreign keys or indices; an extra index on disk
        // would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        // equals compares table name, columns, foreign keys and, when both sides carry them,
        // indices. Any single difference returns a failing result.
        if (!_infoCategories.equals(_existingCategories)) {
          // The message names the entity class and shows expected against found. Room rejects the
          // opened database with this text, and no later tables are checked.
          return new RoomOpenHelper.ValidationResult(false, "categories(com.bravevan.cache.database.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Every column listed here must also appear in the CREATE statement for stories with the
        // same type and nullability, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(58);
        // storyId is the integer primary key (position 1), while the text id below is only NOT
        // NULL, with uniqueness enforced by an index.
        _columnsStories.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("parentStoryId", new TableInfo.Column("parentStoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("elementType", new TableInfo.Column("elementType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position and level are NOT NULL integers, so entities must map them from non-null
        // fields.
        _columnsStories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("treatment", new TableInfo.Column("treatment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Boolean-like fields such as isPremium and isSaved are nullable INTEGER columns, so a
        // missing value stays NULL rather than 0.
        _columnsStories.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("additionalProperties", new TableInfo.Column("additionalProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("ctaHeadline", new TableInfo.Column("ctaHeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("topStoryType", new TableInfo.Column("topStoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("creditsIds", new TableInfo.Column("creditsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("byLine", new TableInfo.Column("byLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("firstPublishDate", new TableInfo.Column("firstPublishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("viewDate", new TableInfo.Column("viewDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("embed_html", new TableInfo.Column("embed_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("embed_type", new TableInfo.Column("embed_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("embed_url", new TableInfo.Column("embed_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("embed_thumbnailUrl", new TableInfo.Column("embed_thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Underscore-prefixed and headlines_ or embed_ columns come from prefixed embedded fields;
        // the stored names are these exact strings.
        _columnsStories.put("_creditsby", new TableInfo.Column("_creditsby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomytagsEntity", new TableInfo.Column("_taxonomytagsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomytopicsEntity", new TableInfo.Column("_taxonomytopicsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomyauxiliariesEntity", new TableInfo.Column("_taxonomyauxiliariesEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomykeywordsEntity", new TableInfo.Column("_taxonomykeywordsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomysectionsEntity", new TableInfo.Column("_taxonomysectionsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomynamedEntity", new TableInfo.Column("_taxonomynamedEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomyprimarySectionEntity", new TableInfo.Column("_taxonomyprimarySectionEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomycategoryEntity", new TableInfo.Column("_taxonomycategoryEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomycontentTopicEntity", new TableInfo.Column("_taxonomycontentTopicEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("_taxonomyentityEntity", new TableInfo.Column("_taxonomyentityEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_basic", new TableInfo.Column("headlines_basic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_mobile", new TableInfo.Column("headlines_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_native", new TableInfo.Column("headlines_native", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_print", new TableInfo.Column("headlines_print", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_tablet", new TableInfo.Column("headlines_tablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_web", new TableInfo.Column("headlines_web", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("headlines_metaTitle", new TableInfo.Column("headlines_metaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("description_basic", new TableInfo.Column("description_basic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 matches the single self-referencing key declared in the DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, on-delete, on-update, local columns and referenced
        // columns. Both actions here are CASCADE, matching the DDL.
        _foreignKeysStories.add(new TableInfo.ForeignKey("stories", "CASCADE", "CASCADE", Arrays.asList("parentStoryId"), Arrays.asList("id")));
        // All five indices from the CREATE INDEX statements must be listed, with the same names,
        // because index names are part of the comparison.
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(5);
        // true marks the unique index; it is the one whose loss would break the foreign key above.
        _indicesStories.add(new TableInfo.Index("index_stories_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesStories.add(new TableInfo.Index("index_stories_parentStoryId", false, Arrays.asList("parentStoryId"), Arrays.asList("ASC")));
        _indicesStories.add(new TableInfo.Index("index_stories_elementType", false, Arrays.asList("elementType"), Arrays.asList("ASC")));
        // One ASC entry per column, in the same order as the column list.
        _indicesStories.add(new TableInfo.Index("index_stories_parentStoryId_elementType_position", false, Arrays.asList("parentStoryId", "elementType", "position"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesStories.add(new TableInfo.Index("index_stories_parentStoryId_elementType", false, Arrays.asList("parentStoryId", "elementType"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.bravevan.cache.database.entities.topstories.StoryItemEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // topStories has a text primary key, and every column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTopStories = new HashMap<String, TableInfo.Column>(5);
        _columnsTopStories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStories.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStories.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fetchTimestamp is a NOT NULL integer; its unit is whatever the DAO writes.
        _columnsTopStories.put("fetchTimestamp", new TableInfo.Column("fetchTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One key, from topStories.storyId to topStoryItems.id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopStories = new HashSet<TableInfo.ForeignKey>(1);
        // Traced against the DDL "ON UPDATE NO ACTION ON DELETE CASCADE": the second argument is
        // on-delete and the third is on-update. Swapping them would make validation fail even
        // though the table is unchanged.
        _foreignKeysTopStories.add(new TableInfo.ForeignKey("topStoryItems", "CASCADE", "NO ACTION", Arrays.asList("storyId"), Arrays.asList("id")));
        // Empty even though storyId is a foreign key column, because no CREATE INDEX was issued
        // for topStories.
        final HashSet<TableInfo.Index> _indicesTopStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopStories = new TableInfo("topStories", _columnsTopStories, _foreignKeysTopStories, _indicesTopStories);
        final TableInfo _existingTopStories = TableInfo.read(db, "topStories");
        if (!_infoTopStories.equals(_existingTopStories)) {
          return new RoomOpenHelper.ValidationResult(false, "topStories(com.bravevan.cache.database.entities.topstories.TopStoryEntity).\n"
                  + " Expected:\n" + _infoTopStories + "\n"
                  + " Found:\n" + _existingTopStories);
        }
        // Mirrors the stories column list entry by entry; a column added to one of the two tables
        // is not added to the other here.
        final HashMap<String, TableInfo.Column> _columnsTopStoryItems = new HashMap<String, TableInfo.Column>(58);
        _columnsTopStoryItems.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("parentStoryId", new TableInfo.Column("parentStoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("elementType", new TableInfo.Column("elementType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("treatment", new TableInfo.Column("treatment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("additionalProperties", new TableInfo.Column("additionalProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("ctaHeadline", new TableInfo.Column("ctaHeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("topStoryType", new TableInfo.Column("topStoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("creditsIds", new TableInfo.Column("creditsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("byLine", new TableInfo.Column("byLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("firstPublishDate", new TableInfo.Column("firstPublishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("viewDate", new TableInfo.Column("viewDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("embed_html", new TableInfo.Column("embed_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("embed_type", new TableInfo.Column("embed_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("embed_url", new TableInfo.Column("embed_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("embed_thumbnailUrl", new TableInfo.Column("embed_thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_creditsby", new TableInfo.Column("_creditsby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomytagsEntity", new TableInfo.Column("_taxonomytagsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomytopicsEntity", new TableInfo.Column("_taxonomytopicsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomyauxiliariesEntity", new TableInfo.Column("_taxonomyauxiliariesEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomykeywordsEntity", new TableInfo.Column("_taxonomykeywordsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomysectionsEntity", new TableInfo.Column("_taxonomysectionsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomynamedEntity", new TableInfo.Column("_taxonomynamedEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomyprimarySectionEntity", new TableInfo.Column("_taxonomyprimarySectionEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomycategoryEntity", new TableInfo.Column("_taxonomycategoryEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomycontentTopicEntity", new TableInfo.Column("_taxonomycontentTopicEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("_taxonomyentityEntity", new TableInfo.Column("_taxonomyentityEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_basic", new TableInfo.Column("headlines_basic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_mobile", new TableInfo.Column("headlines_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_native", new TableInfo.Column("headlines_native", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_print", new TableInfo.Column("headlines_print", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_tablet", new TableInfo.Column("headlines_tablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_web", new TableInfo.Column("headlines_web", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("headlines_metaTitle", new TableInfo.Column("headlines_metaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopStoryItems.put("description_basic", new TableInfo.Column("description_basic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty, matching the CREATE statement for topStoryItems, which declares no foreign key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopStoryItems = new HashSet<TableInfo.ForeignKey>(0);
        // Four indices here, with no (parentStoryId, elementType) index as stories has; the set
        // must match the CREATE INDEX statements issued for this table.
        final HashSet<TableInfo.Index> _indicesTopStoryItems = new HashSet<TableInfo.Index>(4);
        _indicesTopStoryItems.add(new TableInfo.Index("index_topStoryItems_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTopStoryItems.add(new TableInfo.Index("index_topStoryItems_parentStoryId", false, Arrays.asList("parentStoryId"), Arrays.asList("ASC")));
        _indicesTopStoryItems.add(new TableInfo.Index("index_topStoryItems_elementType", false, Arrays.asList("elementType"), Arrays.asList("ASC")));
        _indicesTopStoryItems.add(new TableInfo.Index("index_topStoryItems_parentStoryId_elementType_position", false, Arrays.asList("parentStoryId", "elementType", "position"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTopStoryItems = new TableInfo("topStoryItems", _columnsTopStoryItems, _foreignKeysTopStoryItems, _indicesTopStoryItems);
        final TableInfo _existingTopStoryItems = TableInfo.read(db, "topStoryItems");
        if (!_infoTopStoryItems.equals(_existingTopStoryItems)) {
          return new RoomOpenHelper.ValidationResult(false, "topStoryItems(com.bravevan.cache.database.entities.topstories.TopStoryItemEntity).\n"
                  + " Expected:\n" + _infoTopStoryItems + "\n"
                  + " Found:\n" + _existingTopStoryItems);
        }
        // Campaigns uses a text id as its single primary-key column; all other columns are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCampaigns = new HashMap<String, TableInfo.Column>(18);
        _columnsCampaigns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 on the second declared column: position comes from PRIMARY
        // KEY(`id`), not from column order.
        _columnsCampaigns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("primaryImageUrl", new TableInfo.Column("primaryImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("secondaryImageUrl", new TableInfo.Column("secondaryImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("primaryButtonTitle", new TableInfo.Column("primaryButtonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("secondaryButtonTitle", new TableInfo.Column("secondaryButtonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("primaryText", new TableInfo.Column("primaryText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("secondaryText", new TableInfo.Column("secondaryText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("bullets", new TableInfo.Column("bullets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("primaryButtonUrl", new TableInfo.Column("primaryButtonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("secondaryButtonUrl", new TableInfo.Column("secondaryButtonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("reportingId", new TableInfo.Column("reportingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("introScreen", new TableInfo.Column("introScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("outroScreen", new TableInfo.Column("outroScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("surveyId", new TableInfo.Column("surveyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("surveyVersion", new TableInfo.Column("surveyVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices were created for Campaigns, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaigns = new TableInfo("Campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
        // The name is passed with its capital C, as created; TableInfo.read on a different
        // spelling would not match this table.
        final TableInfo _existingCampaigns = TableInfo.read(db, "Campaigns");
        if (!_infoCampaigns.equals(_existingCampaigns)) {
          return new RoomOpenHelper.ValidationResult(false, "Campaigns(com.bravevan.cache.database.entities.campaign.CampaignEntity).\n"
                  + " Expected:\n" + _infoCampaigns + "\n"
                  + " Found:\n" + _existingCampaigns);
        }
        // Reached only when the five tables checked above all matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "072c11e1d93812c1f67a2afc5ee864a4", "eefc913f8ab63bfe50217322298c8dc5");
    // A null name in the configuration gives an in-memory database; otherwise the file is opened
    // by name. The callback wires the delegate above into every open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room builder configuration, so the underlying SQLite
    // implementation is chosen there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared, so any version change must be covered by migrations supplied
  // in the builder configuration.
  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty fixed-size list; nothing is generated from the spec map that Room passes in.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs exist for Room to instantiate or require.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Room compares these lists with the converters supplied on the builder when the database is
  // created.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type is mapped to the converters it needs; none needs a provided one.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The stories and categories implementations report their own needs through a static method,
    // so this map follows any change to those DAOs.
    _typeConvertersMap.put(LocalStoriesDataSource.class, LocalStoriesDataSource_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalCategoriesDataSource.class, LocalCategoriesDataSource_Impl.getRequiredConverters());
    // The campaign data source declares no converters, so an empty list is recorded for it.
    _typeConvertersMap.put(LocalCampaignDataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LocalConfigurationDataSource.class, LocalConfigurationDataSource_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empties every data table in one transaction, then reclaims file space. The schema and
  // room_master_table are left in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API level 21 onward, foreign key checks can be deferred to commit time instead of being
    // turned off.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Everything from here to setTransactionSuccessful commits together, or nothing does.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring means a child row briefly left without its parent does not fail mid-way. By
        // commit time every table is empty, so the check passes.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The delete order matters only for cascades: deleting stories rows fires their ON DELETE
      // CASCADE, which finds nothing left to do once the table is emptied.
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `topStories`");
      _db.execSQL("DELETE FROM `topStoryItems`");
      _db.execSQL("DELETE FROM `Campaigns`");
      _db.execSQL("DELETE FROM `configuration`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `single_promo`");
      _db.execSQL("DELETE FROM `single_offer`");
      // If any DELETE throws, this is skipped and endTransaction rolls the whole clear back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores the setting for older devices, keeping onOpen's guarantee that foreign keys are
        // on for this connection.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller was already in an outer transaction,
      // endTransaction above does not close it, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final LocalStoriesDataSource localStoriesDataSource() {
    // Fast path without a lock once the instance exists; the lock is on this database object and
    // the field is checked again inside, so two threads racing here still create only one.
    if (_localStoriesDataSource != null) {
      return _localStoriesDataSource;
    } else {
      synchronized(this) {
        if(_localStoriesDataSource == null) {
          // The implementation receives this database, so its queries use the shared open helper
          // and invalidation tracker.
          _localStoriesDataSource = new LocalStoriesDataSource_Impl(this);
        }
        return _localStoriesDataSource;
      }
    }
  }

  @Override
  public final LocalCategoriesDataSource localCategoriesDataSource() {
    // Fast path without a lock once the instance exists; the lock is on this database object and
    // the field is checked again inside, so two threads racing here still create only one.
    if (_localCategoriesDataSource != null) {
      return _localCategoriesDataSource;
    } else {
      synchronized(this) {
        if(_localCategoriesDataSource == null) {
          _localCategoriesDataSource = new LocalCategoriesDataSource_Impl(this);
        }
        return _localCategoriesDataSource;
      }
    }
  }

  @Override
  public final LocalCampaignDataSource localCampaignDataSource() {
    // Fast path without a lock once the instance exists; the lock is on this database object and
    // the field is checked again inside, so two threads racing here still create only one.
    if (_localCampaignDataSource != null) {
      return _localCampaignDataSource;
    } else {
      synchronized(this) {
        if(_localCampaignDataSource == null) {
          // The campaign accessor hands out a CampaignDao rather than a class named after the
          // interface; it is built with this database like the others.
          _localCampaignDataSource = new CampaignDao(this);
        }
        return _localCampaignDataSource;
      }
    }
  }

  @Override
  public final LocalConfigurationDataSource localConfigurationDataSource() {
    // Fast path without a lock once the instance exists; the lock is on this database object and
    // the field is checked again inside, so two threads racing here still create only one.
    if (_localConfigurationDataSource != null) {
      return _localConfigurationDataSource;
    } else {
      synchronized(this) {
        if(_localConfigurationDataSource == null) {
          // Built with this database; its statements read and write the configuration table
          // created above.
          _localConfigurationDataSource = new LocalConfigurationDataSource_Impl(this);
        }
        return _localConfigurationDataSource;
      }
    }
  }
}
