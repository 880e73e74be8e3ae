package rib;

import android.os.Bundle;

/**
 * The saved state a RIB is handed when it attaches; wraps the platform {@link Bundle}.
 */
public class Bundle2 {

  private final Bundle androidBundle;

  public Bundle2(Bundle androidBundle) {
    this.androidBundle = androidBundle;
  }

  public Bundle getWrappedBundle() {
    return androidBundle;
  }
}
