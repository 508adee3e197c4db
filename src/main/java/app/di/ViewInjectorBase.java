package app.di;

/**
 * Base class for view-level injection.
 */
public abstract class ViewInjectorBase implements vi.b.d_2, zi.a_2 {}
