/*
 * Supplies the insert SQL and per-item binding for module_item rows; InsertModuleItemsCallable
 * reaches it through ModuleDaoImpl's field. Roles are written as the same four names that
 * ModuleDaoImpl's read-side switch maps back, so both switches must list the same constants.
 */
package app.cache.ad;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.feed.ModuleItemEntity;

import com.bravevan.cache.database.AppDatabase2_Impl;
import com.bravevan.cache.database.newEntities.Role;

public final class ModuleItemInsertAdapter extends EntityInsertionAdapter {
  public final ModuleDaoImpl dao;

  public ModuleItemInsertAdapter(final ModuleDaoImpl dao, final AppDatabase2_Impl db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // No column has a nullif guard, so moduleId is stored exactly as bound, 0 included, and any
    // constraint violation aborts the insert with an exception.
    return "INSERT OR ABORT INTO `module_item` (`moduleId`,`role`,`position`,`storyId`) VALUES (?,?,?,?)";
  }

  // binds the item's fields; the role is stored by its constant name
  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object o) {
    final ModuleItemEntity entity = (ModuleItemEntity) o;
    statement.bindLong(1, entity.moduleId);
    final Role role = entity.role;
    if (role == null) {
      statement.bindNull(2);
    } else {
      final String _tmp;
      switch (role) {
        case LEAD:
          _tmp = "LEAD";
          break;
        case SECONDARY:
          _tmp = "SECONDARY";
          break;
        case AUTO:
          _tmp = "AUTO";
          break;
        case LATEST:
          _tmp = "LATEST";
          break;
        default:
          // A Role constant missing from this switch throws here instead of being stored.
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + role);
      }
      statement.bindString(2, _tmp);
    }
    statement.bindLong(3, entity.position);
    if (entity.storyId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.storyId);
    }
  }
}
