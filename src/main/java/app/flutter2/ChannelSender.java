package app.flutter2;

import app.channel.BatchRequest;
import app.coroutines.job.Strings;
import app.engine.dart.DartExecutor;
import app.events.ActivityEventNames;
import app.lazy.Lazy;
import app.messaging.ConfigSource;
import app.messaging.ConfigValue;
import app.specs.ChannelSpec;

import java.util.List;

public final class ChannelSender {
   public static final Lazy channelSpecLazy;
   public final ConfigSource messenger;

   static {
      channelSpecLazy = new Lazy(ChannelSpec.senderCodecFactory);
   }

   public ChannelSender(DartExecutor executor) {
      Strings.decode("", "");
      this.messenger = executor;
   }

   public final void dispatch(String name, boolean enabled, ChannelSpec onComplete) {
      Strings.decode("", "");
      Strings.decode("", "");
      String channel = Strings.decode("", "");
      ConfigValue codec = (ConfigValue)channelSpecLazy.getValue();
      ConfigSource source = this.messenger;
      BatchRequest request = new BatchRequest(source, channel, codec, null);
      List arguments = ActivityEventNames.argumentsOf(name, enabled);
      ResultCallback callback = new ResultCallback(onComplete, 0);
      request.send((List)arguments, callback);
   }
}
