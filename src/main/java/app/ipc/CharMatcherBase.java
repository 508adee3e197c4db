package app.ipc;

import com.google.common.base.CharMatcher;

/**
 * Base class for character matchers.
 *
 */
public abstract class CharMatcherBase extends CharMatcher {
}
