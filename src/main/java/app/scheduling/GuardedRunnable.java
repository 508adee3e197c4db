/*
 * Runs one of three actions chosen by kind: forwarding a token to a DelayedTaskScheduler's
 * listener, wrapping another Runnable with error reporting, or parsing a number for a callback.
 * Target and argument are cast when run, so a pair that does not match its kind fails with
 * ClassCastException.
 */
package app.scheduling;

import androidx.work.impl.StartStopToken;

import errors.ErrorHandler;

import kotlin.jvm.functions.Function1;

public final class GuardedRunnable implements Runnable {

  public final int kind;
  public final Object target;
  public final Object argument;

  public GuardedRunnable(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {

    switch (this.kind) {

      // forward the argument with code 3
      case 0: {
        DelayedTaskScheduler scheduler =
            (DelayedTaskScheduler) this.target;

        scheduler.listener.schedule(
            (StartStopToken) this.argument,
            3);

        break;
      }

      // Error-handling runnable wrapper
      case 1: {
        Runnable runnable = (Runnable) this.target;

        try {
          runnable.run();
        } catch (Exception e) {
          ErrorHandler.Callback callback =
              (ErrorHandler.Callback) this.argument;
          callback.owner.report(e);
          // The exception goes to the callback's owner first and is then rethrown, so the caller
          // still sees the failure.
          throw e;
        }

        break;
      }

      // parse the value, add 20 and pass it to the callback
      default: {
        Function1 callback = (Function1) this.target;

        String adSize = (String) this.argument;

        // For "30" the callback receives 50; a null or non-numeric string throws
        // NumberFormatException before the callback runs, and the addition wraps past
        // Integer.MAX_VALUE.
        int sizeValue =
            Integer.parseInt(adSize) + 20;

        callback.invoke(sizeValue);

        break;
      }
    }
  }
}
