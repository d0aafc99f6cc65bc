package app.flutter2;

import app.flutter.Coroutines;
import io.flutter.plugin.common.BasicMessageChannel;

/// Host-API handlers of the Flutter channels whose bodies are not in the app's code (kinds 0-3: the message and
/// host-activity APIs, 4: the remaining one). Each call is answered with a "not implemented" error.
public final class CallbackHandler implements BasicMessageChannel.MessageHandler {
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        reply.reply(Coroutines.wrapError(new UnsupportedOperationException("not implemented: channel handler " + kind)));
    }
}
