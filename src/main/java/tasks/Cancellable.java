/*
 * Single-method contract for anything that can be cancelled on request.
 */
package tasks;

public interface Cancellable {
   void cancel();
}
