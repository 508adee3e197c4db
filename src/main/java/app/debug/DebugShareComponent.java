package app.debug;

/** Injection entry point for DebugShareFragment. */
public interface DebugShareComponent {
}
