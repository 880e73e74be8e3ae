/*
 * Extends SqlPreparedStatement with close, execute and executeQuery, which is declared to return a
 * non-null SqlCursor.
 */
package yd;

import org.jetbrains.annotations.NotNull;

public abstract interface f_2
  extends com.squareup.sqldelight.db.SqlPreparedStatement
{
  public abstract void close();
  
  public abstract void execute();
  
  @NotNull
  public abstract com.squareup.sqldelight.db.SqlCursor executeQuery();
}
