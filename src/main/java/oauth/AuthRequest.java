/*
 * Base class for an OAuth authorization request used with the SDK callback. The context, client
 * id, callback and client type are fixed when the object is built. Scopes, code challenge, locale
 * and state are set later through setters.
 */
package oauth;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.truecaller.android.sdk.oAuth.TcOAuthCallback;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class AuthRequest {

  @NonNull
  public final Context context;

  @NonNull
  public final String clientId;

  @NonNull
  public final TcOAuthCallback callback;

  public final int clientType;

  /**
   * This stays null until setScopes runs, so getScopes returns null before that call.
   */
  public String[] scopes;

  public String codeChallenge;

  /**
   * The locale may be left null, because setLocale accepts null.
   */
  @Nullable
  public Locale locale;

  /**
   * Like the code challenge, this has no value until its setter is called.
   */
  public String state;

  public AuthRequest(@NonNull Context context, @NonNull final String clientId,
      @NonNull TcOAuthCallback callback,
      final int clientType) {
    this.context = context;
    this.clientId = clientId;
    this.clientType = clientType;
    this.callback = callback;
  }

  public void setScopes(@NonNull String[] scopes) {
    this.scopes = scopes;
  }

  public final int getClientType() {
    return clientType;
  }

  public String[] getScopes() {
    return this.scopes;
  }

  public String getCodeChallenge() {
    return codeChallenge;
  }

  public void setCodeChallenge(@NonNull String codeChallenge) {
    this.codeChallenge = codeChallenge;
  }

  public void setLocale(@Nullable Locale locale) {
    this.locale = locale;
  }

  public String getState() {
    return state;
  }

  public void setState(@NonNull String state) {
    this.state = state;
  }

}
