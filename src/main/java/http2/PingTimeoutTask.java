/*
 * Timeout handler bound to one stream. j() cancels the stream and may queue a ping task on the
 * stream's connection. throwOnTimeout turns a true result from i() into a SocketTimeoutException.
 */
package http2;

import java.net.SocketTimeoutException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

import okio.e_2;

import http2.o;
import http2.w;

import tasks.ConnectionTask;

// 流超时：取消该流，并在需要时安排一次 ping
public final class PingTimeoutTask extends e_2 {
  public final w stream;

  public PingTimeoutTask(w http2Stream) {
    this.stream = http2Stream;
  }

  @Override
  public final void j() {
    this.stream.e(ErrorCode.CANCEL);
    o http2Connection = this.stream.b;

    synchronized (http2Connection) {
      // When o is below n, nothing is scheduled. Otherwise n goes up by one and p is set one
      // second (1,000,000,000 ns) past now. All of this runs under the connection's lock, so
      // concurrent timeouts see one consistent count.
      if (http2Connection.o < http2Connection.n) {
        return;
      }
      http2Connection.n++;

      http2Connection.p = System.nanoTime() + 1000000000;
      Unit unit = Unit.INSTANCE;
    }

    String name = androidx.compose.foundation.text.modifiers.f_2.q(new StringBuilder(), http2Connection.d, " ping");
    ConnectionTask task = new ConnectionTask(http2Connection, 1, name);
    // Scheduled with zero delay, outside the lock, under a name made of the connection's d
    // followed by " ping".
    http2Connection.i.schedule(task, 0L);
  }

  public final void throwOnTimeout() {
    try {
      // The cast in rethrow is erased, so this checked exception escapes a method that declares
      // none.
      if (i()) throw new SocketTimeoutException("timeout");
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
