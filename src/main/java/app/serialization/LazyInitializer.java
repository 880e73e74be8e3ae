/*
 * Maps a fixed integer index to one value produced when invoke is called: kotlinx serialization
 * serializers for lists, maps and enum types, fixed log message strings, drawable resources and a
 * value from LazyValueProvider. Each instance carries its index from construction, so a caller
 * creates one instance per value, for example as the initializer of a lazy property. This class
 * keeps no cached result; every invoke call runs the selected branch again, so any reuse of the
 * value has to come from the caller that holds it.
 */
package app.serialization;

import app.reallocation.VelvaNixUseCase;

import app.jalrivio.LazyValueProvider;

import app.di.factory.ProcessInstallReferrerDeeplink;
import app.profile.resources.ProfileDrawablesKtKt;
import app.resources2.DrawableResourcesKt;

import kotlin.jvm.functions.Function0;

import in.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityRequest;
import in.porter.customerapp.shared.loggedin.payment.wallet.data.model.Status;
import in.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse;
import in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAM;
import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.DraftOrdersResponse;
import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.OrderType;
import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsRequest;
import in.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse;
import in.porter.customerapp.shared.model.BusinessCustomer;
import in.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodeResponse;
import in.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodedPlaceAM;
import in.porter.customerapp.shared.root.entities.Vehicle;
import in.porter.kmputils.datamigration.worker.MigrationWorker;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

// Each index selects one lazily created value.
public final class LazyInitializer implements Function0 {
   /**
    * Set once at construction; 0 to 28 select specific branches and any other value, including 29
    * or a negative number, falls to the default branch.
    */
   public final int index;

   public LazyInitializer(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            // Cases 0 and 7 delegate to the type's own createSerializer factory.
            return Status.createSerializer();
         // Cases 1, 2, 5 and 21 first read a companion or constant and then return a fixed message
         // string; the value read plays no part in the result.
         case 1:
            VelvaNixUseCase.Companion reallocateCompanion = VelvaNixUseCase.Companion;
            return "use case called with null data";
         case 2:
            reallocateCompanion = VelvaNixUseCase.Companion;
            return "Create trip failed due to exception";
         case 3:
            ReverseGeocodeResponse.Companion reverseGeocodeCompanion = ReverseGeocodeResponse.Companion;
            // Wraps the element serializer in a list serializer, so an encoded array of
            // ReverseGeocodedPlaceAM elements decodes to a list.
            return new ArrayListSerializer(ReverseGeocodedPlaceAM.$serializer.INSTANCE);
         case 4:
            // The result comes straight from LazyValueProvider.provide with no further processing.
            return LazyValueProvider.provide();
         case 5:
            int referrerFlags = ProcessInstallReferrerDeeplink.DEFAULT_FLAGS;
            return "Error processing install referrer deeplink";
         case 6:
            DraftOrdersResponse.Companion draftOrdersCompanion = DraftOrdersResponse.Companion;
            return new ArrayListSerializer(OrderAM.Companion.serializer());
         case 7:
            return OrderType.createSerializer();
         case 8:
            TripsRequest.Companion tripsRequestCompanion = TripsRequest.Companion;
            // Unlike case 7, this returns OrderType's companion serializer instead of calling
            // createSerializer.
            return OrderType.Companion.serializer();
         case 9:
            TripsResponse.Companion tripsResponseCompanion = TripsResponse.Companion;
            return new ArrayListSerializer(TripOrderResponse.Companion.serializer());
         case 10:
            tripsResponseCompanion = TripsResponse.Companion;
            // Map serializer with string keys and Vehicle values; case 11 builds the same shape
            // for BusinessCustomer values.
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, Vehicle.$serializer.INSTANCE);
         case 11:
            tripsResponseCompanion = TripsResponse.Companion;
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BusinessCustomer.$serializer.INSTANCE);
         case 12:
            // Cases 12 to 20 return profile drawable resources through their named init accessors;
            // each call reaches the accessor again, so any sharing of the resource depends on that
            // accessor.
            return ProfileDrawablesKtKt._access$init_bg_refer_and_earn_illustration();
         case 13:
            return ProfileDrawablesKtKt._access$init_bg_refer_and_earn_line();
         case 14:
            return ProfileDrawablesKtKt._access$init_bg_refer_and_earn_zigzag();
         case 15:
            return ProfileDrawablesKtKt._access$init_ic_copy_16x16();
         case 16:
            return ProfileDrawablesKtKt._access$init_ic_left_arrow_16x16();
         case 17:
            return ProfileDrawablesKtKt._access$init_ic_one_24x24();
         case 18:
            return ProfileDrawablesKtKt._access$init_ic_share_20x20();
         case 19:
            return ProfileDrawablesKtKt._access$init_ic_two_24x24();
         case 20:
            return ProfileDrawablesKtKt._access$init_ic_whatsapp_24x24();
         case 21:
            MigrationWorker.LoggerCompanion migrationCompanion = MigrationWorker.Companion;
            return "Failed to execute shared pref migration worker";
         case 22:
            VeldaLiaServiceabilityRequest.Companion veldaLiaCompanion = VeldaLiaServiceabilityRequest.Companion;
            // Serializer for a list of LatLong points.
            return new ArrayListSerializer(LatLong.$serializer.INSTANCE);
         case 23:
            // Cases 23 to 28 and the default branch return drawable resources from
            // DrawableResourcesKt.
            return DrawableResourcesKt._access$init_circular_white();
         case 24:
            return DrawableResourcesKt._access$init_ic_error();
         case 25:
            return DrawableResourcesKt._access$init_drop_20x20();
         case 26:
            return DrawableResourcesKt._access$init_ic_gift_20x20();
         case 27:
            return DrawableResourcesKt._access$init_ic_green_tick();
         case 28:
            return DrawableResourcesKt._access$init_ic_gst_added_illustration();
         default:
            // Reached for index 29 and for every index outside 0 to 28, so an out-of-range index
            // still yields the helper-plus-labour drawable instead of failing.
            return DrawableResourcesKt._access$init_ic_helper_plus_labour();
      }
   }
}
