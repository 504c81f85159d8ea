/*
 * Queued task that sends one window-update for a messageNumber and increment through the
 * connection's writer x_2.
 */
package http2;

import java.io.IOException;

import http2.o;

import tasks.QueuedTask;

public final class WindowUpdateTask extends QueuedTask {
    public final long increment;

    public final o connection;

    public final int messageNumber;

    public WindowUpdateTask(String name, o http2Connection, int messageNumber, long increment) {
        super(name, true);
        this.connection = http2Connection;
        this.messageNumber = messageNumber;
        this.increment = increment;
    }

    @Override
    // 写出窗口更新帧；写入失败时交由连接处理
    public final long runOnce() {
        o http2Connection = this.connection;
        int messageNumber = this.messageNumber;
        long increment = this.increment;
        try {
            http2Connection.x_2.F(messageNumber, increment);
        } catch (IOException e) {
            http2Connection.g(e);
        }
        // -1L is returned whether or not the write succeeded; the long increment reaches F
        // unchanged.
        return -1L;
    }
}
