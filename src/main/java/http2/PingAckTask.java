/*
 * Queued task that writes one ping frame carrying two payload ints through the connection's writer
 * x_2, with true as the fixed third argument.
 */
package http2;

import java.io.IOException;

import http2.o;

import tasks.QueuedTask;

public final class PingAckTask extends QueuedTask {
    public final o connection;

    public final int payload1;

    public final int payload2;

    public PingAckTask(String name, o http2Connection, int payload1, int payload2) {
        super(name, true);
        this.connection = http2Connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    // 写出 ping 帧；写入失败时交由连接处理
    public final long runOnce() {
        o http2Connection = this.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            http2Connection.x_2.o(payload1, payload2, true);
        } catch (IOException e) {
            http2Connection.g(e);
        }
        // -1L is returned whether or not the write succeeded.
        return -1L;
    }
}
