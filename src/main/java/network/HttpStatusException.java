/*
 * An IOException that carries an HTTP status code and URL in public fields; toString appends both
 * to the message.
 */
package network;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public int statusCode;
    public String url;

    /**
     * Create a new HttpStatusException
     * @param message error message
     */
    public HttpStatusException(String message) {
        super(message);
    }

    @Override
    public final String toString() {
        return super.toString() + ". Status=" + statusCode + ", URL=" + url;
    }
}
