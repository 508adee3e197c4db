package app.ipc;

/**
 * Base class for character matchers.
 *
 */
public abstract class CharMatcherBase extends CharMatcher {
}
