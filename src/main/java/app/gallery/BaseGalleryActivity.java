/*
 * Gives the gallery activity its Hilt wiring. A listener registered in the constructor injects the
 * GalleryActivity subclass through the activity component once the context becomes available. The
 * component manager is created lazily on first request and is shared by injection,
 * generatedComponent and the saved-state holder. onCreate fetches that holder from the manager and
 * seeds it with the default creation extras, and onDestroy clears it. The view model factory wraps
 * the default one in Hilt's activity factory.
 */
package app.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the gallery screen (Hilt_GalleryActivity): injects GalleryActivity once its context
 * is available, keeps the saved-state holder of the activity component and hands out Hilt's view
 * model factory.
 */
public abstract class BaseGalleryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Being volatile, together with the lock below, lets componentManager() publish a single
   * instance across threads without locking on every read.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseGalleryActivity() {
    super();
    // The listener fires inside the super.onCreate call, so fields are injected before the
    // subclass's own onCreate code after that call uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds a component can supply the holder; otherwise the field stays
    // null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given the activity's default creation extras
      // before any view model reads it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The field is checked again under the lock, so only the first caller builds the manager and
    // later reads skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps a repeated context callback from injecting the activity twice.
    if (!injected) {
      injected = true;
      ((GalleryActivity_GeneratedInjector) generatedComponent()).injectGalleryActivity(UnsafeCasts.<GalleryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
