package network;

import http.RequestBuilder;

import validation.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds a {@link RequestBuilder} for a target URL.
 */
public final class UrlRequestFactory {

    /**
     * Creates a new {@link RequestBuilder} whose request targets the given URL.
     *
     * @param targetUrl the URL that Will be requested.
     * @return Custom build Request Builder
     */
    public static RequestBuilder buildRequest(final String targetUrl) {
        RequestBuilder connectionRequest = new RequestBuilder();
        RequestBuilder.Request request = connectionRequest.request = new RequestBuilder.Request();
        RequestBuilder.Response response = new RequestBuilder.Response();
        response.executed = false;
        response.bodyRead = false;
        response.redirectCount = 0;

        // A URL that fails validation is rejected here, before any parsing.
        Preconditions.validate(targetUrl, "Must supply a valid URL");

        String encodedTargetUrl;
        try {
            //try to fix potentially wrong user input, otherwise keep the given URL
            encodedTargetUrl = RequestBuilder.encodeUrl(new URL(targetUrl)).toExternalForm();
        } catch (Exception e) {
            // If encoding fails, the raw input is kept; only when that string also is not a valid
            // URL does the next step fail.
            encodedTargetUrl = targetUrl;
        }

        try {
            request.url = new URL(encodedTargetUrl);
            return connectionRequest;
        } catch (MalformedURLException e) {
            // The checked MalformedURLException becomes unchecked, and the message quotes the
            // caller's original string, not the encoded form.
            throw new IllegalArgumentException("Malformed URL: ".concat(targetUrl), e);
        }
    }
}
