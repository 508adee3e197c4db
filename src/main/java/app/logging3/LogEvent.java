package app.logging3;

/**
 * One event in a log request.
 */
public abstract class LogEvent {
}
