/*
 * Callbacks from the vehicle variant step: proceeding with a chosen VehicleDetail plus screen and
 * bottom-sheet flags, dismissing, opening variant info, and the left and right schedule-booking
 * buttons, each of which passes the tapped CtaButtonType.
 */
package app.vehicleselection4;

import app.booking4.VehicleDetail;
import app.bottomsheet3.PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType;
import app.navigation.ScreenName;

import org.jetbrains.annotations.NotNull;

public interface VehicleVariantListener {
    public abstract void onProceedWithVehicleVariant(@NotNull VehicleDetail vehicleDetail, boolean isFloatingBottomSheetShown, @NotNull ScreenName screenName, boolean canShowBottomContainer);

    public abstract void onDismiss();

    public abstract void onVariantInfoTap(@NotNull VehicleDetail vehicleDetail);

    public abstract void onScheduleBookingLeftCTATap(@NotNull VehicleDetail vehicleDetail, @NotNull CtaButtonType ctaButtonType);

    public abstract void onScheduleBookingRightCTATap(@NotNull VehicleDetail vehicleDetail, @NotNull CtaButtonType ctaButtonType);
}
