package app.listeners;

/**
 * Hilt entry point for the card fragment; it declares no members, so injection only resolves the
 * component.
 */
public interface CardComponentEntryPoint {
}
