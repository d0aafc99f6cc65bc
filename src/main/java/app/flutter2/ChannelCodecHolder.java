package app.flutter2;

import app.lazy.Lazy;
import app.messaging.ConfigValue;
import app.specs.ChannelSpec;

public final class ChannelCodecHolder {
   public static final ChannelCodecHolder INSTANCE = new ChannelCodecHolder();
   public static final Lazy codecLazy;


   static {
      codecLazy = new Lazy(ChannelSpec.codecFactory);
   }

   public static ConfigValue getCodec() {
      return (ConfigValue)codecLazy.getValue();
   }
}
