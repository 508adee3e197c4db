package app.glide.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    /**
     * Loads the named class and calls its no-argument constructor. Reflection failures become
     * RuntimeExceptions naming the class.
     */
    public static GlideModule instantiate(String str) {
        Class<?> cls;
        Object instance;
        try {
            // An unknown class name surfaces as IllegalArgumentException, with the original
            // exception as its cause.
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            instance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (InstantiationException e2) {
            throwInstantiationFailure(cls, e2);
            // Unreachable, because throwInstantiationFailure always throws.
            throw null;
        } catch (IllegalAccessException e3) {
            throwInstantiationFailure(cls, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            throwInstantiationFailure(cls, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            throwInstantiationFailure(cls, e5);
            throw null;
        }
        // A class that constructs but does not implement GlideModule is rejected with its instance
        // described in the message.
        if (instance instanceof GlideModule) {
            return (GlideModule) instance;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    /**
     * Always throws, with the reflective exception kept as the cause.
     */
    public static void throwInstantiationFailure(Class<?> cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, e);
    }
}
