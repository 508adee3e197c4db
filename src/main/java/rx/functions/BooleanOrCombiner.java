package rx.functions;

import Kk.w_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BooleanOrCombiner implements Function2 {
   public final Object invoke(Object found, Object element) {
      // Fold step: stays true once any w_2 element has been seen.
      return ((Boolean)found).booleanValue() || ((CoroutineContext.Element)element instanceof w_2)?true:false;
   }
}
