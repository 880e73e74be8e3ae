package app.contacts;

import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the Uri, projection, selection and sort order for a contacts query; none may be null.
 */
public interface ContactQuery {
  @NotNull
  public abstract Uri getUri();

  @NotNull
  public abstract List<String> getProjection();

  @NotNull
  public abstract String getSelectionQuery();

  @NotNull
  public abstract String getSortOrder();

}
