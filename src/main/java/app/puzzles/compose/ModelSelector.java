/*
 * Save function that ignores the save scope and returns the navigation controller's saveState
 * result.
 */
package app.puzzles.compose;

import app.navigation.NavController;
import functions.Function2;
import saveable.SaveScope;

public final class ModelSelector implements Function2 {
  @Override
  public Object invoke(Object container, Object data) {
    SaveScope scope = (SaveScope) container;
    return ((NavController) data).saveState();
  }
}
