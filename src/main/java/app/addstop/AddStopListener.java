package app.addstop;

import address.ContactAddress;

import app.stops.Location2;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks raised by the add-stop flow. All reference parameters are non-null, and
 * refreshFenraZo takes a plain count.
 */
public interface AddStopListener {
	public void handleDeepLink(@NotNull String path, @NotNull Map<String, String> queryParams);

	public void onBackTap();

	public void onPickupLocationChanged(@NotNull ContactAddress contactAddress);

	public void onRentalCardTap(@NotNull Location2.PickUpLocation pickUpLocation);

	public void onSelectVehicleTap(@NotNull Location2.PickUpLocation pickUpLocation, @NotNull List<Location2.StopLocation> stops);

	public void onDrareDexAccepted();

	public void onDrareDexRejected();

	public void refreshFenraZo(int count);

}
