/*
 * Binds a FrameLayout screen section with an icon, a title, a subtitle and a RecyclerView for
 * instructions. bind resolves these four views by id in turn and either returns a filled holder or
 * throws naming the first one missing. The RecyclerView's adapter and items are left to the
 * caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

/**
 * Gives direct access to the section's views; every field is set once, in the constructor.
 */
public final class InstructionListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  /**
   * This field holds the RecyclerView only; the binding does not attach any adapter or layout
   * manager to it.
   */
  @NonNull
  public final RecyclerView instructionRv;

  @NonNull
  public final PorterBoldTextView subtitleTv;

  @NonNull
  public final PorterBoldTextView titleTv;

  /**
   * Stores the given views without checking them; bind supplies views found under one root.
   */
  public InstructionListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull RecyclerView instructionRv,
      @NonNull PorterBoldTextView subtitleTv, @NonNull PorterBoldTextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.instructionRv = instructionRv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order icon_iv, instruction_rv, subtitle_tv, title_tv. A break leaves id
    // set to the one that was not found.
    missingId: {
      id = AppResources.ViewIds.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.instruction_rv;
      RecyclerView instructionRv = ViewBindings.findChildViewById(rootView, id);
      if (instructionRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle_tv;
      PorterBoldTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_tv;
      PorterBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, since the cast is the only check on its type.
      return new InstructionListBinding((FrameLayout) rootView, iconIv, instructionRv, subtitleTv,
          titleTv);
    }
    // Turns the numeric id into a resource name so the thrown message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
