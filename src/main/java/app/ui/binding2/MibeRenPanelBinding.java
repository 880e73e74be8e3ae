/*
 * Gives typed access to a panel layout rooted in a LinearLayout. Plain child views such as text,
 * containers, a recenter button and an image are stored directly. Included sub-layouts are found
 * by id and wrapped by calling their own binding class's bind. The bind method walks the ids in a
 * fixed order, and the first missing one stops it with a NullPointerException naming that id. Any
 * exception raised inside a nested bind is not caught here and leaves this bind unchanged. The
 * constructor only stores values, and both rootLayout and rootLayoutAlias end up holding the same
 * root object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class MibeRenPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView arrivingSoonText;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final PorterSemiBoldTextView etaText;

    /**
     * This and the other binding-typed fields expose the inner views of an included layout through
     * that layout's own binding, not a single view.
     */
    @NonNull
    public final CancelTripBinding2 bottomActions;

    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both constructor
     * parameters.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final ConsignmentNoteBinding consignmentNoteBinding;

    @NonNull
    public final BriveTorBinding editOrderBinding;

    @NonNull
    public final TripFareRewardBinding fareDetailsBinding;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final BookAnyVehicleBinding unallocatedOrderBinding;

    @NonNull
    public final DriverDetailsCardBinding vehicleDetailsBinding;

    @NonNull
    public final RalvaTixItemBinding ralvaTixCardBinding;

    @NonNull
    public final PausedWaitingTimerBinding pausedWaitingTimerBinding;

    @NonNull
    public final ImageButton recenterButton;

    @NonNull
    public final RunningWaitingTimerBinding runningWaitingTimerBinding;

    @NonNull
    public final AppCompatImageView swipeUpImageView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public MibeRenPanelBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView arrivingSoon,
        @NonNull LinearLayout bottomContainer,
        @NonNull PorterSemiBoldTextView etaText,
        @NonNull CancelTripBinding2 bottomActions,
        @NonNull LinearLayout rootLayoutAlias,
        @NonNull ConsignmentNoteBinding consignmentNoteBinding,
        @NonNull BriveTorBinding editOrderBinding,
        @NonNull TripFareRewardBinding fareDetailsBinding,
        @NonNull FrameLayout headerContainer,
        @NonNull BookAnyVehicleBinding unallocatedOrderBinding,
        @NonNull DriverDetailsCardBinding vehicleDetailsBinding,
        @NonNull RalvaTixItemBinding ralvaTixCardBinding,
        @NonNull PausedWaitingTimerBinding pausedWaitingTimerBinding,
        @NonNull ImageButton recenterButton,
        @NonNull RunningWaitingTimerBinding runningWaitingTimerBinding,
        @NonNull AppCompatImageView swipeUpImageView
    ) {
        this.rootLayout = rootView;
        this.arrivingSoonText = arrivingSoon;
        this.bottomContainer = bottomContainer;
        this.etaText = etaText;
        this.bottomActions = bottomActions;
        this.rootLayoutAlias = rootLayoutAlias;
        this.consignmentNoteBinding = consignmentNoteBinding;
        this.editOrderBinding = editOrderBinding;
        this.fareDetailsBinding = fareDetailsBinding;
        this.headerContainer = headerContainer;
        this.unallocatedOrderBinding = unallocatedOrderBinding;
        this.vehicleDetailsBinding = vehicleDetailsBinding;
        this.ralvaTixCardBinding = ralvaTixCardBinding;
        this.pausedWaitingTimerBinding = pausedWaitingTimerBinding;
        this.recenterButton = recenterButton;
        this.runningWaitingTimerBinding = runningWaitingTimerBinding;
        this.swipeUpImageView = swipeUpImageView;
    }

    /**
     * The lookup order decides which id is reported and which nested binds have already run. For
     * example, if the fare details child is missing, arrivingSoon, bottomContainer and etaTxt are
     * found first. Then the bottom actions, consignment note and edit order children are found and
     * their nested binds run. The fare details lookup returns null, and the message names
     * ViewIds.mibeRenFareDetailsLyt.
     */
    @NonNull
    public static MibeRenPanelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a missing view can be reported below.
        int id;
        missingId: {
            id = ViewIds.arrivingSoon;
            TextView arrivingSoon = ViewBindings.findChildViewById(rootView, id);
            if (arrivingSoon == null) {
                break missingId;
            }

            id = ViewIds.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = ViewIds.etaTxt;
            PorterSemiBoldTextView etaText = ViewBindings.findChildViewById(rootView, id);
            if (etaText == null) {
                break missingId;
            }

            id = ViewIds.mibeRenBottomActionsLyt;
            View mibeRenBottomActionsLyt = ViewBindings.findChildViewById(rootView, id);
            if (mibeRenBottomActionsLyt == null) {
                break missingId;
            }
            // The nested bind is called with the found child, not the panel root, so its own
            // lookups search only inside that included layout.
            CancelTripBinding2 bottomActions = CancelTripBinding2.bind(mibeRenBottomActionsLyt);

            // The cast sits midway through the lookups. A root that is not a LinearLayout
            // therefore fails with ClassCastException after the first four children were found,
            // before the later ids are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = ViewIds.mibeRenConsignmentNoteLyt;
            View mibeRenConsignmentNoteLyt = ViewBindings.findChildViewById(rootView, id);
            if (mibeRenConsignmentNoteLyt == null) {
                break missingId;
            }
            ConsignmentNoteBinding consignmentNoteBinding = ConsignmentNoteBinding.bind(mibeRenConsignmentNoteLyt);

            id = ViewIds.mibeRenEditOrderLyt;
            View mibeRenEditOrderLyt = ViewBindings.findChildViewById(rootView, id);
            if (mibeRenEditOrderLyt == null) {
                break missingId;
            }
            BriveTorBinding editOrderBinding = BriveTorBinding.bind(mibeRenEditOrderLyt);

            id = ViewIds.mibeRenFareDetailsLyt;
            View mibeRenFareDetailsLyt = ViewBindings.findChildViewById(rootView, id);
            if (mibeRenFareDetailsLyt == null) {
                break missingId;
            }
            TripFareRewardBinding fareDetailsBinding = TripFareRewardBinding.bind(mibeRenFareDetailsLyt);

            id = ViewIds.mibeRenHeaderContainer;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ViewIds.mibeRenUnallocatedOrderDetailsLyt;
            View mibeRenUnallocatedOrderDetailsLyt = ViewBindings.findChildViewById(rootView, id);
            if (mibeRenUnallocatedOrderDetailsLyt == null) {
                break missingId;
            }
            BookAnyVehicleBinding unallocatedOrderBinding = BookAnyVehicleBinding.bind(mibeRenUnallocatedOrderDetailsLyt);

            id = ViewIds.mibeRenVehicleDetailsLyt;
            View mibeRenVehicleDetailsLyt = ViewBindings.findChildViewById(rootView, id);
            if (mibeRenVehicleDetailsLyt == null) {
                break missingId;
            }
            DriverDetailsCardBinding vehicleDetailsBinding = DriverDetailsCardBinding.bind(mibeRenVehicleDetailsLyt);

            // The card is found by the load_assist_card id and wrapped as a RalvaTixItemBinding.
            // The id and the field names differ, so search by this id when matching the field to
            // the layout.
            id = ViewIds.load_assist_card;
            View ralvaTixCard = ViewBindings.findChildViewById(rootView, id);
            if (ralvaTixCard == null) {
                break missingId;
            }
            RalvaTixItemBinding ralvaTixCardBinding = RalvaTixItemBinding.bind(ralvaTixCard);

            id = ViewIds.pausedWaitingTimerLyt;
            View pausedWaitingTimerLyt = ViewBindings.findChildViewById(rootView, id);
            if (pausedWaitingTimerLyt == null) {
                break missingId;
            }
            PausedWaitingTimerBinding pausedWaitingTimerBinding = PausedWaitingTimerBinding.bind(pausedWaitingTimerLyt);

            id = ViewIds.recenterBtn;
            ImageButton recenterButton = ViewBindings.findChildViewById(rootView, id);
            if (recenterButton == null) {
                break missingId;
            }

            id = ViewIds.runningWaitingTimerLyt;
            View runningWaitingTimerLyt = ViewBindings.findChildViewById(rootView, id);
            if (runningWaitingTimerLyt == null) {
                break missingId;
            }
            RunningWaitingTimerBinding runningWaitingTimerBinding = RunningWaitingTimerBinding.bind(runningWaitingTimerLyt);

            id = ViewIds.swipeUpImageView;
            AppCompatImageView swipeUpImageView = ViewBindings.findChildViewById(rootView, id);
            if (swipeUpImageView == null) {
                break missingId;
            }

            // The swipe-up indicator must exist for bind to succeed, although the constructor has
            // no parameter for it.
            id = ViewIds.swipeUpIndicatorView;
            LinearLayout swipeUpIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (swipeUpIndicatorView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. rootLayout fills
            // the rootLayoutAlias slot, and the swipe-up image, not the indicator, is the last
            // argument.
            return new MibeRenPanelBinding((LinearLayout) rootView, arrivingSoon, bottomContainer,
                etaText, bottomActions, rootLayout, consignmentNoteBinding, editOrderBinding,
                fareDetailsBinding, headerContainer, unallocatedOrderBinding, vehicleDetailsBinding,
                ralvaTixCardBinding, pausedWaitingTimerBinding, recenterButton,
                runningWaitingTimerBinding, swipeUpImageView);
        }
        // This point is reached only through a break, with id left at the first lookup that
        // returned null. The message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
