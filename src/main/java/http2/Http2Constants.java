/*
 * Class whose only member is its shared INSTANCE.
 */
package http2;

public final class Http2Constants {
    public static final Http2Constants INSTANCE = new Http2Constants();
}
