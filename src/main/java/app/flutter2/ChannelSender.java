/*
 * Sends one message to Dart over a BasicMessageChannel built on the DartExecutor given at
 * construction. dispatch packs a name and a flag with ActivityEventNames.argumentsOf and sends
 * them with the lazily created StandardMessageCodec. It wraps the given ChannelSpec in a kind-0
 * ResultCallback, which runs it when Dart replies.
 */
package app.flutter2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import app.coroutines.job.Strings;
import io.flutter.embedding.engine.dart.DartExecutor;
import app.events.ActivityEventNames;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.specs.ChannelSpec;

import java.util.List;

public final class ChannelSender {
   public static final Lazy channelSpecLazy;
   public final BinaryMessenger messenger;

   static {
      channelSpecLazy = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
   }

   public ChannelSender(DartExecutor executor) {
      Strings.decode("", "");
      this.messenger = executor;
   }

   /**
    * A new channel object is built on every call, with its name from a decoded string; the reply's
    * content is ignored, and only its arrival triggers onComplete.
    */
   public final void dispatch(String name, boolean enabled, ChannelSpec onComplete) {
      Strings.decode("", "");
      Strings.decode("", "");
      String channel = Strings.decode("", "");
      MessageCodec codec = (MessageCodec)channelSpecLazy.getValue();
      BinaryMessenger source = this.messenger;
      BasicMessageChannel request = new BasicMessageChannel(source, channel, codec, null);
      List arguments = ActivityEventNames.argumentsOf(name, enabled);
      ResultCallback callback = new ResultCallback(onComplete, 0);
      request.send((List)arguments, callback);
   }
}
