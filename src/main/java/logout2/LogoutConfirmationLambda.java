/*
 * Function2 that replays one LogoutConfirmationComposeView call with a Composer supplied at invoke
 * time. The constructor stores every argument of that call, including its change and default
 * bitmasks. invoke passes them back unchanged, except that the change bits are recomputed. The
 * constructor parameter order matches the composable's parameter list, which is the order invoke
 * passes them in. That order is not the field declaration order.
 */
package logout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes LogoutConfirmationComposeView with the captured arguments.
public final class LogoutConfirmationLambda implements Function2 {

  public final String confirmText;
  public final String cancelText;
  public final String subtitle;
  public final boolean dismissible;
  public final Modifier modifier;
  public final String title;
  public final float elevation;
  public final Function0 onConfirm;
  public final Function0 onCancel;
  public final Function0 onDismiss;
  /**
   * $$changed carries the caller's Compose change-tracking bits. $$default marks which optional
   * parameters took their default values.
   */
  public final int $$changed;
  public final int $$default;

  public LogoutConfirmationLambda(Modifier modifier, boolean dismissible, float elevation, String title, String subtitle,
                           String confirmText, String cancelText, Function0 onConfirm, Function0 onCancel,
                           Function0 onDismiss, int changed, int defaults) {
    this.modifier = modifier;
    this.dismissible = dismissible;
    this.elevation = elevation;
    this.title = title;
    this.subtitle = subtitle;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onDismiss = onDismiss;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // The second argument is unboxed but not used. The stored $$changed is what gets passed on,
    // not the incoming value.
    Composer composer = (Composer) composerObject;
    ((Integer) changedObject).intValue();
    Modifier modifier = this.modifier;
    boolean dismissible = this.dismissible;
    float elevation = this.elevation;
    String title = this.title;
    String subtitle = this.subtitle;
    String confirmText = this.confirmText;
    String cancelText = this.cancelText;
    Function0 onConfirm = this.onConfirm;
    Function0 onCancel = this.onCancel;
    Function0 onDismiss = this.onDismiss;
    // OR-ing with 1 sets bit 0, the force flag in Compose's changed-bits encoding, so the replayed
    // call runs the composable again. updateChangedFlags then adjusts the other bits before they
    // are forwarded.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    // The default mask is forwarded unchanged, so a parameter that used its default on the first
    // call uses it again here.
    int defaultFlags = this.$$default;
    LogoutConfirmationComposeKt.LogoutConfirmationComposeView(modifier, dismissible, elevation, title, subtitle,
            confirmText, cancelText, onConfirm,
            onCancel, onDismiss, composer,
            changedFlags, defaultFlags);
    // Function2 must return a value, and the composable itself produces none, so this returns
    // Unit.
    return Unit.INSTANCE;
  }
}
