/*
 * Lists the profile screen's user actions, each a stateless object, marked @Immutable so Compose
 * can treat them as stable.
 */
package app.profile.actions

import androidx.compose.runtime.Immutable

@Immutable
public sealed class ProfileEvent {
  public data object AddGstDetailsClick: ProfileEvent()
  public data object EditProfileClick: ProfileEvent()
  public data object AddEmailDetailsClick: ProfileEvent()
  public data object VerifyEmailClick: ProfileEvent()
}
