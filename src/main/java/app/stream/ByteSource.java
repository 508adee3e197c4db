/*
 * Abstract StreamSource subtype adding no members; its subclasses supply the Loadable behaviour.
 */
package app.stream;

public abstract class ByteSource extends StreamSource {
}
