/*
 * Runs a stored no-argument action when a Dart reply arrives and discards the reply value. All
 * three kind branches do the same null check and call, so kind does not change the behaviour.
 */
package app.flutter2;


import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function0;
import io.flutter.plugin.common.BasicMessageChannel;
import app.specs.ChannelSpec;

public final class ResultCallback implements BasicMessageChannel.Reply {
   public final int kind;
   public final Function0 callback;

   public ResultCallback(ChannelSpec spec, int kind) {
      this.kind = kind;
      // Accepts a ChannelSpec but stores it as Function0, which is the only type reply uses.
      this.callback = spec;
   }

   @Override
   public final void reply(Object result) {
      int kind = this.kind;
      Function0 action = this.callback;
      switch (kind) {
         case 0:
            // A null action is reported here, when the reply arrives, not at construction.
            Intrinsics.checkNotNullParameter(action, Strings.decode("", ""));
            action.invoke();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(action, Strings.decode("", ""));
            action.invoke();
            break;
         default:
            Intrinsics.checkNotNullParameter(action, Strings.decode("", ""));
            action.invoke();
      }

   }

}
