package com.bravevan.cache.database;

import pages.PageDao;
import pages.PageDao_Impl;

import stories.CampaignDao_Impl;
import app.news.source.StoryRepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import j4.j_2;

import l4.c_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unsynchronized null check in pageDao sees a fully created instance
  // published by another thread.
  public volatile PageDao_Impl pageDao;

  // Despite its name this field holds the CampaignDao_Impl returned from storyRepository; it is
  // volatile for the same double-checked creation as pageDao.
  public volatile CampaignDao_Impl categoryDao;

  @Override
  public final j_2 d() {
    // Both maps are empty because the schema has no shadow tables and no views.
    HashMap<String, HashSet<String>> _shadowTablesMap = new HashMap<String, HashSet<String>>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here are the five created below; a table added to the schema and left
    // out of this list is not part of what this object is built with.
    return new j_2(this, _shadowTablesMap, _viewTables, "categories", "stories", "topStories", "topStoryItems", "Campaigns");
  }

  @Override
  public final s4.c_2 e(DatabaseConfiguration config) {
    // The number 39 is handed to the delegate as its version; changing any table, column or index
    // below without changing it leaves an existing file whose layout no longer matches what line
    // 93 onward expects.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(39) {
      @Override
      public final void a(t4.b db) {
        db.u("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `subCategories` TEXT NOT NULL, `parentId` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // A story row can point at another story through parentStoryId, which references
        // stories.id; deleting or renaming the parent's id cascades to its children, and that only
        // works because id has the unique index created on the next line.
        db.u("CREATE TABLE IF NOT EXISTS `stories` (`storyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `parentStoryId` TEXT, `elementType` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `level` INTEGER NOT NULL, `treatment` TEXT, `url` TEXT, `summary` TEXT, `publishedDate` TEXT, `displayDate` TEXT, `authors` TEXT, `isPremium` INTEGER, `label` TEXT, `tags` TEXT, `image` TEXT, `content` TEXT, `additionalProperties` TEXT, `caption` TEXT, `subtitle` TEXT, `headline` TEXT, `publishDate` TEXT, `ctaHeadline` TEXT, `ctaUrl` TEXT, `categoryId` TEXT, `topStoryType` TEXT, `websiteUrl` TEXT, `creditsIds` TEXT, `byLine` TEXT, `firstPublishDate` TEXT, `lastUpdatedDate` TEXT, `isSaved` INTEGER, `viewDate` INTEGER, `interests` TEXT, `embed_html` TEXT, `embed_type` TEXT, `embed_url` TEXT, `embed_thumbnailUrl` TEXT, `_creditsby` TEXT, `_taxonomytagsEntity` TEXT, `_taxonomytopicsEntity` TEXT, `_taxonomyauxiliariesEntity` TEXT, `_taxonomykeywordsEntity` TEXT, `_taxonomysectionsEntity` TEXT, `_taxonomynamedEntity` TEXT, `_taxonomyprimarySectionEntity` TEXT, `_taxonomycategoryEntity` TEXT, `_taxonomycontentTopicEntity` TEXT, `_taxonomyentityEntity` TEXT, `headlines_basic` TEXT, `headlines_mobile` TEXT, `headlines_native` TEXT, `headlines_print` TEXT, `headlines_tablet` TEXT, `headlines_web` TEXT, `headlines_metaTitle` TEXT, `description_basic` TEXT, FOREIGN KEY(`parentStoryId`) REFERENCES `stories`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This unique index is required by the self reference above, since a foreign key must
        // target a unique column; two stories with the same id are rejected.
        db.u("CREATE UNIQUE INDEX IF NOT EXISTS `index_stories_id` ON `stories` (`id`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_stories_parentStoryId` ON `stories` (`parentStoryId`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_stories_elementType` ON `stories` (`elementType`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_stories_parentStoryId_elementType_position` ON `stories` (`parentStoryId`, `elementType`, `position`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_stories_parentStoryId_elementType` ON `stories` (`parentStoryId`, `elementType`)");
        // topStories.storyId is TEXT and points at topStoryItems.id, not at the INTEGER storyId
        // key of that table; deleting an item removes its topStories rows, while changing an
        // item's id is not cascaded.
        db.u("CREATE TABLE IF NOT EXISTS `topStories` (`id` TEXT NOT NULL, `storyId` TEXT NOT NULL, `section` TEXT NOT NULL, `position` INTEGER NOT NULL, `fetchTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`storyId`) REFERENCES `topStoryItems`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // topStoryItems has the same columns as stories but no self reference and only four of the
        // five indexes; it lacks the two-column parentStoryId, elementType index, and the
        // validation at lines 261 to 265 expects exactly these four.
        db.u("CREATE TABLE IF NOT EXISTS `topStoryItems` (`storyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `parentStoryId` TEXT, `elementType` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `level` INTEGER NOT NULL, `treatment` TEXT, `url` TEXT, `summary` TEXT, `publishedDate` TEXT, `displayDate` TEXT, `authors` TEXT, `isPremium` INTEGER, `label` TEXT, `tags` TEXT, `image` TEXT, `content` TEXT, `additionalProperties` TEXT, `caption` TEXT, `subtitle` TEXT, `headline` TEXT, `publishDate` TEXT, `ctaHeadline` TEXT, `ctaUrl` TEXT, `categoryId` TEXT, `topStoryType` TEXT, `websiteUrl` TEXT, `creditsIds` TEXT, `byLine` TEXT, `firstPublishDate` TEXT, `lastUpdatedDate` TEXT, `isSaved` INTEGER, `viewDate` INTEGER, `interests` TEXT, `embed_html` TEXT, `embed_type` TEXT, `embed_url` TEXT, `embed_thumbnailUrl` TEXT, `_creditsby` TEXT, `_taxonomytagsEntity` TEXT, `_taxonomytopicsEntity` TEXT, `_taxonomyauxiliariesEntity` TEXT, `_taxonomykeywordsEntity` TEXT, `_taxonomysectionsEntity` TEXT, `_taxonomynamedEntity` TEXT, `_taxonomyprimarySectionEntity` TEXT, `_taxonomycategoryEntity` TEXT, `_taxonomycontentTopicEntity` TEXT, `_taxonomyentityEntity` TEXT, `headlines_basic` TEXT, `headlines_mobile` TEXT, `headlines_native` TEXT, `headlines_print` TEXT, `headlines_tablet` TEXT, `headlines_web` TEXT, `headlines_metaTitle` TEXT, `description_basic` TEXT)");
        // topStories refers to this column, so the unique index here is what lets that foreign key
        // be declared.
        db.u("CREATE UNIQUE INDEX IF NOT EXISTS `index_topStoryItems_id` ON `topStoryItems` (`id`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_topStoryItems_parentStoryId` ON `topStoryItems` (`parentStoryId`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_topStoryItems_elementType` ON `topStoryItems` (`elementType`)");
        db.u("CREATE INDEX IF NOT EXISTS `index_topStoryItems_parentStoryId_elementType_position` ON `topStoryItems` (`parentStoryId`, `elementType`, `position`)");
        db.u("CREATE TABLE IF NOT EXISTS `Campaigns` (`type` TEXT, `id` TEXT NOT NULL, `name` TEXT, `primaryImageUrl` TEXT, `secondaryImageUrl` TEXT, `primaryButtonTitle` TEXT, `secondaryButtonTitle` TEXT, `primaryText` TEXT, `secondaryText` TEXT, `bullets` TEXT, `primaryButtonUrl` TEXT, `secondaryButtonUrl` TEXT, `version` TEXT, `reportingId` TEXT, `introScreen` TEXT, `outroScreen` TEXT, `surveyId` TEXT, `surveyVersion` TEXT, PRIMARY KEY(`id`))");
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the first hash at line 303; if the
        // two stop matching, the stored schema is not recognised as this one.
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '072c11e1d93812c1f67a2afc5ee864a4')");
      }

      @Override
      public final void b(t4.b db) {
        // Only the five entity tables are dropped; room_master_table is left in place and is
        // rewritten by the INSERT OR REPLACE at line 60 when the tables are created again.
        db.u("DROP TABLE IF EXISTS `categories`");
        // stories is dropped before topStories and topStoryItems; a new table list must keep every
        // table here as well as at line 37 and in the creation method.
        db.u("DROP TABLE IF EXISTS `stories`");
        db.u("DROP TABLE IF EXISTS `topStories`");
        db.u("DROP TABLE IF EXISTS `topStoryItems`");
        db.u("DROP TABLE IF EXISTS `Campaigns`");
      }

      // Nothing is done at this point; the method is kept empty.
      @Override
      public final void c(t4.b db) {
      }

      @Override
      public final void d(t4.b db) {
        // The connection is stored on the outer instance before anything else so later steps in
        // this method and the registered callbacks see the open database.
        AppDatabase_Impl.this.a = db;
        // Foreign keys are switched on for every opened connection, since the cascade rules on
        // stories and topStories declared below take effect only while this setting is on.
        db.u("PRAGMA foreign_keys = ON");
        // This runs after the foreign key setting, so whatever it does on the connection sees
        // cascades already active.
        AppDatabase_Impl.this.k(db);
        // The callback list may be null, so it is checked before the loop; callbacks then run in
        // list order, after the setup steps above.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.g.get(_i)).a(db);
          }
        }
      }

      @Override
      public final void e(t4.b db) {
        l4.b.a(db);
      }

      // Each table is rebuilt from the expected description and compared with what is read from
      // the open file, in the order categories, stories, topStories, topStoryItems, Campaigns; the
      // first mismatch stops the check and names that table.
      @Override
      public final RoomOpenHelper.ValidationResult f(t4.b db) {
        final HashMap<String, c_2.a_2> _columnsCategories = new HashMap<String, c_2.a_2>(6);
        // The first number marks the primary key column: 1 for id here, 0 for the others; the
        // boolean is the NOT NULL flag and must agree with the CREATE TABLE at line 45.
        _columnsCategories.put("id", new c_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsCategories.put("name", new c_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsCategories.put("enabled", new c_2.a_2(0, 1, "enabled", "INTEGER", null, true));
        _columnsCategories.put("subCategories", new c_2.a_2(0, 1, "subCategories", "TEXT", null, true));
        _columnsCategories.put("parentId", new c_2.a_2(0, 1, "parentId", "TEXT", null, false));
        _columnsCategories.put("url", new c_2.a_2(0, 1, "url", "TEXT", null, false));
        final HashSet<c_2.b> _foreignKeysCategories = new HashSet<c_2.b>(0);
        final HashSet<c_2.d_2> _indicesCategories = new HashSet<c_2.d_2>(0);
        final c_2 _infoCategories = new c_2("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final c_2 _existingCategories = c_2.a(db, "categories");
        // A mismatch returns a result carrying false and a message with both the expected and the
        // found layout, so the difference can be read from the text.
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult("categories(com.bravevan.cache.database.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories, false);
        }
        // The capacity of 58 equals the number of columns put into this map, matching the column
        // list of the stories table at line 46.
        final HashMap<String, c_2.a_2> _columnsStories = new HashMap<String, c_2.a_2>(58);
        // storyId is the INTEGER autoincrement key, separate from the TEXT id column that other
        // rows refer to.
        _columnsStories.put("storyId", new c_2.a_2(1, 1, "storyId", "INTEGER", null, true));
        _columnsStories.put("id", new c_2.a_2(0, 1, "id", "TEXT", null, true));
        _columnsStories.put("parentStoryId", new c_2.a_2(0, 1, "parentStoryId", "TEXT", null, false));
        _columnsStories.put("elementType", new c_2.a_2(0, 1, "elementType", "TEXT", null, false));
        _columnsStories.put("position", new c_2.a_2(0, 1, "position", "INTEGER", null, true));
        _columnsStories.put("type", new c_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsStories.put("level", new c_2.a_2(0, 1, "level", "INTEGER", null, true));
        _columnsStories.put("treatment", new c_2.a_2(0, 1, "treatment", "TEXT", null, false));
        _columnsStories.put("url", new c_2.a_2(0, 1, "url", "TEXT", null, false));
        _columnsStories.put("summary", new c_2.a_2(0, 1, "summary", "TEXT", null, false));
        _columnsStories.put("publishedDate", new c_2.a_2(0, 1, "publishedDate", "TEXT", null, false));
        _columnsStories.put("displayDate", new c_2.a_2(0, 1, "displayDate", "TEXT", null, false));
        _columnsStories.put("authors", new c_2.a_2(0, 1, "authors", "TEXT", null, false));
        _columnsStories.put("isPremium", new c_2.a_2(0, 1, "isPremium", "INTEGER", null, false));
        _columnsStories.put("label", new c_2.a_2(0, 1, "label", "TEXT", null, false));
        _columnsStories.put("tags", new c_2.a_2(0, 1, "tags", "TEXT", null, false));
        _columnsStories.put("image", new c_2.a_2(0, 1, "image", "TEXT", null, false));
        _columnsStories.put("content", new c_2.a_2(0, 1, "content", "TEXT", null, false));
        _columnsStories.put("additionalProperties", new c_2.a_2(0, 1, "additionalProperties", "TEXT", null, false));
        _columnsStories.put("caption", new c_2.a_2(0, 1, "caption", "TEXT", null, false));
        _columnsStories.put("subtitle", new c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
        _columnsStories.put("headline", new c_2.a_2(0, 1, "headline", "TEXT", null, false));
        _columnsStories.put("publishDate", new c_2.a_2(0, 1, "publishDate", "TEXT", null, false));
        _columnsStories.put("ctaHeadline", new c_2.a_2(0, 1, "ctaHeadline", "TEXT", null, false));
        _columnsStories.put("ctaUrl", new c_2.a_2(0, 1, "ctaUrl", "TEXT", null, false));
        _columnsStories.put("categoryId", new c_2.a_2(0, 1, "categoryId", "TEXT", null, false));
        _columnsStories.put("topStoryType", new c_2.a_2(0, 1, "topStoryType", "TEXT", null, false));
        _columnsStories.put("websiteUrl", new c_2.a_2(0, 1, "websiteUrl", "TEXT", null, false));
        _columnsStories.put("creditsIds", new c_2.a_2(0, 1, "creditsIds", "TEXT", null, false));
        _columnsStories.put("byLine", new c_2.a_2(0, 1, "byLine", "TEXT", null, false));
        _columnsStories.put("firstPublishDate", new c_2.a_2(0, 1, "firstPublishDate", "TEXT", null, false));
        _columnsStories.put("lastUpdatedDate", new c_2.a_2(0, 1, "lastUpdatedDate", "TEXT", null, false));
        _columnsStories.put("isSaved", new c_2.a_2(0, 1, "isSaved", "INTEGER", null, false));
        _columnsStories.put("viewDate", new c_2.a_2(0, 1, "viewDate", "INTEGER", null, false));
        _columnsStories.put("interests", new c_2.a_2(0, 1, "interests", "TEXT", null, false));
        _columnsStories.put("embed_html", new c_2.a_2(0, 1, "embed_html", "TEXT", null, false));
        _columnsStories.put("embed_type", new c_2.a_2(0, 1, "embed_type", "TEXT", null, false));
        _columnsStories.put("embed_url", new c_2.a_2(0, 1, "embed_url", "TEXT", null, false));
        _columnsStories.put("embed_thumbnailUrl", new c_2.a_2(0, 1, "embed_thumbnailUrl", "TEXT", null, false));
        _columnsStories.put("_creditsby", new c_2.a_2(0, 1, "_creditsby", "TEXT", null, false));
        _columnsStories.put("_taxonomytagsEntity", new c_2.a_2(0, 1, "_taxonomytagsEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomytopicsEntity", new c_2.a_2(0, 1, "_taxonomytopicsEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomyauxiliariesEntity", new c_2.a_2(0, 1, "_taxonomyauxiliariesEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomykeywordsEntity", new c_2.a_2(0, 1, "_taxonomykeywordsEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomysectionsEntity", new c_2.a_2(0, 1, "_taxonomysectionsEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomynamedEntity", new c_2.a_2(0, 1, "_taxonomynamedEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomyprimarySectionEntity", new c_2.a_2(0, 1, "_taxonomyprimarySectionEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomycategoryEntity", new c_2.a_2(0, 1, "_taxonomycategoryEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomycontentTopicEntity", new c_2.a_2(0, 1, "_taxonomycontentTopicEntity", "TEXT", null, false));
        _columnsStories.put("_taxonomyentityEntity", new c_2.a_2(0, 1, "_taxonomyentityEntity", "TEXT", null, false));
        _columnsStories.put("headlines_basic", new c_2.a_2(0, 1, "headlines_basic", "TEXT", null, false));
        _columnsStories.put("headlines_mobile", new c_2.a_2(0, 1, "headlines_mobile", "TEXT", null, false));
        _columnsStories.put("headlines_native", new c_2.a_2(0, 1, "headlines_native", "TEXT", null, false));
        _columnsStories.put("headlines_print", new c_2.a_2(0, 1, "headlines_print", "TEXT", null, false));
        _columnsStories.put("headlines_tablet", new c_2.a_2(0, 1, "headlines_tablet", "TEXT", null, false));
        _columnsStories.put("headlines_web", new c_2.a_2(0, 1, "headlines_web", "TEXT", null, false));
        _columnsStories.put("headlines_metaTitle", new c_2.a_2(0, 1, "headlines_metaTitle", "TEXT", null, false));
        _columnsStories.put("description_basic", new c_2.a_2(0, 1, "description_basic", "TEXT", null, false));
        final HashSet<c_2.b> _foreignKeysStories = new HashSet<c_2.b>(1);
        // The expected foreign key lists CASCADE for both update and delete, matching the clause
        // on line 46.
        _foreignKeysStories.add(new c_2.b("stories", "CASCADE", "CASCADE", Arrays.asList("parentStoryId"), Arrays.asList("id")));
        // Five indexes are expected; dropping or adding an index at lines 47 to 51 without
        // changing this set makes validation fail.
        final HashSet<c_2.d_2> _indicesStories = new HashSet<c_2.d_2>(5);
        _indicesStories.add(new c_2.d_2("index_stories_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesStories.add(new c_2.d_2("index_stories_parentStoryId", false, Arrays.asList("parentStoryId"), Arrays.asList("ASC")));
        _indicesStories.add(new c_2.d_2("index_stories_elementType", false, Arrays.asList("elementType"), Arrays.asList("ASC")));
        _indicesStories.add(new c_2.d_2("index_stories_parentStoryId_elementType_position", false, Arrays.asList("parentStoryId", "elementType", "position"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesStories.add(new c_2.d_2("index_stories_parentStoryId_elementType", false, Arrays.asList("parentStoryId", "elementType"), Arrays.asList("ASC", "ASC")));
        final c_2 _infoStories = new c_2("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final c_2 _existingStories = c_2.a(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult("stories(com.bravevan.cache.database.entities.topstories.StoryItemEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories, false);
        }
        final HashMap<String, c_2.a_2> _columnsTopStories = new HashMap<String, c_2.a_2>(5);
        _columnsTopStories.put("id", new c_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsTopStories.put("storyId", new c_2.a_2(0, 1, "storyId", "TEXT", null, true));
        _columnsTopStories.put("section", new c_2.a_2(0, 1, "section", "TEXT", null, true));
        _columnsTopStories.put("position", new c_2.a_2(0, 1, "position", "INTEGER", null, true));
        _columnsTopStories.put("fetchTimestamp", new c_2.a_2(0, 1, "fetchTimestamp", "INTEGER", null, true));
        final HashSet<c_2.b> _foreignKeysTopStories = new HashSet<c_2.b>(1);
        // The two action strings here are CASCADE and NO ACTION, the reverse of the order in which
        // the clause on line 52 writes them, so this constructor takes the delete action before
        // the update action.
        _foreignKeysTopStories.add(new c_2.b("topStoryItems", "CASCADE", "NO ACTION", Arrays.asList("storyId"), Arrays.asList("id")));
        final HashSet<c_2.d_2> _indicesTopStories = new HashSet<c_2.d_2>(0);
        final c_2 _infoTopStories = new c_2("topStories", _columnsTopStories, _foreignKeysTopStories, _indicesTopStories);
        final c_2 _existingTopStories = c_2.a(db, "topStories");
        if (!_infoTopStories.equals(_existingTopStories)) {
          return new RoomOpenHelper.ValidationResult("topStories(com.bravevan.cache.database.entities.topstories.TopStoryEntity).\n"
                  + " Expected:\n" + _infoTopStories + "\n"
                  + " Found:\n" + _existingTopStories, false);
        }
        final HashMap<String, c_2.a_2> _columnsTopStoryItems = new HashMap<String, c_2.a_2>(58);
        _columnsTopStoryItems.put("storyId", new c_2.a_2(1, 1, "storyId", "INTEGER", null, true));
        _columnsTopStoryItems.put("id", new c_2.a_2(0, 1, "id", "TEXT", null, true));
        _columnsTopStoryItems.put("parentStoryId", new c_2.a_2(0, 1, "parentStoryId", "TEXT", null, false));
        _columnsTopStoryItems.put("elementType", new c_2.a_2(0, 1, "elementType", "TEXT", null, false));
        _columnsTopStoryItems.put("position", new c_2.a_2(0, 1, "position", "INTEGER", null, true));
        _columnsTopStoryItems.put("type", new c_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsTopStoryItems.put("level", new c_2.a_2(0, 1, "level", "INTEGER", null, true));
        _columnsTopStoryItems.put("treatment", new c_2.a_2(0, 1, "treatment", "TEXT", null, false));
        _columnsTopStoryItems.put("url", new c_2.a_2(0, 1, "url", "TEXT", null, false));
        _columnsTopStoryItems.put("summary", new c_2.a_2(0, 1, "summary", "TEXT", null, false));
        _columnsTopStoryItems.put("publishedDate", new c_2.a_2(0, 1, "publishedDate", "TEXT", null, false));
        _columnsTopStoryItems.put("displayDate", new c_2.a_2(0, 1, "displayDate", "TEXT", null, false));
        _columnsTopStoryItems.put("authors", new c_2.a_2(0, 1, "authors", "TEXT", null, false));
        _columnsTopStoryItems.put("isPremium", new c_2.a_2(0, 1, "isPremium", "INTEGER", null, false));
        _columnsTopStoryItems.put("label", new c_2.a_2(0, 1, "label", "TEXT", null, false));
        _columnsTopStoryItems.put("tags", new c_2.a_2(0, 1, "tags", "TEXT", null, false));
        _columnsTopStoryItems.put("image", new c_2.a_2(0, 1, "image", "TEXT", null, false));
        _columnsTopStoryItems.put("content", new c_2.a_2(0, 1, "content", "TEXT", null, false));
        _columnsTopStoryItems.put("additionalProperties", new c_2.a_2(0, 1, "additionalProperties", "TEXT", null, false));
        _columnsTopStoryItems.put("caption", new c_2.a_2(0, 1, "caption", "TEXT", null, false));
        _columnsTopStoryItems.put("subtitle", new c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
        _columnsTopStoryItems.put("headline", new c_2.a_2(0, 1, "headline", "TEXT", null, false));
        _columnsTopStoryItems.put("publishDate", new c_2.a_2(0, 1, "publishDate", "TEXT", null, false));
        _columnsTopStoryItems.put("ctaHeadline", new c_2.a_2(0, 1, "ctaHeadline", "TEXT", null, false));
        _columnsTopStoryItems.put("ctaUrl", new c_2.a_2(0, 1, "ctaUrl", "TEXT", null, false));
        _columnsTopStoryItems.put("categoryId", new c_2.a_2(0, 1, "categoryId", "TEXT", null, false));
        _columnsTopStoryItems.put("topStoryType", new c_2.a_2(0, 1, "topStoryType", "TEXT", null, false));
        _columnsTopStoryItems.put("websiteUrl", new c_2.a_2(0, 1, "websiteUrl", "TEXT", null, false));
        _columnsTopStoryItems.put("creditsIds", new c_2.a_2(0, 1, "creditsIds", "TEXT", null, false));
        _columnsTopStoryItems.put("byLine", new c_2.a_2(0, 1, "byLine", "TEXT", null, false));
        _columnsTopStoryItems.put("firstPublishDate", new c_2.a_2(0, 1, "firstPublishDate", "TEXT", null, false));
        _columnsTopStoryItems.put("lastUpdatedDate", new c_2.a_2(0, 1, "lastUpdatedDate", "TEXT", null, false));
        _columnsTopStoryItems.put("isSaved", new c_2.a_2(0, 1, "isSaved", "INTEGER", null, false));
        _columnsTopStoryItems.put("viewDate", new c_2.a_2(0, 1, "viewDate", "INTEGER", null, false));
        _columnsTopStoryItems.put("interests", new c_2.a_2(0, 1, "interests", "TEXT", null, false));
        _columnsTopStoryItems.put("embed_html", new c_2.a_2(0, 1, "embed_html", "TEXT", null, false));
        _columnsTopStoryItems.put("embed_type", new c_2.a_2(0, 1, "embed_type", "TEXT", null, false));
        _columnsTopStoryItems.put("embed_url", new c_2.a_2(0, 1, "embed_url", "TEXT", null, false));
        _columnsTopStoryItems.put("embed_thumbnailUrl", new c_2.a_2(0, 1, "embed_thumbnailUrl", "TEXT", null, false));
        _columnsTopStoryItems.put("_creditsby", new c_2.a_2(0, 1, "_creditsby", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomytagsEntity", new c_2.a_2(0, 1, "_taxonomytagsEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomytopicsEntity", new c_2.a_2(0, 1, "_taxonomytopicsEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomyauxiliariesEntity", new c_2.a_2(0, 1, "_taxonomyauxiliariesEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomykeywordsEntity", new c_2.a_2(0, 1, "_taxonomykeywordsEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomysectionsEntity", new c_2.a_2(0, 1, "_taxonomysectionsEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomynamedEntity", new c_2.a_2(0, 1, "_taxonomynamedEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomyprimarySectionEntity", new c_2.a_2(0, 1, "_taxonomyprimarySectionEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomycategoryEntity", new c_2.a_2(0, 1, "_taxonomycategoryEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomycontentTopicEntity", new c_2.a_2(0, 1, "_taxonomycontentTopicEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("_taxonomyentityEntity", new c_2.a_2(0, 1, "_taxonomyentityEntity", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_basic", new c_2.a_2(0, 1, "headlines_basic", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_mobile", new c_2.a_2(0, 1, "headlines_mobile", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_native", new c_2.a_2(0, 1, "headlines_native", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_print", new c_2.a_2(0, 1, "headlines_print", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_tablet", new c_2.a_2(0, 1, "headlines_tablet", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_web", new c_2.a_2(0, 1, "headlines_web", "TEXT", null, false));
        _columnsTopStoryItems.put("headlines_metaTitle", new c_2.a_2(0, 1, "headlines_metaTitle", "TEXT", null, false));
        _columnsTopStoryItems.put("description_basic", new c_2.a_2(0, 1, "description_basic", "TEXT", null, false));
        // No foreign keys are expected here, since topStoryItems declares none.
        final HashSet<c_2.b> _foreignKeysTopStoryItems = new HashSet<c_2.b>(0);
        final HashSet<c_2.d_2> _indicesTopStoryItems = new HashSet<c_2.d_2>(4);
        _indicesTopStoryItems.add(new c_2.d_2("index_topStoryItems_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTopStoryItems.add(new c_2.d_2("index_topStoryItems_parentStoryId", false, Arrays.asList("parentStoryId"), Arrays.asList("ASC")));
        _indicesTopStoryItems.add(new c_2.d_2("index_topStoryItems_elementType", false, Arrays.asList("elementType"), Arrays.asList("ASC")));
        _indicesTopStoryItems.add(new c_2.d_2("index_topStoryItems_parentStoryId_elementType_position", false, Arrays.asList("parentStoryId", "elementType", "position"), Arrays.asList("ASC", "ASC", "ASC")));
        final c_2 _infoTopStoryItems = new c_2("topStoryItems", _columnsTopStoryItems, _foreignKeysTopStoryItems, _indicesTopStoryItems);
        final c_2 _existingTopStoryItems = c_2.a(db, "topStoryItems");
        if (!_infoTopStoryItems.equals(_existingTopStoryItems)) {
          return new RoomOpenHelper.ValidationResult("topStoryItems(com.bravevan.cache.database.entities.topstories.TopStoryItemEntity).\n"
                  + " Expected:\n" + _infoTopStoryItems + "\n"
                  + " Found:\n" + _existingTopStoryItems, false);
        }
        // Campaigns is the only table whose primary key column is not listed first: type comes
        // before id, and the 1 on line 275 marks id as the key.
        final HashMap<String, c_2.a_2> _columnsCampaigns = new HashMap<String, c_2.a_2>(18);
        _columnsCampaigns.put("type", new c_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsCampaigns.put("id", new c_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsCampaigns.put("name", new c_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsCampaigns.put("primaryImageUrl", new c_2.a_2(0, 1, "primaryImageUrl", "TEXT", null, false));
        _columnsCampaigns.put("secondaryImageUrl", new c_2.a_2(0, 1, "secondaryImageUrl", "TEXT", null, false));
        _columnsCampaigns.put("primaryButtonTitle", new c_2.a_2(0, 1, "primaryButtonTitle", "TEXT", null, false));
        _columnsCampaigns.put("secondaryButtonTitle", new c_2.a_2(0, 1, "secondaryButtonTitle", "TEXT", null, false));
        _columnsCampaigns.put("primaryText", new c_2.a_2(0, 1, "primaryText", "TEXT", null, false));
        _columnsCampaigns.put("secondaryText", new c_2.a_2(0, 1, "secondaryText", "TEXT", null, false));
        _columnsCampaigns.put("bullets", new c_2.a_2(0, 1, "bullets", "TEXT", null, false));
        _columnsCampaigns.put("primaryButtonUrl", new c_2.a_2(0, 1, "primaryButtonUrl", "TEXT", null, false));
        _columnsCampaigns.put("secondaryButtonUrl", new c_2.a_2(0, 1, "secondaryButtonUrl", "TEXT", null, false));
        _columnsCampaigns.put("version", new c_2.a_2(0, 1, "version", "TEXT", null, false));
        _columnsCampaigns.put("reportingId", new c_2.a_2(0, 1, "reportingId", "TEXT", null, false));
        _columnsCampaigns.put("introScreen", new c_2.a_2(0, 1, "introScreen", "TEXT", null, false));
        _columnsCampaigns.put("outroScreen", new c_2.a_2(0, 1, "outroScreen", "TEXT", null, false));
        _columnsCampaigns.put("surveyId", new c_2.a_2(0, 1, "surveyId", "TEXT", null, false));
        _columnsCampaigns.put("surveyVersion", new c_2.a_2(0, 1, "surveyVersion", "TEXT", null, false));
        final HashSet<c_2.b> _foreignKeysCampaigns = new HashSet<c_2.b>(0);
        final HashSet<c_2.d_2> _indicesCampaigns = new HashSet<c_2.d_2>(0);
        final c_2 _infoCampaigns = new c_2("Campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
        final c_2 _existingCampaigns = c_2.a(db, "Campaigns");
        if (!_infoCampaigns.equals(_existingCampaigns)) {
          return new RoomOpenHelper.ValidationResult("Campaigns(com.bravevan.cache.database.entities.campaign.CampaignEntity).\n"
                  + " Expected:\n" + _infoCampaigns + "\n"
                  + " Found:\n" + _existingCampaigns, false);
        }
        // Reaching here means all five tables matched, so a result with no message and true is
        // returned.
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "072c11e1d93812c1f67a2afc5ee864a4", "eefc913f8ab63bfe50217322298c8dc5");
    // The database name and context from the configuration are passed with the open callback built
    // above; both trailing flags are false.
    final s4.c_2.b _sqliteConfig = new s4.c_2.b(config.a, config.b, _openCallback, false, false);
    // The helper is created by the factory held in the configuration, so the choice of SQLite
    // implementation is made by whoever builds that configuration.
    final s4.c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<k4.a_2> f(LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<Object>> h() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Each DAO type is mapped to an empty list, meaning neither needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(PageDao.class, _noConverters);
    // StoryRepository is the type registered here, matching the return type of storyRepository
    // below, not the CampaignDao_Impl class that implements it.
    _typeConvertersMap.put(StoryRepository.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final StoryRepository storyRepository() {
    // Fast path without a lock once the instance exists.
    if (categoryDao != null) {
      return categoryDao;
    } else {
      // The lock is on this database object and the field is checked again inside, so two threads
      // racing here still create only one instance.
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CampaignDao_Impl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public final PageDao pageDao() {
    // Fast path without a lock once the instance exists.
    if (pageDao != null) {
      return pageDao;
    } else {
      // Same double-checked creation as storyRepository, sharing the same lock, so at most one
      // PageDao_Impl is created per database.
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new PageDao_Impl(this);
        }
        return pageDao;
      }
    }
  }
}
