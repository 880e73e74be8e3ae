/*
 * Holds a final title, action id and optional JSON payload, and renders them as JSON-like text
 * through toString.
 */
package actions2;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class UiAction
{
  public final String actionId;
  @Nullable
  public final JSONObject action;
  public final String title;
  
  public UiAction(String title, String actionId, @Nullable JSONObject action)
  {
    this.title = title;
    this.actionId = actionId;
    this.action = action;
  }
  
  @Override
  public String toString()
  {
    // Title and actionId are wrapped in quotes, but action is appended by string concatenation, so
    // a null payload prints as null.
    return "{\n" + '"' + "title" + '"' + ": " + '"' + this.title + '"' + " ,\n " + '"' + "actionId" + '"' + ": " + '"' + this.actionId + '"' + " ,\n " + '"' + "action" + '"' + ": " + this.action + ',' + '\n' + '}';
  }
}
