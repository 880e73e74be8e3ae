/*
 * Binds one group-slot accordion item: a header with icon, title and description above a
 * RecyclerView of slots. inflate creates the tree from the layout resource and passes it to bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first id it
 * cannot find. The root must be a LinearLayoutCompat, because bind casts it to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class GroupSlotAccordionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout groupSlotAccordionHeader;

  @NonNull
  public final PorterRegularTextView groupSlotDesc;

  @NonNull
  public final ImageView groupSlotIv;

  @NonNull
  public final PorterBoldTextView groupSlotTitle;

  /**
   * Holds the same object as rootView, since bind fills both from the root cast.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView slotsRv;

  public GroupSlotAccordionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout groupSlotAccordionHeader,
      @NonNull PorterRegularTextView groupSlotDesc, @NonNull ImageView groupSlotIv,
      @NonNull PorterBoldTextView groupSlotTitle, @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView slotsRv) {
    this.rootView = rootView;
    this.groupSlotAccordionHeader = groupSlotAccordionHeader;
    this.groupSlotDesc = groupSlotDesc;
    this.groupSlotIv = groupSlotIv;
    this.groupSlotTitle = groupSlotTitle;
    this.container = container;
    this.slotsRv = slotsRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSlotAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.schedule_order_group_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSlotAccordionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.groupSlotAccordionHeader;
      ConstraintLayout groupSlotAccordionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotAccordionHeader == null) {
        break missingId;
      }

      // The accordion indicator must be present for bind to succeed but is checked for presence
      // only, and no field stores it.
      id = AppResources.ViewIds.groupSlotAccordionIndicator;
      ImageView groupSlotAccordionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotAccordionIndicator == null) {
        break missingId;
      }

      // The resource ids for the description and title use underscore names, while the fields use
      // camel case; each pair refers to the same view.
      id = AppResources.ViewIds.group_slot_desc;
      PorterRegularTextView groupSlotDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.groupSlotIv;
      ImageView groupSlotIv = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.group_slot_title;
      PorterBoldTextView groupSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotTitle == null) {
        break missingId;
      }

      // This cast runs before the slots list is looked up, so a root of another type throws a
      // ClassCastException here even when slotsRv is missing.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.slotsRv;
      RecyclerView slotsRv = ViewBindings.findChildViewById(rootView, id);
      if (slotsRv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields point at
      // one view.
      return new GroupSlotAccordionBinding((LinearLayoutCompat) rootView, groupSlotAccordionHeader,
          groupSlotDesc, groupSlotIv, groupSlotTitle, container, slotsRv);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
