/*
 * Lets a type or an annotation name a q_2 subclass, readable at runtime. Leaving out value yields
 * q_2 itself.
 */
package app.annotation;

import Eb.q_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ProcessedBy {

  Class<? extends q_2> value() default q_2.class;
}
