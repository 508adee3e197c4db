/*
 * Shows and hides the soft keyboard (IME) for a view. It chooses its strategy once, when it is
 * built. On API 30 and above it uses a WindowInsetsController-based implementation. Below that it
 * uses focus handling and InputMethodManager. Callers act through impl. The API 30 variant first
 * asks the insets controller to show or hide the ime type. On show it then also runs the base
 * focus path. On hide it may first hide through the window token. The deprecated constructor wraps
 * a controller with no view, so every view-based step is skipped.
 */
package app.ime;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import app.support.FocusRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController {

  /**
   * On API 30+ windowController stays null, so the controller is looked up from the view on each
   * show or hide call instead of being cached.
   */
  public ImeVisibilityController(View v) {
    if (Build.VERSION.SDK_INT >= 30) {
      impl = new Api30ImeController(v);
    } else {
      impl = new BaseImeController(v);
    }
  }

  /**
   * With no view, only the supplied controller is used. The focus path and the token path both see
   * a null view and do nothing.
   */
  @Deprecated
  public ImeVisibilityController(WindowInsetsController controller) {
    impl = new Api30ImeController(controller);
  }


  /**
   * This is set once in the constructor. It is typed as the base class so both implementations
   * share the same calls.
   */
  public final BaseImeController impl;

  public static class ImeControllerRoot {
  }

  public static class BaseImeController extends ImeControllerRoot {

    public final View view;

    public BaseImeController(View v) {
      this.view = v;
    }

    /**
     * Picks the view to receive input. A text editor or a view in edit mode is focused and used
     * directly. Otherwise the window's current focus is used, and failing that the root content
     * view.
     */
    public void showIme() {
      View v = view;
      if (v != null) {
        View target = null;
        if (v.isInEditMode() || v.onCheckIsTextEditor()) {
          v.requestFocus();
          target = v;
        } else {
          View rootFindFocus = v.getRootView().findFocus();
          if (rootFindFocus == null) {
            View rootFindViewById = v.getRootView().findViewById(android.R.id.content);
            target = rootFindViewById;
          } else {
            target = rootFindFocus;
          }
        }
        // FocusRunnable is posted only when the target's window has focus, so in an unfocused
        // window nothing is requested.
        if (target != null && target.hasWindowFocus()) {
          target.post(new FocusRunnable(target));
        }
      }
    }

    /**
     * Hides the IME through the view's window token with no flags. A null view makes this a no-op.
     */
    public void hideIme() {
      View v = view;
      if (v != null) {
        Context context = v.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder token = v.getWindowToken();
        imm.hideSoftInputFromWindow(token, 0);
      }
    }
  }

  /**
   * Extends the base focus and token handling with WindowInsetsController calls, which exist from
   * API 30.
   */
  public static final class Api30ImeController extends BaseImeController {

    public WindowInsetsController windowController;

    public Api30ImeController(View v) {
      super(v);
      windowController = null;
    }

    public Api30ImeController(WindowInsetsController windowController) {
      super(null);
      this.windowController = windowController;
    }

    @Override
    public void showIme() {
      View v = view;
      if (v != null && Build.VERSION.SDK_INT < 33) {
        Context context = v.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
      }
      // An explicitly supplied controller takes priority. Otherwise the view's controller is
      // fetched, and it may be null when the view has no window.
      WindowInsetsController controller = this.windowController;
      if (controller == null) {
        controller = v != null
            ? v.getWindowInsetsController()
            : null;
      }
      if (controller != null) {
        controller.show(WindowInsets.Type.ime());
      }
      // The base focus path also runs after the insets request, so the target view still gets
      // focus and the posted FocusRunnable.
      super.showIme();
    }

    @Override
    public void hideIme() {
      WindowInsetsController controller = this.windowController;
      if (controller == null) {
        View v = view;
        controller = v != null
            ? v.getWindowInsetsController()
            : null;
      }
      if (controller != null) {
        // Set only if the listener reports the IME as controllable before the InputMethodManager
        // step below; in that case the token-based hide is skipped.
        AtomicBoolean insetsChanged = new AtomicBoolean(false);
        WindowInsetsController.OnControllableInsetsChangedListener controllableInsetsListener = new WindowInsetsController.OnControllableInsetsChangedListener() {

          @Override
          public void onControllableInsetsChanged(
              WindowInsetsController controller,
              int typeMask
          ) {
            insetsChanged.set((typeMask & WindowInsets.Type.ime()) != 0);
          }
        };
        // The flag is checked right after registering. The token-based hide runs only while the
        // IME has not been reported as controllable. The insets hide below runs in both cases.
        controller.addOnControllableInsetsChangedListener(controllableInsetsListener);
        if (insetsChanged.get() == false) {
          View v = view;
          if (v != null) {
            Context context = v.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder token = v.getWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
          }
        }
        // The listener is removed before hiding, so it is attached only for the duration of this
        // check.
        controller.removeOnControllableInsetsChangedListener(controllableInsetsListener);
        controller.hide(WindowInsets.Type.ime());
      } else {
        // With no controller, this falls back to the token-based hide, which does nothing if there
        // is no view either.
        super.hideIme();
      }
    }
  }

}
