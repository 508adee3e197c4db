package app.debug;

/** Injection entry point for TaxonomyFragment. */
public interface TaxonomyComponent {
}
