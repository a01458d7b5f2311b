/*
 * Signals a failed HTTP request as an IOException that also carries the status code; every
 * constructor chains down to the four-argument one.
 */
package app.network;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private final int statusCode;

    public HttpStatusException(int statusCode) {
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public HttpStatusException(String message) {
        // -1 is stored when no status code was supplied.
        this(message, -1);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

}
