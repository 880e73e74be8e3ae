/*
 * Routes a View click to one of 30 handlers chosen by kind, so one listener class can serve many
 * adapters, view holders and UI components. The two object fields have no fixed roles: each case
 * casts holder and data to the types it expects, and in some cases the adapter sits in holder and
 * the view holder in data, in others the reverse. Most cases emit an id, uuid, crn or position
 * into a flow or channel owned by an adapter and ignore the tryEmit result. A kind paired with the
 * wrong objects fails only when clicked, with a ClassCastException.
 */
package app.click;

import app.order3.CancelledTripVM;
import app.order3.MibeRenVM;
import app.order3.OrderItemVM;
import app.order3.TripVM;
import app.order3.TripsListItem;
import app.placecard.events.ItemClickedEvent;
import app.placecard.events.SavePlaceClickedEvent;
import app.place.events.ItemClicked;
import app.place.events.SavePlaceClicked;
import app.porter.services.IxdaVoVM;
import app.ixdavo.IxdaVoAdapter;
import app.ixdavo.IxdaVoAdapter2;
import app.trips3.OrderListAdapter;
import app.trips3.OrderListAdapter2;
import app.trips3.TripsAdapter;
import app.galdeto.GaldeToAdapter;
import app.loader.vas.GaldeToVM;
import promotions3.PromotionsAdapter;
import app.promolist.PromotionsVM;
import app.promotions.model.PromoItemInfo;
import app.feedback6.MelroLixVM;
import app.listeners2.StepperAdapter;
import addstop.LocationListAdapter;
import addstop.vm.LocationItem;
import ai.VehicleCarouselAdapter;
import ai.VehicleVM;
import searchlocation.PlaceAddressListAdapter;
import searchlocation.ContactAddressListAdapter;
import service.list.ServiceListAdapter;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationAdapter;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationVM;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.plugins.realtimeui.l_2;
import com.sendbird.android.message.OGMetaData;
import com.sendbird.android.user.User;
import com.sendbird.uikit.internal.ui.messages.OgtagView;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter;
import com.sendbird.uikit.internal.ui.reactions.DialogView;
import com.sendbird.uikit.internal.ui.viewholders.ChatNotificationViewHolder;
import com.sendbird.uikit.internal.ui.viewholders.FeedNotificationViewHolder;
import com.sendbird.uikit.internal.ui.widgets.UserProfile;
import com.sendbird.uikit.log.Logger;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.OpenChannelSettingsMenuComponent;
import com.sendbird.uikit.utils.IntentUtils;
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView;

