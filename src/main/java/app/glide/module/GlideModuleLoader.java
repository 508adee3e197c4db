/*
 * Creates a GlideModule from a class name by reflection: the class is looked up, built through its
 * no-argument constructor and checked against the interface. Every failure ends in an unchecked
 * exception, so callers get either a usable module or a throw.
 */
package app.glide.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule instantiate(String className) {
        Class<?> cls;
        Object instance;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes IllegalArgumentException, separating a bad name from a class
            // that exists but cannot be built.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // Only a no-argument constructor is looked up; a class with only parameterized
            // constructors ends in NoSuchMethodException.
            instance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throwInstantiationFailure(cls, e);
            // throwInstantiationFailure always throws, so throw null is never reached; it tells
            // the compiler the catch cannot fall through, keeping instance definitely assigned.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationFailure(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationFailure(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationFailure(cls, e);
            throw null;
        }
        if (instance instanceof GlideModule) {
            return (GlideModule) instance;
        }
        // A class that builds but does not implement GlideModule is rejected, with the object's
        // toString in the message.
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    public static void throwInstantiationFailure(Class<?> cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, e);
    }
}
