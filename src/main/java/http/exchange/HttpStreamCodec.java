/*
 * Interface for one HTTP exchange. It writes request headers, flushes and finishes the request,
 * reads response headers, body and length, exposes the connection and cancels.
 */
package http.exchange;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.c0;
import okhttp3.internal.connection.k_2;

import okio.j0_2;

public interface HttpStreamCodec {

    void finishRequest();

    void writeRequestHeaders(a0_2 request);

    j0_2 openResponseBody(c0 response);

    void cancel();

    b0_2 readResponseHeaders(boolean expectContinue);

    k_2 connection();

    void flushRequest();

    long contentLength(c0 response);
}
