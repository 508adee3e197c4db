/*
 * Caches news stories in a Room database on Android and reads them back as object trees. Each
 * story is one row, and its nested lists (elements, items, rows and the rest) are flattened into
 * child rows of the same table that carry the parent's id, a list name and an index. __insertTree
 * writes these rows depth-first, and __loadChildren rebuilds the trees by querying children
 * recursively. Saved and searched stories live in the stories table, while the top-stories page
 * lives in topStoryItems, with topStories rows giving each story's section and place. Every write
 * and read runs as one database transaction through CoroutinesRoom, and getTopStoriesFlow emits
 * again when either top-stories table changes.
 */
package com.bravevan.cache.datasource.stories;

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
import com.bravevan.cache.database.converters.StringListConverter;
import com.bravevan.cache.database.entities.taxonomy.TaxonomyEntity;
import com.bravevan.cache.database.entities.topstories.AutoEntity;
import com.bravevan.cache.database.entities.topstories.CuratedEntity;
import com.bravevan.cache.database.entities.topstories.StoriesWrapperEntity;
import com.bravevan.cache.database.entities.topstories.StoryItemEntity;
import com.bravevan.model.EmbedType;
import com.bravevan.model.StoryDescription;
import com.bravevan.model.StoryEmbed;
import com.bravevan.model.StoryHeadline;
import com.bravevan.model.StoryItemCredits;
import com.bravevan.model.TopStoryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalStoriesDataSource_Impl implements LocalStoriesDataSource {
  // Nested stories are stored as rows of the same table whose parentStoryId is the id of the
  // story they belong to; elementType names the list they come from and position their index.
  private static final String ELEMENTS = "elements";
  // citation and leadItem hold a single story, which is written as a one-item list so its child
  // row has position 0; the other names hold whole lists.
  private static final String CITATION = "citation";
  private static final String ITEMS = "items";
  private static final String HEADER = "header";
  // A prefix, not a full name: each inner list of rows is stored under rows_ followed by its
  // index, so the first row is rows_0 and the third is rows_2.
  private static final String ROWS = "rows_";
  private static final String LEAD_ITEM = "leadItem";
  private static final String SECONDARY_ITEMS = "secondaryItems";
  private static final String AUTO_ITEMS = "autoItems";

  // Every adapter, statement and query below runs on this database, and the transactions begun on
  // it are what keep a story and its child rows written or read together.
  private final RoomDatabase __db;

  // Writes to the stories table; both insert methods use it.
  private final EntityInsertionAdapter<StoryItemEntity> __insertionAdapterOfStoryItemEntity;

  // Writes to the topStoryItems table; only saveTopStories uses it.
  private final EntityInsertionAdapter<StoryItemEntity> __insertionAdapterOfStoryItemEntity_1;

  // Writes the section rows that place topStoryItems rows on the page; only saveTopStories uses
  // it.
  private final EntityInsertionAdapter<TopStoryRow> __insertionAdapterOfTopStoryRow;

  // Turns the tags list into one string column and back; the same instance serves binding and
  // reading.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Turns the remaining structured fields (additional properties, interests, credits and the
  // taxonomy parts) into strings for their columns and back.
  private final StoryItemConverters __storyItemConverters = new StoryItemConverters();

  // Prepared once and shared. Each use acquires it, binds, runs it and releases it in a finally
  // block so that the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopStories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopStoryItems;

  public LocalStoriesDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryItemEntity = new EntityInsertionAdapter<StoryItemEntity>(__db) {
      // The first value is wrapped in nullif(?, 0), so a storyId of 0 is written as NULL instead
      // of 0; the other 57 values are bound as they are by __bindStoryItemEntity.
      @Override
      protected String createQuery() {
        // A story whose id is already cached replaces the cached row; its old child rows go with
        // it through the ON DELETE CASCADE of parentStoryId and are written again below.
        return "INSERT OR REPLACE INTO `stories` (`storyId`,`id`,`parentStoryId`,`elementType`,`position`,`type`,`level`,`treatment`,`url`,`summary`,`publishedDate`,`displayDate`,`authors`,`isPremium`,`label`,`tags`,`image`,`content`,`additionalProperties`,`caption`,`subtitle`,`headline`,`publishDate`,`ctaHeadline`,`ctaUrl`,`categoryId`,`topStoryType`,`websiteUrl`,`creditsIds`,`byLine`,`firstPublishDate`,`lastUpdatedDate`,`isSaved`,`viewDate`,`interests`,`embed_html`,`embed_type`,`embed_url`,`embed_thumbnailUrl`,`_creditsby`,`_taxonomytagsEntity`,`_taxonomytopicsEntity`,`_taxonomyauxiliariesEntity`,`_taxonomykeywordsEntity`,`_taxonomysectionsEntity`,`_taxonomynamedEntity`,`_taxonomyprimarySectionEntity`,`_taxonomycategoryEntity`,`_taxonomycontentTopicEntity`,`_taxonomyentityEntity`,`headlines_basic`,`headlines_mobile`,`headlines_native`,`headlines_print`,`headlines_tablet`,`headlines_web`,`headlines_metaTitle`,`description_basic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Both story adapters share one binder, so the column lists of stories and topStoryItems
      // must stay in the same order as its 58 indexes.
      @Override
      protected void bind(SupportSQLiteStatement stmt, StoryItemEntity value) {
        __bindStoryItemEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfStoryItemEntity_1 = new EntityInsertionAdapter<StoryItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // A story that stands in two sections of the page is kept once; both topStories rows
        // point at it.
        return "INSERT OR IGNORE INTO `topStoryItems` (`storyId`,`id`,`parentStoryId`,`elementType`,`position`,`type`,`level`,`treatment`,`url`,`summary`,`publishedDate`,`displayDate`,`authors`,`isPremium`,`label`,`tags`,`image`,`content`,`additionalProperties`,`caption`,`subtitle`,`headline`,`publishDate`,`ctaHeadline`,`ctaUrl`,`categoryId`,`topStoryType`,`websiteUrl`,`creditsIds`,`byLine`,`firstPublishDate`,`lastUpdatedDate`,`isSaved`,`viewDate`,`interests`,`embed_html`,`embed_type`,`embed_url`,`embed_thumbnailUrl`,`_creditsby`,`_taxonomytagsEntity`,`_taxonomytopicsEntity`,`_taxonomyauxiliariesEntity`,`_taxonomykeywordsEntity`,`_taxonomysectionsEntity`,`_taxonomynamedEntity`,`_taxonomyprimarySectionEntity`,`_taxonomycategoryEntity`,`_taxonomycontentTopicEntity`,`_taxonomyentityEntity`,`headlines_basic`,`headlines_mobile`,`headlines_native`,`headlines_print`,`headlines_tablet`,`headlines_web`,`headlines_metaTitle`,`description_basic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoryItemEntity value) {
        __bindStoryItemEntity(stmt, value);
      }
    };
    // Binds the five TopStoryRow fields in column order with no null checks, since saveTopStories,
    // the only caller, builds every field from values it has already used.
    this.__insertionAdapterOfTopStoryRow = new EntityInsertionAdapter<TopStoryRow>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `topStories` (`id`,`storyId`,`section`,`position`,`fetchTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TopStoryRow value) {
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.storyId);
        stmt.bindString(3, value.section);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.fetchTimestamp);
      }
    };
    // Matches the stored id exactly. Nested copies are stored under place-prefixed ids such as
    // p1/items/0/abc, so saving or unsaving abc changes only a top-level row with that id.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE stories SET isSaved = ? WHERE id = ?";
      }
    };
    // Clears the whole stories table, nested child rows included, since they live in the same
    // table.
    this.__preparedStmtOfDeleteAllStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stories";
      }
    };
    // The two top-stories tables are cleared only together, through __deleteTopStories.
    this.__preparedStmtOfDeleteAllTopStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM topStories";
      }
    };
    this.__preparedStmtOfDeleteAllTopStoryItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM topStoryItems";
      }
    };
  }

  // Writes one story and its whole tree in a single transaction. If a write throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of the tree.
  @Override
  public Object insert(final StoryItemEntity story, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertTree(__insertionAdapterOfStoryItemEntity, story);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<StoryItemEntity> stories, final boolean requiresSync,
      final Continuation<? super Unit> $completion) {
    // The cache keeps no sync state of its own, so requiresSync does not change what is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All stories share one transaction: if any write throws, the whole batch is rolled back
          // and none of it is kept.
          for (StoryItemEntity _story : stories) {
            __insertTree(__insertionAdapterOfStoryItemEntity, _story);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final String id, final boolean markedItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction starts; the outer finally releases the
        // shared statement even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // isSaved is stored as 1 or 0, which matches the isSaved = 1 test in getBookMarkedStories.
        final int _tmp = markedItem ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllStories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStories.acquire();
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
          __preparedStmtOfDeleteAllStories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTopStories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both tables are cleared inside one transaction, so the two deletes commit or roll back
        // together.
        __db.beginTransaction();
        try {
          __deleteTopStories();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveTopStories(final StoriesWrapperEntity storiesWrapper,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The page is replaced as a whole: the previous sections are removed first.
          __deleteTopStories();
          // Read once, so every topStories row from one save carries the same timestamp.
          final long _fetchTimestamp = System.currentTimeMillis();
          // Sections are walked in the order __sectionsOf adds them. A section whose list is null
          // is skipped, and an empty list writes no rows either.
          for (Map.Entry<String, List<StoryItemEntity>> _section : __sectionsOf(storiesWrapper).entrySet()) {
            final List<StoryItemEntity> _stories = _section.getValue();
            if (_stories == null) {
              continue;
            }
            for (int _i = 0; _i < _stories.size(); _i++) {
              final StoryItemEntity _story = _stories.get(_i);
              // Each story is made a top-level row; these setters change the caller's objects. On
              // read it is reached only by id through its topStories row, and a leftover
              // parentStoryId would also let __loadChildren attach it to that parent. Position
              // becomes its index in this section.
              _story.setParentStoryId(null);
              _story.setElementType(null);
              _story.setPosition(_i);
              // A story without an id is named after its place; for example, index 3 of latest
              // becomes latest/3, so the topStories row has an id to point at.
              if (_story.getId().isEmpty()) {
                _story.setId(_section.getKey() + "/" + _i);
              }
              // With INSERT OR IGNORE, a story id already written from an earlier section keeps
              // its first row, position and children; the only new row for it is its topStories
              // row.
              __insertTree(__insertionAdapterOfStoryItemEntity_1, _story);
              // The row id is always section/index, for example curated_news/2, whatever the
              // story's own id. This lets two sections point at one stored story.
              __insertionAdapterOfTopStoryRow.insert(new TopStoryRow(_section.getKey() + "/" + _i,
                  _story.getId(), _section.getKey(), _i, _fetchTimestamp));
            }
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<StoriesWrapperEntity> getTopStoriesFlow() {
    // Rows come sorted by section name and then by position, so each section's list is rebuilt in
    // saved order. A story stored once but placed in two sections is returned once for each
    // section.
    final String _sql = "SELECT topStoryItems.*, topStories.section AS topStorySection FROM topStories INNER JOIN topStoryItems ON topStories.storyId = topStoryItems.id ORDER BY topStories.section, topStories.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming both tables makes the flow run the callable again whenever either table changes. The
    // query object is kept for those reruns and released only in finalize.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"topStories", "topStoryItems"}, new Callable<StoriesWrapperEntity>() {
      @Override
      public StoriesWrapperEntity call() throws Exception {
        // Keyed by section name, and the first row of a section creates its list. A section with
        // no rows gets no key, so __wrapperOf gives null for it even if it was saved as an empty
        // list.
        final Map<String, List<StoryItemEntity>> _sections = new LinkedHashMap<String, List<StoryItemEntity>>();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTopStorySection = CursorUtil.getColumnIndexOrThrow(_cursor, "topStorySection");
          while (_cursor.moveToNext()) {
            final String _section = _cursor.getString(_cursorIndexOfTopStorySection);
            List<StoryItemEntity> _list = _sections.get(_section);
            if (_list == null) {
              _list = new ArrayList<StoryItemEntity>();
              _sections.put(_section, _list);
            }
            _list.add(__entityCursorConverter_StoryItemEntity(_cursor));
          }
        } finally {
          _cursor.close();
        }
        // Children are loaded after the cursor is closed. A story placed in two sections is read
        // as two separate objects, and each gets its own children.
        for (List<StoryItemEntity> _list : _sections.values()) {
          for (StoryItemEntity _item : _list) {
            __loadChildren("topStoryItems", _item);
          }
        }
        return __wrapperOf(_sections);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getStoriesBy(final String categoryId,
      final Continuation<? super List<StoryItemEntity>> $completion) {
    // Only top-level rows are taken, since nested copies have a parentStoryId. They come back in
    // storyId order, each with its nested stories filled in.
    final String _sql = "SELECT * FROM stories WHERE categoryId = ? AND parentStoryId IS NULL ORDER BY storyId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, categoryId);
    return __queryStories(_statement, $completion);
  }

  @Override
  public Object getStoryBy(final String id, final Continuation<? super StoryItemEntity> $completion) {
    // The id is compared with the stored id, so a nested story is found only by its place-prefixed
    // id such as p1/items/2/abc. Nested stories are loaded as for every other read.
    final String _sql = "SELECT * FROM stories WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<StoryItemEntity>() {
      @Override
      public StoryItemEntity call() throws Exception {
        final List<StoryItemEntity> _result = __readStories("stories", _statement, _cancellationSignal);
        // No match gives null rather than an empty list.
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, $completion);
  }

  @Override
  public Object getBookMarkedStories(final Continuation<? super List<StoryItemEntity>> $completion) {
    // There is no parentStoryId test here, so a nested row stored with isSaved 1 is returned
    // alongside top-level ones.
    final String _sql = "SELECT * FROM stories WHERE isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryStories(_statement, $completion);
  }

  @Override
  public Object search(final String text, final Continuation<? super List<StoryItemEntity>> $completion) {
    // The text is wrapped in % on both sides, so it matches anywhere in headline, headlines_basic
    // or summary. A % or _ inside the text also acts as a LIKE wildcard, and SQLite's LIKE ignores
    // case only for ASCII letters by default. The same text is bound to all three placeholders.
    final String _sql = "SELECT * FROM stories WHERE parentStoryId IS NULL AND (headline LIKE '%' || ? || '%' OR headlines_basic LIKE '%' || ? || '%' OR summary LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, text);
    _statement.bindString(2, text);
    _statement.bindString(3, text);
    return __queryStories(_statement, $completion);
  }

  @Override
  public Object getAllStoriesByViewedDate(final long viewedAfter,
      final Continuation<? super List<StoryItemEntity>> $completion) {
    // The bound is inclusive, so a story viewed exactly at viewedAfter is returned; rows whose
    // viewDate is NULL never match. Nested rows are not filtered out.
    final String _sql = "SELECT * FROM stories WHERE viewDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, viewedAfter);
    return __queryStories(_statement, $completion);
  }

  // Runs the read inside a transaction, so the row query and every child query of __loadChildren
  // see the same database state. The cancellation signal reaches only the top-level query; the
  // child queries take none.
  private Object __queryStories(final RoomSQLiteQuery _statement,
      final Continuation<? super List<StoryItemEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<StoryItemEntity>>() {
      @Override
      public List<StoryItemEntity> call() throws Exception {
        return __readStories("stories", _statement, _cancellationSignal);
      }
    }, $completion);
  }

  // Reads the rows of the query, then the nested stories of each, and releases the query.
  private List<StoryItemEntity> __readStories(final String table, final RoomSQLiteQuery _statement,
      final CancellationSignal _cancellationSignal) {
    final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_StoryItemEntity(_cursor));
      }
    } finally {
      _cursor.close();
      // The query is released here, so each RoomSQLiteQuery passed to this method can be run only
      // once.
      _statement.release();
    }
    // Children are loaded only after the cursor is closed, so this method never holds its cursor
    // open while the child queries run. The table argument picks which table those queries read.
    for (StoryItemEntity _item : _result) {
      __loadChildren(table, _item);
    }
    return _result;
  }

  // Rebuilds a parent's nested lists from the rows whose parentStoryId equals the parent's current
  // id, recursing depth-first. The parent's id must still be its stored, place-prefixed id here.
  // That is why the loop strips a child's prefix only after recursing into it: the grandchildren
  // were written with that prefixed id as their parentStoryId.
  private void __loadChildren(final String table, final StoryItemEntity parent) {
    // table is spliced into the SQL text rather than bound, and the callers here pass only stories
    // or topStoryItems. Ordering by elementType and then position means each list is appended to
    // in index order.
    final String _sql = "SELECT * FROM " + table + " WHERE parentStoryId = ? ORDER BY elementType, position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, parent.getId());
    final List<StoryItemEntity> _children = new ArrayList<StoryItemEntity>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        _children.add(__entityCursorConverter_StoryItemEntity(_cursor));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    final Map<Integer, List<StoryItemEntity>> _rows = new java.util.TreeMap<Integer, List<StoryItemEntity>>();
    for (StoryItemEntity _child : _children) {
      __loadChildren(table, _child);
      // Example: parent p1 with a child stored as p1/items/2/abc gives _place p1/items/2/, so the
      // child's id becomes abc again. An id without that prefix is kept as it is.
      final String _place = parent.getId() + "/" + _child.getElementType() + "/" + _child.getPosition() + "/";
      if (_child.getId().startsWith(_place)) {
        _child.setId(_child.getId().substring(_place.length()));
      }
      final String _type = _child.getElementType();
      // Top-level rows have no elementType. A child without one, or with a name that none of the
      // cases below matches, is loaded but never attached to the parent.
      if (_type == null) {
        continue;
      }
      if (_type.equals(ELEMENTS)) {
        parent.setElements(__append(parent.getElements(), _child));
      } else if (_type.equals(CITATION)) {
        // citation and leadItem hold single stories, and the write side stores at most one row of
        // each, at position 0.
        parent.setCitation(_child);
      } else if (_type.equals(ITEMS)) {
        parent.setItems(__append(parent.getItems(), _child));
      } else if (_type.equals(HEADER)) {
        parent.setHeader(__append(parent.getHeader(), _child));
      } else if (_type.equals(LEAD_ITEM)) {
        parent.setLeadItem(_child);
      } else if (_type.equals(SECONDARY_ITEMS)) {
        parent.setSecondaryItems(__append(parent.getSecondaryItems(), _child));
      } else if (_type.equals(AUTO_ITEMS)) {
        parent.setAutoItems(__append(parent.getAutoItems(), _child));
      } else if (_type.startsWith(ROWS)) {
        // The suffix after rows_ is the row index, so rows_2 gives 2. The TreeMap orders rows by
        // that number, because the SQL text ordering puts rows_10 before rows_2.
        final Integer _row = Integer.valueOf(_type.substring(ROWS.length()));
        _rows.put(_row, __append(_rows.get(_row), _child));
      }
    }
    // Only inner rows that had children come back: rows [[a], [], [b]] are stored as rows_0 and
    // rows_2 and read back as [[a], [b]]. Any list saved empty is likewise left null.
    if (!_rows.isEmpty()) {
      parent.setRows(new ArrayList<List<StoryItemEntity>>(_rows.values()));
    }
  }

  // Creates the list on first use and adds to it in place, returning that same list so it can go
  // straight to the setter.
  private static List<StoryItemEntity> __append(List<StoryItemEntity> list, StoryItemEntity item) {
    final List<StoryItemEntity> _list = list == null ? new ArrayList<StoryItemEntity>() : list;
    _list.add(item);
    return _list;
  }

  // Writes the story, then each nested story as a child row pointing at it.
  private void __insertTree(final EntityInsertionAdapter<StoryItemEntity> adapter,
      final StoryItemEntity story) {
    // The parent row is written first. Its children then take the parent's current id as their
    // parentStoryId, which for a nested parent is its place-prefixed id.
    adapter.insert(story);
    __insertChildren(adapter, story, ELEMENTS, story.getElements());
    if (story.getCitation() != null) {
      // Wrapped as a one-item list so it takes the same path as the lists, landing at position 0.
      __insertChildren(adapter, story, CITATION, Collections.singletonList(story.getCitation()));
    }
    __insertChildren(adapter, story, ITEMS, story.getItems());
    __insertChildren(adapter, story, HEADER, story.getHeader());
    if (story.getRows() != null) {
      // Each inner list gets its own element type: row 0 is stored under rows_0, row 1 under
      // rows_1, and so on.
      for (int _i = 0; _i < story.getRows().size(); _i++) {
        __insertChildren(adapter, story, ROWS + _i, story.getRows().get(_i));
      }
    }
    if (story.getLeadItem() != null) {
      __insertChildren(adapter, story, LEAD_ITEM, Collections.singletonList(story.getLeadItem()));
    }
    __insertChildren(adapter, story, SECONDARY_ITEMS, story.getSecondaryItems());
    __insertChildren(adapter, story, AUTO_ITEMS, story.getAutoItems());
  }

  // Marks each child with its parent, list name and index, then writes it and its own children
  // through __insertTree. These marks stay on the caller's objects after the call, and only the id
  // is put back. A null list writes nothing.
  private void __insertChildren(final EntityInsertionAdapter<StoryItemEntity> adapter,
      final StoryItemEntity parent, final String elementType, final List<StoryItemEntity> children) {
    if (children == null) {
      return;
    }
    for (int _i = 0; _i < children.size(); _i++) {
      final StoryItemEntity _child = children.get(_i);
      _child.setParentStoryId(parent.getId());
      _child.setElementType(elementType);
      _child.setPosition(_i);
      // id is unique in the table, so a nested story without one is keyed by its place.
      if (_child.getId().isEmpty()) {
        _child.setId(parent.getId() + "/" + elementType + "/" + _i);
      }
      // One story can be nested in several, so its row is keyed by its place too; its own id is
      // given back after the write, and by __loadChildren on read.
      final String _id = _child.getId();
      // Example: parent p1, list items, index 2 and own id abc give the row id p1/items/2/abc. A
      // child with no id first becomes p1/items/2 and is stored as p1/items/2/p1/items/2, which
      // __loadChildren strips back to p1/items/2.
      _child.setId(parent.getId() + "/" + elementType + "/" + _i + "/" + _id);
      // The prefixed id is set before recursing, so the grandchildren's parentStoryId is the id
      // this row is stored under.
      __insertTree(adapter, _child);
      _child.setId(_id);
    }
  }

  // Clears topStories and then topStoryItems using their shared statements. It opens no
  // transaction of its own, so both of its callers wrap it in one.
  private void __deleteTopStories() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopStories.acquire();
    try {
      _stmt.executeUpdateDelete();
    } finally {
      __preparedStmtOfDeleteAllTopStories.release(_stmt);
    }
    final SupportSQLiteStatement _stmt1 = __preparedStmtOfDeleteAllTopStoryItems.acquire();
    try {
      _stmt1.executeUpdateDelete();
    } finally {
      __preparedStmtOfDeleteAllTopStoryItems.release(_stmt1);
    }
  }

  // Names each list of the page with a fixed section key. These strings are stored in
  // topStories.section and must match the keys __wrapperOf reads. A missing curated or auto group
  // adds none of its keys, while a present group adds all of them even when a list is null.
  private static Map<String, List<StoryItemEntity>> __sectionsOf(StoriesWrapperEntity wrapper) {
    final Map<String, List<StoryItemEntity>> _sections = new LinkedHashMap<String, List<StoryItemEntity>>();
    final CuratedEntity _curated = wrapper.getCurated();
    if (_curated != null) {
      _sections.put("curated_topStories", _curated.getTopStories());
      _sections.put("curated_news", _curated.getNews());
      _sections.put("curated_sports", _curated.getSports());
      _sections.put("curated_lifeAndCulture", _curated.getLifeAndCulture());
    }
    final AutoEntity _auto = wrapper.getAuto();
    if (_auto != null) {
      _sections.put("auto_news", _auto.getNews());
      _sections.put("auto_sports", _auto.getSports());
      _sections.put("auto_lifeAndCulture", _auto.getLifeAndCulture());
    }
    _sections.put("elements", wrapper.getElements());
    _sections.put("latest", wrapper.getLatest());
    return _sections;
  }

  // A group is built when any of its section keys is present, with null for the others. With no
  // rows at all, curated, auto, elements and latest all come back null.
  private static StoriesWrapperEntity __wrapperOf(Map<String, List<StoryItemEntity>> sections) {
    CuratedEntity _curated = null;
    if (sections.containsKey("curated_topStories") || sections.containsKey("curated_news")
        || sections.containsKey("curated_sports") || sections.containsKey("curated_lifeAndCulture")) {
      _curated = new CuratedEntity(sections.get("curated_topStories"), sections.get("curated_news"),
          sections.get("curated_sports"), sections.get("curated_lifeAndCulture"));
    }
    AutoEntity _auto = null;
    if (sections.containsKey("auto_news") || sections.containsKey("auto_sports")
        || sections.containsKey("auto_lifeAndCulture")) {
      _auto = new AutoEntity(sections.get("auto_news"), sections.get("auto_sports"),
          sections.get("auto_lifeAndCulture"));
    }
    return new StoriesWrapperEntity(1, _curated, _auto, sections.get("elements"), sections.get("latest"));
  }

  // Binds every column by position, in the order of the column list in both insert queries. A null
  // field, or a null group such as embed, taxonomy or headlines, binds NULL to each of its
  // columns.
  private void __bindStoryItemEntity(SupportSQLiteStatement stmt, StoryItemEntity value) {
    stmt.bindLong(1, value.getStoryId());
    stmt.bindString(2, value.getId());
    if (value.getParentStoryId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getParentStoryId());
    }
    if (value.getElementType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getElementType());
    }
    stmt.bindLong(5, value.getPosition());
    if (value.getType() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getType());
    }
    stmt.bindLong(7, value.getLevel());
    if (value.getTreatment() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getTreatment());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getUrl());
    }
    if (value.getSummary() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getSummary());
    }
    if (value.getPublishedDate() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getPublishedDate());
    }
    if (value.getDisplayDate() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getDisplayDate());
    }
    if (value.getAuthors() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getAuthors());
    }
    // Booleans are stored as 1, 0 or NULL, so an unset flag stays distinct from false.
    final Integer _tmpPremium = value.isPremium() == null ? null : (value.isPremium() ? 1 : 0);
    if (_tmpPremium == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, _tmpPremium);
    }
    if (value.getLabel() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getLabel());
    }
    final String _tmpTags = __stringListConverter.fromList(value.getTags());
    if (_tmpTags == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmpTags);
    }
    if (value.getImage() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getImage());
    }
    if (value.getContent() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getContent());
    }
    final String _tmpAdditionalProperties = __storyItemConverters.fromAdditionalProperties(value.getAdditionalProperties());
    if (_tmpAdditionalProperties == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, _tmpAdditionalProperties);
    }
    if (value.getCaption() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getCaption());
    }
    if (value.getSubtitle() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getSubtitle());
    }
    if (value.getHeadline() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getHeadline());
    }
    if (value.getPublishDate() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getPublishDate());
    }
    if (value.getCtaHeadline() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getCtaHeadline());
    }
    if (value.getCtaUrl() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getCtaUrl());
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getCategoryId());
    }
    // Enums are stored by constant name and read back with valueOf, so renaming a constant makes
    // rows written before the change throw on read.
    final String _tmpTopStoryType = value.getTopStoryType() == null ? null : value.getTopStoryType().name();
    if (_tmpTopStoryType == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, _tmpTopStoryType);
    }
    if (value.getWebsiteUrl() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getWebsiteUrl());
    }
    if (value.getCreditsIds() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getCreditsIds());
    }
    if (value.getByLine() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getByLine());
    }
    if (value.getFirstPublishDate() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getFirstPublishDate());
    }
    if (value.getLastUpdatedDate() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getLastUpdatedDate());
    }
    final Integer _tmpSaved = value.isSaved() == null ? null : (value.isSaved() ? 1 : 0);
    if (_tmpSaved == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindLong(33, _tmpSaved);
    }
    if (value.getViewDate() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindLong(34, value.getViewDate());
    }
    final String _tmpInterests = __storyItemConverters.fromInterests(value.getInterests());
    if (_tmpInterests == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, _tmpInterests);
    }
    final StoryEmbed _tmpEmbed = value.getEmbed();
    if (_tmpEmbed != null) {
      final String _tmpEmbedHtml = _tmpEmbed.getHtml();
      if (_tmpEmbedHtml == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, _tmpEmbedHtml);
      }
      final String _tmpEmbedType = _tmpEmbed.getType() == null ? null : _tmpEmbed.getType().name();
      if (_tmpEmbedType == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, _tmpEmbedType);
      }
      final String _tmpEmbedUrl = _tmpEmbed.getUrl();
      if (_tmpEmbedUrl == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindString(38, _tmpEmbedUrl);
      }
      final String _tmpEmbedThumbnailUrl = _tmpEmbed.getThumbnailUrl();
      if (_tmpEmbedThumbnailUrl == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindString(39, _tmpEmbedThumbnailUrl);
      }
    } else {
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
    }
    // Only the by part of the credits is kept; a null credits object binds NULL.
    final String _tmpCreditsBy = value.getCredits() == null ? null : __storyItemConverters.fromCreditsBy(value.getCredits().getBy());
    if (_tmpCreditsBy == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindString(40, _tmpCreditsBy);
    }
    final TaxonomyEntity _tmpTaxonomy = value.getTaxonomy();
    if (_tmpTaxonomy != null) {
      final String _tmpTaxonomyTags = __storyItemConverters.fromTags(_tmpTaxonomy.getTagsEntity());
      if (_tmpTaxonomyTags == null) {
        stmt.bindNull(41);
      } else {
        stmt.bindString(41, _tmpTaxonomyTags);
      }
      final String _tmpTaxonomyTopics = __storyItemConverters.fromTopics(_tmpTaxonomy.getTopicsEntity());
      if (_tmpTaxonomyTopics == null) {
        stmt.bindNull(42);
      } else {
        stmt.bindString(42, _tmpTaxonomyTopics);
      }
      final String _tmpTaxonomyAuxiliaries = __storyItemConverters.fromAuxiliaries(_tmpTaxonomy.getAuxiliariesEntity());
      if (_tmpTaxonomyAuxiliaries == null) {
        stmt.bindNull(43);
      } else {
        stmt.bindString(43, _tmpTaxonomyAuxiliaries);
      }
      final String _tmpTaxonomyKeywords = __storyItemConverters.fromKeywords(_tmpTaxonomy.getKeywordsEntity());
      if (_tmpTaxonomyKeywords == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, _tmpTaxonomyKeywords);
      }
      final String _tmpTaxonomySections = __storyItemConverters.fromSections(_tmpTaxonomy.getSectionsEntity());
      if (_tmpTaxonomySections == null) {
        stmt.bindNull(45);
      } else {
        stmt.bindString(45, _tmpTaxonomySections);
      }
      final String _tmpTaxonomyNamed = __storyItemConverters.fromNamed(_tmpTaxonomy.getNamedEntity());
      if (_tmpTaxonomyNamed == null) {
        stmt.bindNull(46);
      } else {
        stmt.bindString(46, _tmpTaxonomyNamed);
      }
      final String _tmpTaxonomyPrimarySection = __storyItemConverters.fromPrimarySection(_tmpTaxonomy.getPrimarySectionEntity());
      if (_tmpTaxonomyPrimarySection == null) {
        stmt.bindNull(47);
      } else {
        stmt.bindString(47, _tmpTaxonomyPrimarySection);
      }
      final String _tmpTaxonomyTaxonomyCategories = __storyItemConverters.fromTaxonomyCategories(_tmpTaxonomy.getCategoryEntity());
      if (_tmpTaxonomyTaxonomyCategories == null) {
        stmt.bindNull(48);
      } else {
        stmt.bindString(48, _tmpTaxonomyTaxonomyCategories);
      }
      final String _tmpTaxonomyContentTopics = __storyItemConverters.fromContentTopics(_tmpTaxonomy.getContentTopicEntity());
      if (_tmpTaxonomyContentTopics == null) {
        stmt.bindNull(49);
      } else {
        stmt.bindString(49, _tmpTaxonomyContentTopics);
      }
      final String _tmpTaxonomyEntities = __storyItemConverters.fromEntities(_tmpTaxonomy.getEntityEntity());
      if (_tmpTaxonomyEntities == null) {
        stmt.bindNull(50);
      } else {
        stmt.bindString(50, _tmpTaxonomyEntities);
      }
    } else {
      stmt.bindNull(41);
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
      stmt.bindNull(49);
      stmt.bindNull(50);
    }
    final StoryHeadline _tmpHeadlines = value.getHeadlines();
    if (_tmpHeadlines != null) {
      if (_tmpHeadlines.getBasic() == null) {
        stmt.bindNull(51);
      } else {
        stmt.bindString(51, _tmpHeadlines.getBasic());
      }
      if (_tmpHeadlines.getMobile() == null) {
        stmt.bindNull(52);
      } else {
        stmt.bindString(52, _tmpHeadlines.getMobile());
      }
      if (_tmpHeadlines.getNative() == null) {
        stmt.bindNull(53);
      } else {
        stmt.bindString(53, _tmpHeadlines.getNative());
      }
      if (_tmpHeadlines.getPrint() == null) {
        stmt.bindNull(54);
      } else {
        stmt.bindString(54, _tmpHeadlines.getPrint());
      }
      if (_tmpHeadlines.getTablet() == null) {
        stmt.bindNull(55);
      } else {
        stmt.bindString(55, _tmpHeadlines.getTablet());
      }
      if (_tmpHeadlines.getWeb() == null) {
        stmt.bindNull(56);
      } else {
        stmt.bindString(56, _tmpHeadlines.getWeb());
      }
      if (_tmpHeadlines.getMetaTitle() == null) {
        stmt.bindNull(57);
      } else {
        stmt.bindString(57, _tmpHeadlines.getMetaTitle());
      }
    } else {
      stmt.bindNull(51);
      stmt.bindNull(52);
      stmt.bindNull(53);
      stmt.bindNull(54);
      stmt.bindNull(55);
      stmt.bindNull(56);
      stmt.bindNull(57);
    }
    // Only the basic text of the description is stored.
    if (value.getDescription() == null) {
      stmt.bindNull(58);
    } else {
      stmt.bindString(58, value.getDescription().getBasic());
    }
  }

  // Looks up every column by name on each call, so it reads both SELECT * rows and rows of the
  // top-stories join with its extra topStorySection column. A column that is missing throws.
  private StoryItemEntity __entityCursorConverter_StoryItemEntity(Cursor _cursor) {
    final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfParentStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoryId");
    final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
    final int _cursorIndexOfTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
    final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
    final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
    final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
    final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
    final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
    final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
    final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
    final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
    final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
    final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
    final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
    final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
    final int _cursorIndexOfViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDate");
    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
    final int _cursorIndexOfEmbed_html = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
    final int _cursorIndexOfEmbed_type = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
    final int _cursorIndexOfEmbed_url = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
    final int _cursorIndexOfEmbed_thumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_thumbnailUrl");
    final int _cursorIndexOf_creditsby = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
    final int _cursorIndexOf_taxonomytagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
    final int _cursorIndexOf_taxonomytopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
    final int _cursorIndexOf_taxonomyauxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
    final int _cursorIndexOf_taxonomykeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
    final int _cursorIndexOf_taxonomysectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
    final int _cursorIndexOf_taxonomynamedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomynamedEntity");
    final int _cursorIndexOf_taxonomyprimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
    final int _cursorIndexOf_taxonomycategoryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomycategoryEntity");
    final int _cursorIndexOf_taxonomycontentTopicEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomycontentTopicEntity");
    final int _cursorIndexOf_taxonomyentityEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyentityEntity");
    final int _cursorIndexOfHeadlines_basic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
    final int _cursorIndexOfHeadlines_mobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
    final int _cursorIndexOfHeadlines_native = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_native");
    final int _cursorIndexOfHeadlines_print = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
    final int _cursorIndexOfHeadlines_tablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
    final int _cursorIndexOfHeadlines_web = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
    final int _cursorIndexOfHeadlines_metaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
    final int _cursorIndexOfDescription_basic = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
    final StoryItemEntity _item = new StoryItemEntity();
    _item.setStoryId(_cursor.getInt(_cursorIndexOfStoryId));
    _item.setId(_cursor.getString(_cursorIndexOfId));
    _item.setParentStoryId(_cursor.isNull(_cursorIndexOfParentStoryId) ? null : _cursor.getString(_cursorIndexOfParentStoryId));
    _item.setElementType(_cursor.isNull(_cursorIndexOfElementType) ? null : _cursor.getString(_cursorIndexOfElementType));
    _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
    _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
    _item.setTreatment(_cursor.isNull(_cursorIndexOfTreatment) ? null : _cursor.getString(_cursorIndexOfTreatment));
    _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
    _item.setSummary(_cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary));
    _item.setPublishedDate(_cursor.isNull(_cursorIndexOfPublishedDate) ? null : _cursor.getString(_cursorIndexOfPublishedDate));
    _item.setDisplayDate(_cursor.isNull(_cursorIndexOfDisplayDate) ? null : _cursor.getString(_cursorIndexOfDisplayDate));
    _item.setAuthors(_cursor.isNull(_cursorIndexOfAuthors) ? null : _cursor.getString(_cursorIndexOfAuthors));
    // NULL stays null, and any other stored number reads as true only when it is non-zero.
    final Integer _tmpPremium = _cursor.isNull(_cursorIndexOfIsPremium) ? null : _cursor.getInt(_cursorIndexOfIsPremium);
    _item.setPremium(_tmpPremium == null ? null : _tmpPremium != 0);
    _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
    _item.setTags(__stringListConverter.fromString(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags)));
    _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
    _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    _item.setAdditionalProperties(__storyItemConverters.toAdditionalProperties(_cursor.isNull(_cursorIndexOfAdditionalProperties) ? null : _cursor.getString(_cursorIndexOfAdditionalProperties)));
    _item.setCaption(_cursor.isNull(_cursorIndexOfCaption) ? null : _cursor.getString(_cursorIndexOfCaption));
    _item.setSubtitle(_cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle));
    _item.setHeadline(_cursor.isNull(_cursorIndexOfHeadline) ? null : _cursor.getString(_cursorIndexOfHeadline));
    _item.setPublishDate(_cursor.isNull(_cursorIndexOfPublishDate) ? null : _cursor.getString(_cursorIndexOfPublishDate));
    _item.setCtaHeadline(_cursor.isNull(_cursorIndexOfCtaHeadline) ? null : _cursor.getString(_cursorIndexOfCtaHeadline));
    _item.setCtaUrl(_cursor.isNull(_cursorIndexOfCtaUrl) ? null : _cursor.getString(_cursorIndexOfCtaUrl));
    _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
    final String _tmpTopStoryType = _cursor.isNull(_cursorIndexOfTopStoryType) ? null : _cursor.getString(_cursorIndexOfTopStoryType);
    _item.setTopStoryType(_tmpTopStoryType == null ? null : TopStoryType.valueOf(_tmpTopStoryType));
    _item.setWebsiteUrl(_cursor.isNull(_cursorIndexOfWebsiteUrl) ? null : _cursor.getString(_cursorIndexOfWebsiteUrl));
    _item.setCreditsIds(_cursor.isNull(_cursorIndexOfCreditsIds) ? null : _cursor.getString(_cursorIndexOfCreditsIds));
    _item.setByLine(_cursor.isNull(_cursorIndexOfByLine) ? null : _cursor.getString(_cursorIndexOfByLine));
    _item.setFirstPublishDate(_cursor.isNull(_cursorIndexOfFirstPublishDate) ? null : _cursor.getString(_cursorIndexOfFirstPublishDate));
    _item.setLastUpdatedDate(_cursor.isNull(_cursorIndexOfLastUpdatedDate) ? null : _cursor.getString(_cursorIndexOfLastUpdatedDate));
    final Integer _tmpSaved = _cursor.isNull(_cursorIndexOfIsSaved) ? null : _cursor.getInt(_cursorIndexOfIsSaved);
    _item.setSaved(_tmpSaved == null ? null : _tmpSaved != 0);
    _item.setViewDate(_cursor.isNull(_cursorIndexOfViewDate) ? null : _cursor.getLong(_cursorIndexOfViewDate));
    _item.setInterests(__storyItemConverters.toInterests(_cursor.isNull(_cursorIndexOfInterests) ? null : _cursor.getString(_cursorIndexOfInterests)));
    final String _tmpEmbedHtml = _cursor.isNull(_cursorIndexOfEmbed_html) ? null : _cursor.getString(_cursorIndexOfEmbed_html);
    final String _tmpEmbedType = _cursor.isNull(_cursorIndexOfEmbed_type) ? null : _cursor.getString(_cursorIndexOfEmbed_type);
    final String _tmpEmbedUrl = _cursor.isNull(_cursorIndexOfEmbed_url) ? null : _cursor.getString(_cursorIndexOfEmbed_url);
    final String _tmpEmbedThumbnailUrl = _cursor.isNull(_cursorIndexOfEmbed_thumbnailUrl) ? null : _cursor.getString(_cursorIndexOfEmbed_thumbnailUrl);
    // The embed is rebuilt only when at least one of its four columns is set, so an embed saved
    // with all four fields null comes back as null. The fifth constructor argument has no column
    // and is given null.
    if (_tmpEmbedHtml != null || _tmpEmbedType != null || _tmpEmbedUrl != null || _tmpEmbedThumbnailUrl != null) {
      _item.setEmbed(new StoryEmbed(_tmpEmbedHtml, _tmpEmbedType == null ? null : EmbedType.valueOf(_tmpEmbedType), _tmpEmbedUrl, _tmpEmbedThumbnailUrl, null));
    }
    final String _tmpCreditsBy = _cursor.isNull(_cursorIndexOf_creditsby) ? null : _cursor.getString(_cursorIndexOf_creditsby);
    // Credits are rebuilt from the by column alone.
    if (_tmpCreditsBy != null) {
      _item.setCredits(new StoryItemCredits(__storyItemConverters.toCreditsBy(_tmpCreditsBy)));
    }
    final String _tmpTaxonomyTags = _cursor.isNull(_cursorIndexOf_taxonomytagsEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomytagsEntity);
    final String _tmpTaxonomyTopics = _cursor.isNull(_cursorIndexOf_taxonomytopicsEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomytopicsEntity);
    final String _tmpTaxonomyAuxiliaries = _cursor.isNull(_cursorIndexOf_taxonomyauxiliariesEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomyauxiliariesEntity);
    final String _tmpTaxonomyKeywords = _cursor.isNull(_cursorIndexOf_taxonomykeywordsEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomykeywordsEntity);
    final String _tmpTaxonomySections = _cursor.isNull(_cursorIndexOf_taxonomysectionsEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomysectionsEntity);
    final String _tmpTaxonomyNamed = _cursor.isNull(_cursorIndexOf_taxonomynamedEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomynamedEntity);
    final String _tmpTaxonomyPrimarySection = _cursor.isNull(_cursorIndexOf_taxonomyprimarySectionEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomyprimarySectionEntity);
    final String _tmpTaxonomyTaxonomyCategories = _cursor.isNull(_cursorIndexOf_taxonomycategoryEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomycategoryEntity);
    final String _tmpTaxonomyContentTopics = _cursor.isNull(_cursorIndexOf_taxonomycontentTopicEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomycontentTopicEntity);
    final String _tmpTaxonomyEntities = _cursor.isNull(_cursorIndexOf_taxonomyentityEntity) ? null : _cursor.getString(_cursorIndexOf_taxonomyentityEntity);
    // Taxonomy follows the same rule as embed, and so do the headlines below: the object exists on
    // read only when at least one of its columns is not NULL.
    if (_tmpTaxonomyTags != null || _tmpTaxonomyTopics != null || _tmpTaxonomyAuxiliaries != null || _tmpTaxonomyKeywords != null || _tmpTaxonomySections != null || _tmpTaxonomyNamed != null || _tmpTaxonomyPrimarySection != null || _tmpTaxonomyTaxonomyCategories != null || _tmpTaxonomyContentTopics != null || _tmpTaxonomyEntities != null) {
      _item.setTaxonomy(new TaxonomyEntity(__storyItemConverters.toTags(_tmpTaxonomyTags), __storyItemConverters.toTopics(_tmpTaxonomyTopics), __storyItemConverters.toAuxiliaries(_tmpTaxonomyAuxiliaries), __storyItemConverters.toKeywords(_tmpTaxonomyKeywords), __storyItemConverters.toSections(_tmpTaxonomySections), __storyItemConverters.toNamed(_tmpTaxonomyNamed), __storyItemConverters.toPrimarySection(_tmpTaxonomyPrimarySection), __storyItemConverters.toTaxonomyCategories(_tmpTaxonomyTaxonomyCategories), __storyItemConverters.toContentTopics(_tmpTaxonomyContentTopics), __storyItemConverters.toEntities(_tmpTaxonomyEntities)));
    }
    final String _tmpHeadlinesBasic = _cursor.isNull(_cursorIndexOfHeadlines_basic) ? null : _cursor.getString(_cursorIndexOfHeadlines_basic);
    final String _tmpHeadlinesMobile = _cursor.isNull(_cursorIndexOfHeadlines_mobile) ? null : _cursor.getString(_cursorIndexOfHeadlines_mobile);
    final String _tmpHeadlinesNative = _cursor.isNull(_cursorIndexOfHeadlines_native) ? null : _cursor.getString(_cursorIndexOfHeadlines_native);
    final String _tmpHeadlinesPrint = _cursor.isNull(_cursorIndexOfHeadlines_print) ? null : _cursor.getString(_cursorIndexOfHeadlines_print);
    final String _tmpHeadlinesTablet = _cursor.isNull(_cursorIndexOfHeadlines_tablet) ? null : _cursor.getString(_cursorIndexOfHeadlines_tablet);
    final String _tmpHeadlinesWeb = _cursor.isNull(_cursorIndexOfHeadlines_web) ? null : _cursor.getString(_cursorIndexOfHeadlines_web);
    final String _tmpHeadlinesMetaTitle = _cursor.isNull(_cursorIndexOfHeadlines_metaTitle) ? null : _cursor.getString(_cursorIndexOfHeadlines_metaTitle);
    if (_tmpHeadlinesBasic != null || _tmpHeadlinesMobile != null || _tmpHeadlinesNative != null || _tmpHeadlinesPrint != null || _tmpHeadlinesTablet != null || _tmpHeadlinesWeb != null || _tmpHeadlinesMetaTitle != null) {
      _item.setHeadlines(new StoryHeadline(_tmpHeadlinesBasic, _tmpHeadlinesMobile, _tmpHeadlinesNative, _tmpHeadlinesPrint, _tmpHeadlinesTablet, _tmpHeadlinesWeb, _tmpHeadlinesMetaTitle));
    }
    // A stored NULL leaves description unset, so only a stored basic text recreates it.
    if (!_cursor.isNull(_cursorIndexOfDescription_basic)) {
      _item.setDescription(new StoryDescription(_cursor.getString(_cursorIndexOfDescription_basic)));
    }
    return _item;
  }

  // Returns no converter classes, because the converters this class uses are its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // One row of topStories: the place of a story (a topStoryItems id) in a section of the page.
  private static final class TopStoryRow {
    final String id;
    /**
     * The id of the topStoryItems row that the top-stories join matches on.
     */
    final String storyId;
    final String section;
    /**
     * Index within the section; the top-stories query sorts on it.
     */
    final int position;
    /**
     * Milliseconds from System.currentTimeMillis, the same for all rows of one save.
     */
    final long fetchTimestamp;

    TopStoryRow(String id, String storyId, String section, int position, long fetchTimestamp) {
      this.id = id;
      this.storyId = storyId;
      this.section = section;
      this.position = position;
      this.fetchTimestamp = fetchTimestamp;
    }
  }
}
