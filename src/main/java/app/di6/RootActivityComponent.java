package app.di6;

import com.zenrevan.android.customerapp.RootActivity;

/**
 * Injects RootActivity's fields; RootActivityComponents builds it from the app component and the
 * activity module.
 */
public interface RootActivityComponent {
    void inject(RootActivity rootActivity);
}
