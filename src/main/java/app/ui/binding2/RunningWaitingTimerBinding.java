/*
 * Binds a timer layout rooted in a LinearLayout, with hours, minutes and seconds each shown as a
 * text and a label, colons after hours and minutes, a clock image, billing label and text, and a
 * linear progress indicator. bind checks seventeen ids in a fixed order and passes fourteen of the
 * found views to the constructor. The three per-unit container layouts are only required to exist.
 * The first absent id aborts bind with an exception that names it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RunningWaitingTimerBinding implements ViewBinding {
  /**
   * getRoot returns this outer LinearLayout, and bind casts the view it was given to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView availableLabel;

  @NonNull
  public final PorterSemiBoldTextView billedLabel;

  @NonNull
  public final PorterBoldTextView billedText;

  @NonNull
  public final AppCompatImageView clockImage;

  @NonNull
  public final PorterBoldTextView hoursColon;

  @NonNull
  public final PorterSemiBoldTextView hoursLabel;

  @NonNull
  public final PorterBoldTextView hoursText;

  /**
   * The child with id running_waiting_timer_label is bound to this field, a bold text view that is
   * separate from the hours, minutes and seconds labels.
   */
  @NonNull
  public final PorterBoldTextView label;

  @NonNull
  public final PorterBoldTextView minutesColon;

  @NonNull
  public final PorterSemiBoldTextView minutesLabel;

  @NonNull
  public final PorterBoldTextView minutesText;

  /**
   * This is the Material LinearProgressIndicator, and bind casts to that exact type, so a plain
   * ProgressBar under its id throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final PorterSemiBoldTextView secondsLabel;

  @NonNull
  public final PorterBoldTextView secondsText;

  /**
   * Takes fourteen views in the same order as the fields; the hours, minutes and seconds
   * containers found in bind are not among them.
   */
  public RunningWaitingTimerBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView availableLabel, @NonNull PorterSemiBoldTextView billedLabel,
      @NonNull PorterBoldTextView billedText, @NonNull AppCompatImageView clockImage,
      @NonNull PorterBoldTextView hoursColon, @NonNull PorterSemiBoldTextView hoursLabel,
      @NonNull PorterBoldTextView hoursText, @NonNull PorterBoldTextView label,
      @NonNull PorterBoldTextView minutesColon, @NonNull PorterSemiBoldTextView minutesLabel,
      @NonNull PorterBoldTextView minutesText, @NonNull LinearProgressIndicator progress,
      @NonNull PorterSemiBoldTextView secondsLabel, @NonNull PorterBoldTextView secondsText) {
    this.rootView = rootView;
    this.availableLabel = availableLabel;
    this.billedLabel = billedLabel;
    this.billedText = billedText;
    this.clockImage = clockImage;
    this.hoursColon = hoursColon;
    this.hoursLabel = hoursLabel;
    this.hoursText = hoursText;
    this.label = label;
    this.minutesColon = minutesColon;
    this.minutesLabel = minutesLabel;
    this.minutesText = minutesText;
    this.progress = progress;
    this.secondsLabel = secondsLabel;
    this.secondsText = secondsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningWaitingTimerBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the id being searched, so a break out of the labeled block
    // leaves it holding the missing id for the message below.
    int id;
    missingId: {
      id = AppResources.ViewIds.running_waiting_timer_available_label;
      PorterSemiBoldTextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_billed_label;
      PorterSemiBoldTextView billedLabel = ViewBindings.findChildViewById(rootView, id);
      if (billedLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_billed_text;
      PorterBoldTextView billedText = ViewBindings.findChildViewById(rootView, id);
      if (billedText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_clock_image;
      AppCompatImageView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_hours_colon;
      PorterBoldTextView hoursColon = ViewBindings.findChildViewById(rootView, id);
      if (hoursColon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_hours_label;
      PorterSemiBoldTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      // Presence check only: bind fails if this container is absent, but no field exposes it. The
      // minutes and seconds containers are checked the same way.
      id = AppResources.ViewIds.running_waiting_timer_hours_lyt;
      LinearLayout hoursLyt = ViewBindings.findChildViewById(rootView, id);
      if (hoursLyt == null) {
        break missingId;
      }

      // Lookup order follows the id names alphabetically, not the on-screen order, so the
      // container is checked before the hours text and a missing container is reported first.
      id = AppResources.ViewIds.running_waiting_timer_hours_text;
      PorterBoldTextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_label;
      PorterBoldTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_minutes_colon;
      PorterBoldTextView minutesColon = ViewBindings.findChildViewById(rootView, id);
      if (minutesColon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_minutes_label;
      PorterSemiBoldTextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_minutes_lyt;
      LinearLayout minutesLyt = ViewBindings.findChildViewById(rootView, id);
      if (minutesLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_minutes_text;
      PorterBoldTextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_seconds_label;
      PorterSemiBoldTextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_seconds_lyt;
      LinearLayout secondsLyt = ViewBindings.findChildViewById(rootView, id);
      if (secondsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.running_waiting_timer_seconds_text;
      PorterBoldTextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the LinearLayout cast comes last, so a
      // root of another type fails with ClassCastException only once every child is present.
      return new RunningWaitingTimerBinding((LinearLayout) rootView, availableLabel, billedLabel,
          billedText, clockImage, hoursColon, hoursLabel, hoursText, label, minutesColon,
          minutesLabel, minutesText, progress, secondsLabel, secondsText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type is NullPointerException, so a caller catching that type also catches this
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
