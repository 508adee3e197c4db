/*
 * Describes a downloadable resource: MIME type, URL, value, input stream and a validity check.
 */
package network;

import java.io.InputStream;

public interface DownloadResource {

    String getMimeType();

    String getUrl();

    String value();

    InputStream openStream();

    boolean isValid();
}