/**
 * Shared click listener; {@code kind} selects which of the wrapped click actions runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Cases exist for 0 through 28; any other value, negative ones included, runs the service-list
     * default branch.
     */
    public final int kind;
    /**
     * Depending on kind this is an adapter, a view holder, a settings component, a list item model
     * or OGMetaData, so callers must pair it with the matching kind.
     */
    public final Object holder;
    public final Object data;

    public ClickDispatcher(int kind, Object holder, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0, 1, 2 and 7 only pass holder, data and the clicked view on to static
            // handlers, and kind 4 passes holder and data without the view.
            case 0:
                ChatNotificationListAdapter.a((ChatNotificationViewHolder) holder, (ChatNotificationListAdapter) data, view);
                return;
            case 1:
                FeedNotificationListAdapter.c((FeedNotificationViewHolder) holder, (FeedNotificationListAdapter) data, view);
                return;
            case 2:
                DialogView.a((DialogView) holder, (View.OnClickListener) data, view);
                return;
            case 3:
                ((VehicleCarouselAdapter) holder).getRootItemClickChannel().tryEmit(((VehicleVM) data).getId());
                return;
            case 4:
                UserProfile.a((UserProfile) holder, (User) data);
                return;
            case 5:
                ((SearchLocationAdapter) holder).getRootItemClickChannel().tryEmit(new ItemClicked(((SearchLocationVM.Place2) data).getUuid()));
                return;
            case 6:
                // Unlike kind 5, this looks up the item at the holder's current position; -1 means
                // the holder has no position, and returning early avoids calling
                // getItems().get(-1).
                if (((com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationAdapter.SaveablePlaceViewHolder) data).getAdapterPosition() == -1) return;
                com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationAdapter createListAdapter = (com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationAdapter) holder;
                createListAdapter.getRootItemClickChannel().tryEmit(new SavePlaceClicked(((SearchLocationVM.Place2) createListAdapter.getItems().get(((com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationAdapter.SaveablePlaceViewHolder) data).getAdapterPosition())).getUuid()));
                return;
            case 7:
                com.ixtelin.androidsdk.plugins.realtimeui.u.b_2.e((com.ixtelin.androidsdk.plugins.realtimeui.u.b_2) holder, (l_2) data, view);
                return;
            case 8:
                ((ChannelSettingsMenuComponent) holder).onMenuClicked(view, (ChannelSettingsMenuComponent.Menu) data);
                return;
            case 9:
                ((OpenChannelSettingsMenuComponent) holder).onMenuClicked(view, (OpenChannelSettingsMenuComponent.Menu) data);
                return;
            case 10:
                // Measured relative to the adapter that bound this holder; -1 means it is not
                // bound, and then no callback runs.
                int bindingAdapterPosition = ((StepperAdapter.ActionViewHolder) holder).getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    ((StepperAdapter) data).getOnViewLordaNoClick().invoke(bindingAdapterPosition);
                    return;
                }
                return;
            case 11:
                OgtagView ogtagView = (OgtagView) data;
                OGMetaData oGMetaData = (OGMetaData) holder;
                // A preview with no URL ignores the click.
                if (oGMetaData.getUrl() != null) {
                    Intent webViewerIntent = IntentUtils.getWebViewerIntent(oGMetaData.getUrl());
                    try {
                        ogtagView.getContext().startActivity(webViewerIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // A device with no activity for the viewer intent gets a logged error
                        // instead of a crash.
                        Logger.e((Throwable) e);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                RecyclerView.ViewHolder viewHolder = (LocationListAdapter.LocationViewHolder) holder;
                // Kinds 12, 13 and 14 share the same position guard; kind 12 emits to the root
                // click channel, while kinds 13 and 14 emit to deleteItemFlow from both the empty
                // and the filled location rows.
                if (viewHolder.getAdapterPosition() != -1) {
                    LocationListAdapter locationListAdapter = (LocationListAdapter) data;
                    locationListAdapter.getRootItemClickChannel().tryEmit(((LocationItem) locationListAdapter.getItems().get(viewHolder.getAdapterPosition())).getUuid());
                    return;
                }
                return;
            case 13:
                RecyclerView.ViewHolder viewHolder2 = (LocationListAdapter.EmptyLocationViewHolder) holder;
                if (viewHolder2.getAdapterPosition() != -1) {
                    LocationListAdapter locationListAdapter2 = (LocationListAdapter) data;
                    locationListAdapter2.deleteItemFlow.tryEmit(((LocationItem) locationListAdapter2.getItems().get(viewHolder2.getAdapterPosition())).getUuid());
                    return;
                }
                return;
            case 14:
                RecyclerView.ViewHolder viewHolder3 = (LocationListAdapter.FilledLocationViewHolder) holder;
                if (viewHolder3.getAdapterPosition() != -1) {
                    LocationListAdapter locationListAdapter3 = (LocationListAdapter) data;
                    locationListAdapter3.deleteItemFlow.tryEmit(((LocationItem) locationListAdapter3.getItems().get(viewHolder3.getAdapterPosition())).getUuid());
                    return;
                }
                return;
            case 15:
                ((PlaceAddressListAdapter) holder).getRootItemClickChannel().tryEmit(new ItemClickedEvent(((app.search.placesearch.SearchLocationVM.PlaceVM) data).getUuid()));
                return;
            case 16:
                if (((PlaceAddressListAdapter.SavedAddressViewHolder) data).getAdapterPosition() == -1) return;
                PlaceAddressListAdapter placeAddressListAdapter = (PlaceAddressListAdapter) holder;
                placeAddressListAdapter.getRootItemClickChannel().tryEmit(new SavePlaceClickedEvent(((app.search.placesearch.SearchLocationVM.PlaceVM) placeAddressListAdapter.getItems().get(((PlaceAddressListAdapter.SavedAddressViewHolder) data).getAdapterPosition())).getUuid()));
                return;
            case 17:
                ((ContactAddressListAdapter) holder).getRootItemClickChannel().tryEmit(new ItemClickedEvent(((app.search.placesearch.SearchLocationVM.PlaceVM) data).getUuid()));
                return;
            case 18:
                if (((ContactAddressListAdapter.SavedAddressWithContactViewHolder) data).getAdapterPosition() == -1) return;
                ContactAddressListAdapter contactAddressListAdapter = (ContactAddressListAdapter) holder;
                contactAddressListAdapter.getRootItemClickChannel().tryEmit(new SavePlaceClickedEvent(((app.search.placesearch.SearchLocationVM.PlaceVM) contactAddressListAdapter.getItems().get(((ContactAddressListAdapter.SavedAddressWithContactViewHolder) data).getAdapterPosition())).getUuid()));
                return;
            case 19:
                ((MelroLixView) holder).mutableFeedbackSelections.tryEmit(((MelroLixVM.FeedbackOption) data).getId());
                return;
            case 20:
                ((IxdaVoAdapter) holder).getRootItemClickChannel().tryEmit(((IxdaVoVM.ServiceItemVM) data).getUuid());
                return;
            case 21:
                ((IxdaVoAdapter2) holder).getRootItemClickChannel().tryEmit(((IxdaVoVM.ServiceItemVM) data).getUuid());
                return;
            case 22:
                ((OrderListAdapter) holder).getRootItemClickChannel().tryEmit(((TripVM) data).getUuid());
                return;
            case 23:
                OrderItemVM orderItemVM = (OrderItemVM) holder;
                if (orderItemVM instanceof OrderItemVM.OrderListItemVM) {
                    ((OrderListAdapter2) data).getRootItemClickChannel().tryEmit(((OrderItemVM.OrderListItemVM) orderItemVM).getCrn());
                    return;
                }
                return;
            case 24:
                TripsListItem tripsListItem = (TripsListItem) holder;
                if (tripsListItem instanceof TripsListItem.TripItem) {
                    ((TripsAdapter) data).getRootItemClickChannel().tryEmit(((TripsListItem.TripItem) tripsListItem).getCrn());
                    return;
                }
                return;
            case 25:
                ((TripsAdapter) holder).bookAgainBtnClickSource.tryEmit(((CancelledTripVM) data).getCrn());
                return;
            case 26:
                TripsAdapter tripsAdapter = (TripsAdapter) holder;
                // The same crn is emitted twice, to the root click channel first and then to
                // trackTripBtnClickSource, so collectors of either flow see the click.
                tripsAdapter.getRootItemClickChannel().tryEmit(((MibeRenVM) data).getCrn());
                tripsAdapter.trackTripBtnClickSource.tryEmit(((MibeRenVM) data).getCrn());
                return;
            case 27:
                if (((GaldeToAdapter.EnabledItemViewHolder) data).getAdapterPosition() == -1) return;
                // The item is resolved through the adapter in holder, but the emit goes through
                // the view holder's own adapter field.
                Object item = ((GaldeToAdapter) holder).getItems().get(((GaldeToAdapter.EnabledItemViewHolder) data).getAdapterPosition());
                GaldeToVM.LabourServiceVM.EnabledLabourServiceVM enabledLabourServiceVM = null;
                if (item instanceof GaldeToVM.LabourServiceVM.EnabledLabourServiceVM) {
                    enabledLabourServiceVM = (GaldeToVM.LabourServiceVM.EnabledLabourServiceVM) item;
                }
                if (enabledLabourServiceVM != null) {
                    GaldeToAdapter.EnabledItemViewHolder enabledItemViewHolder = (GaldeToAdapter.EnabledItemViewHolder) data;
                    // An item already selected emits nothing, so tapping the selected service
                    // again does not re-send it; an item of another type at that position is
                    // ignored too.
                    if (!enabledLabourServiceVM.isSelected()) {
                        enabledItemViewHolder.adapter.getRootItemClickChannel().tryEmit(enabledLabourServiceVM.getUuid());
                        return;
                    }
                    return;
                }
                return;
            case 28:
                PromotionsAdapter.PromotionViewHolder promotionViewHolder = (PromotionsAdapter.PromotionViewHolder) holder;
                if (promotionViewHolder.getAdapterPosition() != -1) {
                    ((PromotionsAdapter) data).getRootItemClickChannel().tryEmit(new PromoItemInfo(((PromotionsVM.PromoCardVM) promotionViewHolder.adapter.getItems().get(promotionViewHolder.getAdapterPosition())).getId(), promotionViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            default:
                int bindingAdapterPosition2 = ((ServiceListAdapter.ServiceViewHolder) holder).getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    ((ServiceListAdapter) data).getRootItemClickChannel().tryEmit(bindingAdapterPosition2);
                    return;
                }
                return;
        }
    }
}
