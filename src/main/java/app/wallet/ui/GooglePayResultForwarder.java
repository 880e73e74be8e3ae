/*
 * Forwards both activity results and fragment results to one stored two-argument callback. An
 * activity result goes through a Google Pay view model helper, and a fragment result goes through
 * a fragment helper together with its request key and bundle.
 */
package app.wallet.ui;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.garvatro.components.wallet.wrapper.GooglePayViewModel;

public final class GooglePayResultForwarder implements ActivityResultCallback, FragmentResultListener {
    public final Function2 callback;
    
    
    public GooglePayResultForwarder(Function2 callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public void onActivityResult(Object result) {
        // The result is cast to l6.a_2, so a result of any other type throws ClassCastException
        // here.
        GooglePayViewModel.b(this.callback, (l6.a_2) result);
    }
    
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a(this.callback, requestKey, bundle);
    }
    
}
