package app.listeners;

/**
 * Hilt entry point for the modal fragment; it declares no members, so injection only resolves the
 * component.
 */
public interface ModalComponentEntryPoint {
}
