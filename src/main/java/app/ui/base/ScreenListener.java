/*
 * Single-method callback that receives a Screen for each event.
 */
package app.ui.base;

public interface ScreenListener {
  void onEvent(Screen item);
}
