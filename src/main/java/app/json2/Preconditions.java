package app.json2;

/**
 * Throws a checked Exception, not IllegalArgumentException, so callers have to declare or catch
 * it.
 */
public final class Preconditions {
    /**
     * Throws if the given condition is false.
     * @param condition to be validated
     */
    public static void checkArgument(boolean condition) throws Exception {
        if (!condition) {
            throw new Exception("IllegalArgumentException() - checkArgument condition is false, only true condition is allowed");
        }
    }
}
