/*
 * Two-argument function whose behaviour depends on the constructor used. The no-argument form
 * folds a coroutine context element into an accumulated context. The int form emits a
 * NavMenuKt.SpacerBox into the given Composer and returns Unit.
 */
package rx.functions;

import Aj.m;

import kotlinx.coroutines.CopyableThreadContextElement;

import androidx.compose.runtime.Composer;

import app.navdrawer.NavMenuKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ReducerFunction implements Function2 {
   public final int kind;

   public ReducerFunction() {
      this.kind = 0;
   }

   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         CoroutineContext context = (CoroutineContext)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         // CopyableThreadContextElement elements are replaced by their copyForChild() result before being added.
         return element instanceof CopyableThreadContextElement?context.plus(((CopyableThreadContextElement)element).copyForChild()):context.plus(element);
      default:
         Composer composer = (Composer)first;
         NavMenuKt.SpacerBox(composer, m.x(1));
         return Unit.INSTANCE;
      }
   }

   /**
    * Any argument value selects kind 1; the argument itself is ignored.
    */
   public ReducerFunction(int variant) {
      this.kind = 1;
   }
}
