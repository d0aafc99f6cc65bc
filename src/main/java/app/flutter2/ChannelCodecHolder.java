/*
 * Lazily creates one StandardMessageCodec on the first getCodec call and hands that same codec to
 * the channels DartEngineLoader registers.
 */
package app.flutter2;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChannelCodecHolder {
   public static final ChannelCodecHolder INSTANCE = new ChannelCodecHolder();
   public static final Lazy codecLazy;


   static {
      codecLazy = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
   }

   public static MessageCodec getCodec() {
      return (MessageCodec)codecLazy.getValue();
   }
}
