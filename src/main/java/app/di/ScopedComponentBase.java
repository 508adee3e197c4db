package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for {@link ScopedComponentImpl}.
 */
public abstract class ScopedComponentBase
    implements wi.a_2.a_3,
            wi.c_2.c_3,
        GeneratedComponent {}
