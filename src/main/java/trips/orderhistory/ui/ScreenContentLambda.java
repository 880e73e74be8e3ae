/*
 * One Function2 type serves twelve calls that each take a Composer. A constructor stores an id and
 * three Object values, and invoke picks the call by that id, casting the stored values to the
 * types that call needs. The field names do not describe their contents in every case. Which value
 * lands in $vm, $modifier or $usecases depends on the constructor used, and each switch case reads
 * them back in the matching way.
 */
package trips.orderhistory.ui;

import address.ui.AddressFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.accountsettings.AccountSettingsView2;
import accountsettings.AccountSettingsVM;
import app.gstin2.GstinDialogState.AddGstinState;
import app.order3.EmptyOrderVM;
import app.order3.TripsVM;
import app.profile.ProfileDetailsVm;
import app.profile.actions.ProfileDetailsComposeKt;
import profiledetails2.ProfileDetailsViewCompose;
import app.profile.view.ProfileViewCompose;
import app.profile2.ProfileVM;
import app.referandearn.ReferAndEarnViewCompose;
import app.referral.ui.ReferralScreenState.DesignSystemReferralState;
import app.trips.flow.TripsViewV2;
import app.ui.widgets.StyledImageViews;
import card.style.ImageStyle;
import card.style2.InputFieldStyleState;
import kotlin.Unit;
import deleteaccount.requestedinfo.DeleteAccountRequestedInfoComposeViewKt;
import fennorel.DeleteAccountRequestedInfoView2;
import gstin.ui.ValteViaComposeKt;
import input.state.InputFieldState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import Ys.DeleteAccountRequestedInfoVM;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: ids 0 to 10 have their own case, and any other value, negative
     * included, takes the default.
     */
    public final int $r8$classId;
    public final int $$changed;
    public final Object $modifier;
    public final Object $usecases;
    public final Object $vm;

    /**
     * General constructor: payload goes to $vm, modifier to $modifier and vm to $usecases. For
     * example, with id 0, $vm must be an EmptyOrderVM, $modifier a Function0 and $usecases a
     * Modifier.
     */
    public ScreenContentLambda(int changedBits, int target, Object payload, Object modifier, Object vm) {
        this.$r8$classId = target;
        this.$vm = payload;
        this.$modifier = modifier;
        this.$usecases = vm;
        this.$$changed = changedBits;
    }

    /**
     * Fixed to id 7, with the fields lined up to the casts in that case: the state in $vm, the
     * Function1 in $usecases and the Function0 in $modifier.
     */
    public ScreenContentLambda(AddGstinState addGstinState, Function1 function1, Function0 function0, int changed) {
        this.$r8$classId = 7;
        this.$vm = addGstinState;
        this.$usecases = function1;
        this.$modifier = function0;
        this.$$changed = changed;
    }

    /**
     * Puts the Modifier in $usecases, which is where cases such as 2 read it. For example,
     * (modifier, profileView, profileVM, changed, 2) makes invoke call
     * profileView.Content(profileVM, modifier, ...).
     */
    public ScreenContentLambda(Modifier modifier, Object receiver, Object argument, int changed, int classId) {
        this.$r8$classId = classId;
        this.$usecases = modifier;
        this.$vm = receiver;
        this.$modifier = argument;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Computed once before the switch, with bit 1 OR-ed into the captured flags; every case
        // except 9 forwards it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.$r8$classId) {
            case 0:
                OrderHistoryEmptyViewKt.OrderHistoryEmptyView((EmptyOrderVM) this.$vm, (Function0) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((DeleteAccountRequestedInfoView2) this.$vm).Content((DeleteAccountRequestedInfoVM) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                ((ProfileViewCompose) this.$vm).Content((ProfileVM) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                ((ProfileDetailsViewCompose) this.$vm).Content((ProfileDetailsVm) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                StyledImageViews.drawStyledImage((Modifier) this.$usecases, (Painter) this.$vm, (ImageStyle) this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                ProfileDetailsComposeKt.NameAndEmailSectionView((ProfileDetailsVm) this.$vm, (Function0) this.$modifier, (Function0) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                ((ReferAndEarnViewCompose) this.$vm).Content((DesignSystemReferralState) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 7:
                ValteViaComposeKt.AddGSTINContent((AddGstinState) this.$vm, (Function1) this.$usecases, (Function0) this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 8:
                DeleteAccountRequestedInfoComposeViewKt.DeleteAccountRequestedInfoComposeView((Modifier) this.$usecases, (DeleteAccountRequestedInfoVM) this.$vm, (Function0) this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Unlike the other cases, this passes the raw captured changed value and the incoming
            // Integer, and returns AddressField's own result instead of Unit.
            case 9:
                return AddressFieldKt.AddressField((Function1) this.$vm, (InputFieldStyleState) this.$modifier, (InputFieldState) this.$usecases, this.$$changed, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                ((TripsViewV2) this.$vm).Content((TripsVM) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Reached for id 11 and any other id outside 0 to 10; $vm must then be an
            // AccountSettingsView2, or the cast throws.
            default:
                ((AccountSettingsView2) this.$vm).Content((AccountSettingsVM) this.$modifier, (Modifier) this.$usecases, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
