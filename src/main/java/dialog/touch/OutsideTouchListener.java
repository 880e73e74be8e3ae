package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A touch listener that forwards touches outside the dialog's content to the Dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {

  /**
   * Touches are forwarded to this dialog's onTouchEvent, never dispatched back to the scrim view.
   */
  @NonNull public final Dialog dialog;

  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;

  /**
   * Creates an instance.
   *
   * @param dialog The dialog to forward touches to.
   */
  public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect dialogBounds) {
    // Only left and top of dialogBounds are kept; its right and bottom are never read.
    this.dialog = dialog;

    insetLeft = dialogBounds.left;
    insetTop = dialogBounds.top;

    final ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
    // This is the window touch slop scaled for the display. The pre-P path uses it to place events
    // past the window edge.
    touchSlop = viewConfiguration.getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View scrimView, @NonNull MotionEvent event) {
    final View dialogContentView = scrimView.findViewById(android.R.id.content);
    // Bounds are rebuilt on every touch from the content view's current layout, offset by the
    // insets. For example, with left 0, insetLeft 24 and width 300, the span is 24 to 324.
    int left = dialogContentView.getLeft() + insetLeft;
    int right = left + dialogContentView.getWidth();
    int top = dialogContentView.getTop() + insetTop;
    int bottom = top + dialogContentView.getHeight();
    final RectF dialogBounds = new RectF(left, top, right, bottom);

    // Touches inside the content are not consumed, so they reach the content normally.
    if (dialogBounds.contains(event.getX(), event.getY())) {
      return false;
    } else {
      // Edits are made on a copy so the caller's event stays unchanged.
      final MotionEvent adjustedEvent = MotionEvent.obtain(event);

      // Only an up event is relabelled as outside; other actions keep their original action from
      // API 28 on.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        adjustedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Below API 28, send a down event at a negative point beyond the window touch slop
        // so that receivers see the touch as outside the window.
        adjustedEvent.setAction(MotionEvent.ACTION_DOWN);
        // With a slop of 16 the point becomes (-17, -17).
        adjustedEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
      }

      // Reports the click so accessibility services see the scrim being tapped.
      scrimView.performClick();

      return dialog.onTouchEvent(adjustedEvent);
    }
  }
}
