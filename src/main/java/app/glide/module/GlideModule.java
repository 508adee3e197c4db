/*
 * Deprecated contract of two hooks that GlideModuleLoader.instantiate requires a loaded class to
 * implement.
 */
package app.glide.module;

@Deprecated
public interface GlideModule {
    void applyOptions();

    void registerComponents();
}
