package app.loading;

import in.porter.customerapp.shared.root.entities.Vehicle;

import app.flow.Renderer2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rendered with any StableMarkerBase, such as LoadingState. User taps arrive as Integer streams.
 */
public interface LoadingInteractions extends Renderer2<StableMarkerBase> {
   @NotNull
   Flow<Integer> visibleVehiclesCountStream();

   @NotNull
   Flow<Unit> showBottomContainer();

   void smoothScrollToVisiblePosition(int position);

   /**
    * Kotlin suspend function seen from Java. It takes a Continuation, and the returned Object may
    * be the suspension marker rather than Unit. preloadVehicleIcons behaves the same way.
    */
   @Nullable
   Object waitTillVehicleSelectionViewIsScrolled(@NotNull Continuation<? super Unit> continuation);

   @NotNull
   Flow<Integer> didTapVehicleInfo();

   @NotNull
   Flow<Integer> changeVehicleVariant();

   @NotNull
   Flow<Unit> velvoVanCompleted();

   @NotNull
   Flow<Integer> didSelect();

   @Nullable
   Object preloadVehicleIcons(@NotNull List<Vehicle.Icons.IconsV2> icons, @NotNull Continuation<? super Unit> continuation);
}
