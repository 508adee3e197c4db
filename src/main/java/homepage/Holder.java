/*
 * Declares an empty final class with no fields or methods.
 */
package homepage;

public final class Holder {
}
