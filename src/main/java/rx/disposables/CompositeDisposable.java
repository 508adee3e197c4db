package rx.disposables;

import bk.d_2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, Oj.a_2 {
   /**
    * Set once under the lock and never cleared; volatile lets the unlocked fast paths read it.
    */
   public volatile boolean b;
   public d_2<Disposable> a;

   /**
    * After disposal the item is disposed at once and false returned, so nothing added late is
    * leaked.
    */
   public final boolean c(Disposable disposable) {
      if(!this.b) {
         synchronized(this) {
            // Check again under the lock, since dispose may have run after the first check.
            if(!this.b) {
               d_2 set = this.a;
               if(set == null) {
                  set = new d_2<>();
                  // capacity 16, rounded up to a power of two, with a 0.75 load factor
                  int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                  // numberOfLeadingZeros(15) is 28, so capacity is 16, mask 15 and resize
                  // threshold 12.
                  set.a = capacity - 1;
                  set.c = (int)(0.75F * capacity);
                  set.d = new Object[capacity];
                  this.a = set;
               }

               set.a(disposable);
               return true;
            }
         }
      }

      disposable.dispose();
      return false;
   }

   /**
    * The set is detached under the lock, then members are disposed without holding it.
    */
   public final void dispose() {
      if(!this.b) {
         d_2 set;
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
            // Empty table slots are null and skipped by the instanceof test.
            for(Object item : set.d) {
               if(item instanceof Disposable) {
                  // One failing member does not stop the rest; all errors are collected.
                  try {
                     ((Disposable)item).dispose();
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     if(errors == null) {
                        errors = new ArrayList<>();
                     }

                     errors.add(e);
                  }
               }
            }

            if(errors != null) {
               // A single error is rethrown alone, several are wrapped together.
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
      if(this.b) {
         return false;
      }

      synchronized(this) {
         if(!this.b) {
            d_2<Disposable> set = this.a;
            if(set != null) {
               Object[] table = set.d;
               int mask = set.a;
               // Must match the set's own hash and linear probing, or present items are missed.
               int hash = disposable.hashCode() * -1640531527;
               int index = (hash ^ hash >>> 16) & mask;
               Object current = table[index];
               if(current != null) {
                  if(!current.equals(disposable)) {
                     Object next;
                     do {
                        index = index + 1 & mask;
                        next = table[index];
                        // An empty slot ends the probe: the item is not in the set.
                        if(next == null) {
                           return false;
                        }
                     } while(!next.equals(disposable));
                     set.b(index, mask, table);
                  } else {
                     set.b(index, mask, table);
                  }
                  return true;
               }
            }
            return false;
         }
      }

      return false;
   }

   /**
    * Disposes only when the item was actually removed; absent items are left untouched.
    */
   public final boolean b(Disposable disposable) {
      if(this.a(disposable)) {
         disposable.dispose();
         return true;
      } else {
         return false;
      }
   }
}
