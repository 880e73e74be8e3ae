package rib;

import android.os.Bundle;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that hosts a tree of RIBs: it builds the root router into its content view, attaches
 * it on create, hands it the back press and detaches it on destroy.
 */
public abstract class RibActivity extends AppCompatActivity {

  private BaseView<?, ?, ?> router;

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
