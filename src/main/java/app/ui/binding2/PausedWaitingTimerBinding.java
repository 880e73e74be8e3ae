/*
 * Binds a LinearLayout that shows a timer: a bold label, a clock image, a progress indicator, and
 * hours, minutes and seconds, each with a bold value text and a semi-bold label. It also has an
 * hours colon, a minutes colon, and available and billed labels with a billed text. bind looks up
 * seventeen child views by id in a fixed order and throws at the first absent one, naming its
 * resource. Otherwise it passes fourteen of them and the cast root to the constructor, which only
 * stores references.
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

public final class PausedWaitingTimerBinding implements ViewBinding {
  /**
   * Root of the bound tree, set from the view handed to bind after it is cast to LinearLayout, and
   * returned unchanged by getRoot.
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

  @NonNull
  public final PorterBoldTextView label;

  @NonNull
  public final PorterBoldTextView minutesColon;

  @NonNull
  public final PorterSemiBoldTextView minutesLabel;

  @NonNull
  public final PorterBoldTextView minutesText;

  /**
   * Held as a plain reference; the binding sets no value on it, so its progress and range are
   * whatever the layout or the caller gives it.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final PorterSemiBoldTextView secondsLabel;

  @NonNull
  public final PorterBoldTextView secondsText;

  /**
   * Copies each argument into its final field and performs no lookups or checks. Many parameters
   * share a type, such as the six PorterBoldTextView ones, so passing two of them in the wrong
   * order still compiles but binds the wrong view.
   */
  public PausedWaitingTimerBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView availableLabel,
      @NonNull PorterSemiBoldTextView billedLabel, @NonNull PorterBoldTextView billedText,
      @NonNull AppCompatImageView clockImage, @NonNull PorterBoldTextView hoursColon,
      @NonNull PorterSemiBoldTextView hoursLabel, @NonNull PorterBoldTextView hoursText,
      @NonNull PorterBoldTextView label, @NonNull PorterBoldTextView minutesColon,
      @NonNull PorterSemiBoldTextView minutesLabel, @NonNull PorterBoldTextView minutesText,
      @NonNull LinearProgressIndicator progress, @NonNull PorterSemiBoldTextView secondsLabel,
      @NonNull PorterBoldTextView secondsText) {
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

  /**
   * Assigns id before every lookup, so the failure path can name the view that came back null.
   * Because the order is fixed, the error names the earliest missing view in this sequence. If
   * both the hours text and the seconds text were absent, the message would name
   * paused_waiting_timer_hours_text, and the seconds lookup would never run.
   */
  @NonNull
  public static PausedWaitingTimerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the error
    int id;
    // A full pass returns from inside this labeled block, so only a break reaches the error code
    // after it.
    missingId: {
      id = AppResources.ViewIds.paused_waiting_timer_available_label;
      PorterSemiBoldTextView availableLabel = ViewBindings.findChildViewById(rootView, id);

      if (availableLabel == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_billed_label;
      PorterSemiBoldTextView billedLabel = ViewBindings.findChildViewById(rootView, id);

      if (billedLabel == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_billed_text;
      PorterBoldTextView billedText = ViewBindings.findChildViewById(rootView, id);

      if (billedText == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_clock_image;
      AppCompatImageView clockImage = ViewBindings.findChildViewById(rootView, id);

      if (clockImage == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_hours_colon;
      PorterBoldTextView hoursColon = ViewBindings.findChildViewById(rootView, id);

      if (hoursColon == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_hours_label;
      PorterSemiBoldTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);

      if (hoursLabel == null) break missingId;

      // The hours row container must exist for bind to succeed but is not stored. The same holds
      // for the minutes and seconds row containers below, so no field reaches any of these three
      // containers.
      id = AppResources.ViewIds.paused_waiting_timer_hours_lyt;
      LinearLayout hoursLyt = ViewBindings.findChildViewById(rootView, id);

      if (hoursLyt == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_hours_text;
      PorterBoldTextView hoursText = ViewBindings.findChildViewById(rootView, id);

      if (hoursText == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_label;
      PorterBoldTextView label = ViewBindings.findChildViewById(rootView, id);

      if (label == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_minutes_colon;
      PorterBoldTextView minutesColon = ViewBindings.findChildViewById(rootView, id);

      if (minutesColon == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_minutes_label;
      PorterSemiBoldTextView minutesLabel = ViewBindings.findChildViewById(rootView, id);

      if (minutesLabel == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_minutes_lyt;
      LinearLayout minutesLyt = ViewBindings.findChildViewById(rootView, id);

      if (minutesLyt == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_minutes_text;
      PorterBoldTextView minutesText = ViewBindings.findChildViewById(rootView, id);

      if (minutesText == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_progress;
      // The lookup is typed as LinearProgressIndicator, so a view with this id of another type
      // fails when it is assigned, rather than at this null check.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);

      if (progress == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_seconds_label;
      PorterSemiBoldTextView secondsLabel = ViewBindings.findChildViewById(rootView, id);

      if (secondsLabel == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_seconds_lyt;
      LinearLayout secondsLyt = ViewBindings.findChildViewById(rootView, id);

      if (secondsLyt == null) break missingId;

      id = AppResources.ViewIds.paused_waiting_timer_seconds_text;
      PorterBoldTextView secondsText = ViewBindings.findChildViewById(rootView, id);

      if (secondsText == null) break missingId;

      // The cast to LinearLayout throws ClassCastException for any other root type, and it runs
      // only after all seventeen lookups have succeeded.
      return new PausedWaitingTimerBinding((LinearLayout) rootView, availableLabel, billedLabel,
          billedText, clockImage, hoursColon, hoursLabel, hoursText, label, minutesColon,
          minutesLabel, minutesText, progress, secondsLabel, secondsText);
    }
    // getResourceName resolves the last assigned id into its resource name, which is appended to
    // the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
