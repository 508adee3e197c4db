package app.json2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Must stay at runtime retention, since fields are filtered by reading this annotation through
 * reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * If exposeOnly is set in serializer/de-serializer, we will only
 * serialize/de-serialize fields with annotation of this type.
 */

public @interface Exposed {}
