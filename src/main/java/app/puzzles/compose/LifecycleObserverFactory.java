/*
 * Effect setup that hands the stored lifecycle owner to the navigation controller when it runs and
 * returns a new ReadItLaterItemsForFlow object.
 */
package app.puzzles.compose;

import androidx.lifecycle.LifecycleOwner;
import app.navigation.NavController;
import effects.EffectScope;
import functions.Function1;

public final class LifecycleObserverFactory implements Function1 {
  public final NavController state;
  public final LifecycleOwner owner;

  public LifecycleObserverFactory(NavController state, LifecycleOwner owner) {
    this.state = state;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object host) {
    EffectScope scope = (EffectScope) host;
    // The scope argument is only cast to EffectScope.
    this.state.setLifecycleOwner(this.owner);
    return new ReadItLaterItemsForFlow();
  }
}
