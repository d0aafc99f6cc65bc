// Stand-in for Flutter's BinaryMessenger (the byte channel to Dart).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface TaskQueue {
    }
}
