/*
 * Turns an OkHttp error body into either an ErrorResponse or a single message string, using Gson.
 * Both methods read the body's character stream, and a ResponseBody can be read only once, so one
 * body can feed only one of them. Both methods catch Gson syntax and I/O exceptions and return a
 * default instead.
 */
package network.errors;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.model.error.ErrorResponse;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ApiErrorParser {

  /**
   * Returns a fresh ErrorResponse when the body is not valid JSON, parses to null, or carries an
   * empty message. Otherwise it returns the parsed object.
   */
  public static ErrorResponse parseError(@NonNull final ResponseBody responseBody) {
    // Set up front so that if fromJson throws, this fresh object is what gets returned.
    ErrorResponse errorResponse2 = new ErrorResponse();

    try {
      errorResponse2 = new Gson().fromJson(responseBody.charStream(), ErrorResponse.class);

      if (errorResponse2 == null || errorResponse2.getMessage().isEmpty()) {
        errorResponse2 = new ErrorResponse();
      }
    } catch (JsonSyntaxException | JsonIOException ignored) {
    }

    return errorResponse2;
  }

  public static String parseErrorForMessage(@NonNull final ResponseBody responseBody) {
    // Returned when the body is not valid JSON, is JSON null, or yields no string from either key
    // checked below.
    String errorMessage = "Unknown error";

    try {
      @SuppressWarnings("rawtypes")
      final Map error =
          new Gson().fromJson(responseBody.charStream(), Map.class);
      if (error != null) {
        // A "message" key takes priority even when its value is not a string. For example,
        // {"message":5,"errors":["x"]} returns "Unknown error", because "errors" is never
        // consulted.
        if (error.containsKey("message")) {
          final Object res = error.get("message");
          if (res instanceof String) {
            errorMessage = (String) res;
          }
        } else if (error.containsKey("errors")) {
          // Without a "message" entry, the first string in "errors" is used.
          final Object res = error.get("errors");
          // An empty list, or a first element that is not a string, keeps the default. For
          // example, {"errors":[{"code":1}]} returns "Unknown error".
          if (res instanceof List && !((List) res).isEmpty()) {
            final Object value = ((List) res).get(0);
            if (value instanceof String) {
              errorMessage = (String) value;
            }
          }
        }
      }
    } catch (JsonSyntaxException | JsonIOException ignored) {
    }

    return errorMessage;
  }
}
