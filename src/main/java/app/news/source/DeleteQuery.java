/*
 * Supplies the SQL for a Room shared statement: kind 0 deletes every campaign, and any other kind
 * deletes the workspec row whose id is bound at parameter 1.
 */
package app.news.source;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
  public final int kind;

  public DeleteQuery(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
          return "DELETE FROM Campaigns";

      default:
          return "DELETE FROM workspec WHERE id=?";
    }
  }
}
