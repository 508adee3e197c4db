/*
 * An IOException that carries the offending MIME type and URL in public fields; toString appends
 * both to the message.
 */
package network;

import java.io.IOException;

public final class MimeTypeException extends IOException {
    public String mimeType;
    public String url;

    /**
     * Create a new MimeTypeException
     * @param message error message
     */
    public MimeTypeException(String message) {
        super(message);
    }

    @Override
    public final String toString() {
        return super.toString() + ". Mimetype=" + mimeType + ", URL=" + url;
    }
}
