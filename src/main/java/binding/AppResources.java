package binding;

/**
 * The ids that bindings import as binding.AppResources.ViewIds and .LayoutIds; each field takes
 * its number from the top-level holder that keeps it.
 */
public class AppResources {
  protected AppResources() {}

  public static final class LayoutIds {
    public static int live_trip_locations_expanded_pick_up_item = app.resources.LayoutIds.live_trip_locations_expanded_pick_up_item;
    public static int pnm_item_details_category_item = app.resources.LayoutIds.pnm_item_details_category_item;
    public static int rate_order_v2_rating_reasons_list_item = app.resources.LayoutIds.rate_order_v2_rating_reasons_list_item;
    public static int rib_vehicle_carousel_item = app.resources.LayoutIds.rib_vehicle_carousel_item;
  }

  public static final class ViewIds {
    public static int announcementHeaderTxt = app.resources.ViewIds.announcementHeaderTxt;
    public static int apiErrorActionButton = app.resources.ViewIds.apiErrorActionButton;
    public static int backBtn = app.resources.ViewIds.backBtn;
    public static int cancelActionBtn = app.resources.ViewIds.cancelActionBtn;
    public static int cancelConfirmLyt = app.resources.ViewIds.cancelConfirmLyt;
    public static int cardPromotions = app.resources.ViewIds.cardPromotions;
    public static int delete_account_reasons_continue_button = app.resources.ViewIds.delete_account_reasons_continue_button;
    public static int delete_account_reasons_recycler_view = app.resources.ViewIds.delete_account_reasons_recycler_view;
    public static int delete_account_reasons_root_layout = app.resources.ViewIds.delete_account_reasons_root_layout;
    public static int delete_account_reasons_subtitle = app.resources.ViewIds.delete_account_reasons_subtitle;
    public static int errorDescription = app.resources.ViewIds.errorDescription;
    public static int errorHeading = app.resources.ViewIds.errorHeading;
    public static int errorIllustration = app.resources.ViewIds.errorIllustration;
    public static int pickupAddressTxt = app.resources.ViewIds.pickupAddressTxt;
    public static int pickupContactNameText = app.resources.ViewIds.pickupContactNameText;
    public static int pickupDetailLYT = app.resources.ViewIds.pickupDetailLYT;
    public static int pickupIconLayout = app.resources.ViewIds.pickupIconLayout;
    public static int primaryActionButton = app.resources.ViewIds.primaryActionButton;
    public static int promoCard = app.resources.ViewIds.promoCard;
    public static int promoCardIcon = app.resources.ViewIds.promoCardIcon;
    public static int promosPagerIndicator = app.resources.ViewIds.promosPagerIndicator;
    public static int promosViewPager = app.resources.ViewIds.promosViewPager;
    public static int ratingReasonsCheckbox = app.resources.ViewIds.ratingReasonsCheckbox;
    public static int ratingReasonsNameText = app.resources.ViewIds.ratingReasonsNameText;
    public static int reviewRestrictedVehicleIV = app.resources.ViewIds.reviewRestrictedVehicleIV;
    public static int review_discountTxt = app.resources.ViewIds.review_discountTxt;
    public static int review_etaTxt = app.resources.ViewIds.review_etaTxt;
    public static int review_fareLyt = app.resources.ViewIds.review_fareLyt;
    public static int review_fareTxt = app.resources.ViewIds.review_fareTxt;
    public static int review_isNewLyt = app.resources.ViewIds.review_isNewLyt;
    public static int review_vehicleIV = app.resources.ViewIds.review_vehicleIV;
    public static int review_vehicleInfoIV = app.resources.ViewIds.review_vehicleInfoIV;
    public static int review_vehicleName = app.resources.ViewIds.review_vehicleName;
    public static int rlContainer = app.resources.ViewIds.rlContainer;
    public static int talkActionBtn = app.resources.ViewIds.talkActionBtn;
    public static int titleTv = app.resources.ViewIds.titleTv;
    public static int toolbar = app.resources.ViewIds.toolbar;
    public static int tvTitle = app.resources.ViewIds.tvTitle;
    public static int unSeenPromoCountTxt = app.resources.ViewIds.unSeenPromoCountTxt;
    public static int velviFenRoot = app.resources.ViewIds.velviFenRoot;
    public static int viewAllTv = app.resources.ViewIds.viewAllTv;
    public static int viewBottomMargin = app.resources.ViewIds.viewBottomMargin;
  }
}
