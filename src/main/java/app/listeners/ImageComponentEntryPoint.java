/*
 * Empty entry-point type that the image fragment's generated component is cast to on attach.
 */
package app.listeners;

public interface ImageComponentEntryPoint {
}
