package app.di;

/**
 * Base class for components that inject the application.
 */
public abstract class ActivityInjectorBase
    implements ApplicationInjector,
        si.a_2.a_3,
                    wi.c_2.a_2,
            wi.g_2.a_2,
        zi.a_2 {}
