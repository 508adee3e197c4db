/*
 * Builds a message by putting the string form of each argument into the %s placeholders of a
 * pattern, in order. Each argument first goes through lenientToString, so a null prints as null. A
 * toString that throws is logged and replaced by a marker instead of propagating.
 */
package app.ipc;

import app.cache.futures.StringBuilderKt;
import app.support.StringConcat;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Formatting utilities to support lenient string formatting
 */
public final class LenientFormatter {

    public static String lenientFormat(
            String messagePattern, Object... args) {
        // Replace each argument with its string representation
        for (int i = 0; i < args.length; i++) {
            // The converted strings are written back into the caller's args array.
            args[i] = lenientToString(args[i]);
        }

        // Substitute the arguments for the %s placeholders in order
        int templateStart = 0;
        int i = 0;
        StringBuilder builder = new StringBuilder(messagePattern.length() + 16 * args.length);
        while (i < args.length) {
            // Stops early once the pattern has no more %s. For example, "%s %s" with the single
            // argument "x" gives "x %s".
            int placeholderStart = messagePattern.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(messagePattern, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(messagePattern, templateStart, messagePattern.length());

        // Append any unused arguments in square brackets
        if (i < args.length) {
            // Leftover arguments follow the text in brackets. For example, "a %s" with 1, 2, 3
            // gives "a 1 [2, 3]".
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    private static String lenientToString(Object o) {
        String objectToString;
        if (o == null) {
            objectToString = "null";
        } else {
            try {
                objectToString = o.toString();
            } catch (Exception e) {
                // Default toString() behavior - see Object.toString()
                String objectToStringDefault = StringBuilderKt.concat3(
                        o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
                Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToStringDefault, e);
                // Yields text such as <Foo@1f threw java.lang.IllegalStateException>. Only
                // Exception is caught, so an Error still propagates.
                objectToString =
                        StringConcat.concat5("<", objectToStringDefault, " threw ", e.getClass().getName(), ">");
            }
        }
        return objectToString;
    }
}
