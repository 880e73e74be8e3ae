package rib;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import app.activity.ActivityResultHandler;
import app.callbacks.CallbackHub;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;

/**
 * An activity that hosts a tree of RIBs: it builds the root router into its content view, attaches
 * it on create, hands it the back press and detaches it on destroy. Its activity results go to the
 * subscribers of {@link #callbacks}.
 */
public abstract class RibActivity extends AppCompatActivity implements CallbackHub {

  private BaseView<?, ?, ?> router;

  private final PublishRelay<ActivityResultHandler> callbacksRelay = PublishRelay.create();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewGroup rootViewGroup = findViewById(android.R.id.content);
    router = createRouter(rootViewGroup);
    router.dispatchAttach(savedInstanceState == null ? null : new Bundle2(savedInstanceState));
    rootViewGroup.addView(router.getView());
  }

  @Override
  public void onBackPressed() {
    if (router == null || !router.handleBackPress()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    callbacksRelay.accept(new ActivityResultHandler.ActivityResult(requestCode, resultCode, data));
  }

  @Override
  public <T extends ActivityResultHandler> Observable<T> callbacks(Class<T> clazz) {
    return callbacksRelay.hide().ofType(clazz);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (router != null) {
      router.dispatchDetach();
      router = null;
    }
  }

  /** Builds the root router; its view is added to the given parent. */
  protected abstract BaseView<?, ?, ?> createRouter(ViewGroup parentViewGroup);
}
