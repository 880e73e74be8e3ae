/*
 * No-argument callback that sets the held layout's visibility: mode 0 passes false to
 * setVisibility and any other mode passes true. Each call returns Unit.
 */
package app.pelterex;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView;

import app.ui.text.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PeekHeightVisibilitySetter
implements Function0 {

  public final int mode;

  public final LinearLayoutCompat layout;

  public PeekHeightVisibilitySetter(LinearLayoutCompat linearLayoutCompat, int n) {
    this.mode = n;

    this.layout = linearLayoutCompat;
  }

  @Override
  public final Object invoke() {
    LinearLayoutCompat linearLayoutCompat = this.layout;
    // Only mode 0 returns early. Every other mode value falls through to the true branch below.
    switch (this.mode) {
      case 0: {
        int classInit = PelteRexView.$r8$clinit;
        ViewExtensionsKt.setVisibility(linearLayoutCompat, false);
        return Unit.INSTANCE;
      }
    }
    int classInit = PelteRexView.$r8$clinit;
    ViewExtensionsKt.setVisibility(linearLayoutCompat, true);
    return Unit.INSTANCE;
  }
}
