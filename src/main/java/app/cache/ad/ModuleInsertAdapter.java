/*
 * Supplies the insert SQL and the binding of one ModuleEntity into the module table;
 * InsertModuleCallable acquires a statement from it, calls bind, runs executeInsert and releases
 * it, all inside one transaction.
 */
package app.cache.ad;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.feed.ModuleEntity;

public final class ModuleInsertAdapter extends EntityInsertionAdapter {
  public ModuleInsertAdapter(final RoomDatabase db) {
    super(db);
  }

  // a moduleId of 0 is stored as NULL so SQLite assigns one
  @Override
  public final String createQuery() {
    // With OR ABORT, a constraint conflict such as an existing nonzero moduleId makes
    // executeInsert throw, and InsertModuleCallable's transaction then ends unmarked and rolls
    // back.
    return "INSERT OR ABORT INTO `module` (`moduleId`,`feedKey`,`moduleType`,`label`,`ctaHeadline`,`ctaUrl`,`treatment`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  // binds the module's fields to the insert statement
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    // Positions 1 to 7 follow the column list in createQuery; each text field binds NULL when
    // absent, while moduleId goes through bindLong with no null check.
    final ModuleEntity entity = (ModuleEntity) o;
    statement.bindLong(1, entity.moduleId);
    if (entity.feedKey == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.feedKey);
    }
    if (entity.moduleType == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.moduleType);
    }
    if (entity.label == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.label);
    }
    if (entity.ctaHeadline == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.ctaHeadline);
    }
    if (entity.ctaUrl == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.ctaUrl);
    }
    if (entity.treatment == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.treatment);
    }
  }
}
