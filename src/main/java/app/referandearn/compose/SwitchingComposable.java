/*
 * Bundles the arguments of one of four composable calls and picks which call to make from variant
 * when invoked with a Composer and an Integer. The fields are untyped slots whose meaning depends
 * on variant: 0 draws ReferAndEarnView, 1 runs ItemsRenderer.render, 2 shows the country picker
 * and every other value the generic picker screen. Construction fixes variant and the slot
 * contents, and invoke casts each slot to the type its branch needs, so a slot filled for the
 * wrong variant fails with ClassCastException.
 */
package app.referandearn.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import app.composeitems.ItemsRenderer;
import app.composeitems.RenderConfig;
import app.composemodel.ItemsModel;
import app.referral.ui.ReferralScreenState;

import com.garvatro.address.model.CountryPickerType;
import com.garvatro.address.model.CountryPickerViewState;
import com.garvatro.address.model.PickerViewState;
import com.garvatro.components.interfaces.model.contact.Country;

import java.util.List;
import java.util.Map;

import address.ui.PickerScreen;
import address.ui.HomeScreenErrorAnalytics;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchingComposable implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj1)  {
        // Variants 0 and 1 ignore the incoming Integer, set bit 0 of changedFlags before
        // updateChangedFlags and return Unit; variant 2 and the default pass changedFlags raw plus
        // the incoming int to the callee and return whatever it returns.
        switch (variant) {
            case 0:
                ((Integer)obj1).intValue();
                Modifier modifier1 = (Modifier)primary;
                ReferralScreenState.DesignSystemReferralState designsystemreferralstate = (ReferralScreenState.DesignSystemReferralState)items;
                Function0 function0 = (Function0)onAction;
                Function0 function02 = (Function0)onFirst;
                Function0 function03 = (Function0)onSecond;
                Function0 function04 = (Function0)selected;
                Function0 function05 = (Function0)viewState;
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReferAndEarnComposeViewKt.ReferAndEarnView(modifier1, designsystemreferralstate, function0, function02, function03, function04, function05, ((Composer) (obj)), i);
                return Unit.INSTANCE;
            // Here the slots hold other types: onAction holds a RenderConfig, onFirst a Context,
            // onSecond a LayoutDirection, selected a Map and viewState a Function1; getClass on
            // the Integer only makes a null throw.
            case 1:
                ((Integer)obj1).getClass();
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Map map1 = (Map)selected;
                Function1 function1 = (Function1)viewState;
                ItemsRenderer.render((List)primary, (ItemsModel)items, (RenderConfig)onAction, (Context)onFirst, (LayoutDirection)onSecond, map1, function1, ((Composer)(obj)), j);
                return Unit.INSTANCE;
            case 2:
                Country country = (Country)primary;
                List list = (List)items;
                Function1 function11 = (Function1)onFirst;
                Function1 function12 = (Function1)onSecond;
                Function0 function06 = (Function0)onAction;
                CountryPickerType countrypickertype= (CountryPickerType)selected;
                CountryPickerViewState countrypickerviewstate = (CountryPickerViewState)viewState;
                int k = changedFlags;
                return HomeScreenErrorAnalytics.showCountryPickerWithFlags(country, list, function11, function12, function06, countrypickertype, countrypickerviewstate, k, (Composer)obj, ((Integer)obj1).intValue());
            // Reached for variant 3 and also for any value outside 0 to 2, such as -1 or 7;
            // primary is passed on without a cast.
            default:
                List list1 = (List)items;
                Function1 function13 = (Function1)onFirst;
                Function0 function07 = (Function0)onAction;
                Function1 function14 = (Function1)onSecond;
                PickerViewState pickerviewstate = (PickerViewState)selected;
                Function3 function3 = (Function3)viewState;
                int l = changedFlags;
                return PickerScreen.showScreenWithFlags(primary, list1, function13, function07, function14, pickerviewstate, function3, l, (Composer)obj, ((Integer)obj1).intValue());
        }
    }
    public final int variant;
    public final Object primary;
    public final Object items;
    public final Object selected;
    public final Object viewState;
    public final Object onAction;
    public final Object onFirst;
    public final Object onSecond;
    public final int changedFlags;

    /**
     * In the general constructor the caller chooses variant, and the argument order differs from
     * the field order, with onAction third and selected sixth; of the shown constructors it is the
     * only way to build variants 0 and 1.
     */
    public SwitchingComposable(Object primary, Object items, Object onAction, Object onFirst, Object onSecond,
            Object selected, Function viewState, int changedFlags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.items = items;
        this.onAction = onAction;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.selected = selected;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 2 and fills the slots as case 2 reads them: country in primary, the list in
     * items, the two Function1 values in onFirst and onSecond, the Function0 in onAction, and the
     * last int in changedFlags.
     */
    public SwitchingComposable(Country country,
            List state,
            Function1 onShareClick,
            Function1 showToast,
            Function0 showLearnMore,
            CountryPickerType topAppBar,
            CountryPickerViewState sheetContent,
            int selected) {
        variant = 2;
        primary = country;
        items = state;
        this.onFirst = onShareClick;
        onSecond = showToast;
        this.onAction = showLearnMore;
        this.selected = topAppBar;
        viewState = sheetContent;
        changedFlags = selected;
    }

    /**
     * Fixes variant 3, which invoke handles in its default branch, and stores pickerscreen as
     * primary unchanged.
     */
    public SwitchingComposable(Object pickerscreen, List list,
            Function1 function11, Function0 function0, Function1 function12,
            PickerViewState pickerViewState, Function3 function3, int j) {
        variant = 3;
        primary = pickerscreen;
        items = list;
        onFirst = function11;
        onAction = function0;
        onSecond = function12;
        selected = pickerViewState;
        viewState = function3;
        changedFlags = j;
    }
}
