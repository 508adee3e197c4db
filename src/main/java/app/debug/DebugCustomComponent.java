package app.debug;

/** Injection entry point for DebugCustomFragment. */
public interface DebugCustomComponent {
}
