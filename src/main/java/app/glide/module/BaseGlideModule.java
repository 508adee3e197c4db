/*
 * Abstract base that adds nothing to HashMapBuilder; subclasses inherit its behavior unchanged.
 */
package app.glide.module;

public abstract class BaseGlideModule extends HashMapBuilder {
}
