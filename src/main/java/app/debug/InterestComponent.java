package app.debug;

/** Injection entry point for InterestFragment. */
public interface InterestComponent {
}
