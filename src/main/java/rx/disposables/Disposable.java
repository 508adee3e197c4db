/*
 * Single-method contract for releasing a resource or cancelling work.
 */
package rx.disposables;

public interface Disposable {
   void dispose();
}
