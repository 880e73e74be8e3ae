/*
 * Base for dialogs that get their dependencies from the application's component at construction.
 * Each one shows a title-less window with the subclass's layout and owns a CompositeDisposable,
 * which is created in onCreate and disposed in onStop.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.api.orders.OrderApi;

import com.zenrevan.android.customerapp.PorterApplication;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDialog extends Dialog {
    public OrderApi customerApi;
    public CompositeDisposable disposables;

    public abstract int getLayoutId();

    public BaseDialog(Context context) {
        super(context);
        ((PorterApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
        // Android throws AndroidRuntimeException.
        requestWindowFeature(1);
        setContentView(getLayoutId());
        this.disposables = new CompositeDisposable();
    }

    @Override // android.app.Dialog
    public void onStop() {
        super.onStop();
        // Disposing cancels every subscription that subclasses added while the dialog was shown.
        this.disposables.dispose();
    }
}
