package rx.functions;

import kotlinx.coroutines.CopyableThreadContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BooleanOrCombiner implements Function2 {
   public final Object invoke(Object found, Object element) {
      // Fold step: stays true once any CopyableThreadContextElement has been seen.
      return ((Boolean)found).booleanValue() || ((CoroutineContext.Element)element instanceof CopyableThreadContextElement)?true:false;
   }
}
