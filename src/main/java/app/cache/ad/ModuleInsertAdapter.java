package app.cache.ad;

import androidx.room.RoomDatabase;

import app.feed.ModuleEntity;

/**
 * Insert adapter for module rows; INSERT OR ABORT makes a duplicate moduleId fail the statement
 * and not replace the row.
 */
public final class ModuleInsertAdapter extends j4.g_2 {
  public ModuleInsertAdapter(final RoomDatabase db) {
    super(db);
  }

  // a moduleId of 0 is stored as NULL so SQLite assigns one
  @Override
  public final String c() {
    return "INSERT OR ABORT INTO `module` (`moduleId`,`feedKey`,`moduleType`,`label`,`ctaHeadline`,`ctaUrl`,`treatment`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  // binds the module's fields to the insert statement
  @Override
  public final void e(final s4.f_2 statement, final Object o) {
    final ModuleEntity entity = (ModuleEntity) o;
    // The id is bound as a plain long, and the nullif in the SQL turns 0 into NULL.
    statement.V(1, entity.moduleId);
    if (entity.feedKey == null) {
      statement.N0(2);
    } else {
      statement.v(2, entity.feedKey);
    }
    if (entity.moduleType == null) {
      statement.N0(3);
    } else {
      statement.v(3, entity.moduleType);
    }
    if (entity.label == null) {
      statement.N0(4);
    } else {
      statement.v(4, entity.label);
    }
    if (entity.ctaHeadline == null) {
      statement.N0(5);
    } else {
      statement.v(5, entity.ctaHeadline);
    }
    if (entity.ctaUrl == null) {
      statement.N0(6);
    } else {
      statement.v(6, entity.ctaUrl);
    }
    if (entity.treatment == null) {
      statement.N0(7);
    } else {
      statement.v(7, entity.treatment);
    }
  }
}
