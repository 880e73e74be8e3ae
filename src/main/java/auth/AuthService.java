/*
 * Declares Google sign-in lookup, which may yield no account, and logout, which completes without
 * a value.
 */
package auth;

import app.auth.gateway.GoogleSignInData;
import app.rx.callable.ComputationCompletable;
import app.rx.callable.ComputationMaybe;

import org.jetbrains.annotations.NotNull;

public interface AuthService {
  @NotNull
  ComputationMaybe<GoogleSignInData> googleSignInAccount();

  @NotNull
  ComputationCompletable logout();
}
