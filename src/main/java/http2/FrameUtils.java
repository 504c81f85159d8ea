/*
 * Computes a frame's data length after removing padding, and rejects padding larger than what
 * remains.
 */
package http2;

import androidx.appcompat.app.k0_2;

import java.io.IOException;

public abstract class FrameUtils {
  // 用于处理HTTP/2帧的长度
  public static int dataLength(int len, int flags, int padding) throws IOException {
    // 标志位 0x08 置位时，长度先减去一个字节
    if ((flags & 0x08) != 0) len--;
    if (padding > len)
      throw new IOException(k0_2.m("PROTOCOL_ERROR padding ", padding, len, " > remaining length "));
    // Example: len 10 with flags 0x08 and padding 3 gives 9 - 3 = 6. Padding 10 would throw, since
    // 10 > 9.
    return len - padding;
  }
}
