package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for view-level injection.
 */
public abstract class ViewInjectorBase implements vi.b.d_2, GeneratedComponent {}
