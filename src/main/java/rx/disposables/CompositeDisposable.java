/*
 * Tracks a group of disposables so they can be disposed together, and immediately disposes
 * anything added after that point. A volatile flag gives a lock-free fast check, while every
 * change to the lazily created set happens under this object's monitor. dispose() swaps the set
 * out under the lock and disposes the members outside it, so their dispose calls run without the
 * lock held.
 */
package rx.disposables;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, Oj.a_2 {
   /**
    * Set once by dispose() and never cleared; it is read outside the lock on the fast path.
    */
   public volatile boolean b;
   /**
    * Null until the first successful add, and null again after dispose().
    */
   public OpenHashSet<Disposable> a;

   /**
    * Returns true when the item is stored; on a disposed composite it disposes the argument
    * instead and returns false.
    */
   public final boolean c(Disposable disposable) {
      if(!this.b) {
         synchronized(this) {
            // Checked again under the lock because dispose() may run between the unlocked check
            // and taking the monitor.
            if(!this.b) {
               OpenHashSet<Disposable> set = this.a;
               if(set == null) {
                  // capacity 16 with a 0.75 load factor: mask 15 and resize threshold 12.
                  set = new OpenHashSet<>();
                  this.a = set;
               }

               set.add(disposable);
               return true;
            }
         }
      }

      disposable.dispose();
      return false;
   }

   public final void dispose() {
      if(!this.b) {
         OpenHashSet<Disposable> set;
         List<Throwable> errors;
         synchronized(this) {
            if(this.b) {
               return;
            }
            this.b = true;
            set = this.a;
            errors = null;
            this.a = null;
         }

         if(set != null) {
            // keys() exposes the raw slot array, so empty slots are null and the instanceof check
            // skips them.
            for(Object item : set.keys()) {
               if(item instanceof Disposable) {
                  try {
                     ((Disposable)item).dispose();
                  } catch (Throwable e) {
                     // Fatal errors propagate at once; other errors are gathered so each remaining
                     // member still gets disposed.
                     Exceptions.throwIfFatal(e);
                     if(errors == null) {
                        errors = new ArrayList<>();
                     }

                     errors.add(e);
                  }
               }
            }

            if(errors != null) {
               // A single failure is rethrown through wrapOrThrow; two or more, for example from
               // three failing members, are reported together in one CompositeException.
               if(errors.size() == 1) {
                  throw ExceptionHelper.wrapOrThrow(errors.get(0));
               }
               throw new CompositeException(errors);
            }
         }
      }
   }

   // Takes the item out of the set without disposing it.
   public final boolean a(Disposable disposable) {
      ObjectHelper.requireNonNull(disposable, "Disposable item is null");
      // A disposed composite has already dropped its set, so removal reports false.
      if(this.b) {
         return false;
      }

      synchronized(this) {
         if(!this.b) {
            OpenHashSet<Disposable> set = this.a;
            // The set's own hash and linear probing find the item; an empty slot ends the probe.
            return set != null && set.remove(disposable);
         }
      }

      return false;
   }

   public final boolean b(Disposable disposable) {
      // Disposes only an item that was actually present, so a second call with the same item
      // returns false and does not dispose it again.
      if(this.a(disposable)) {
         disposable.dispose();
         return true;
      } else {
         return false;
      }
   }
}
