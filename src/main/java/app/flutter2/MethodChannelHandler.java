/*
 * Answers Dart messages on five channels, choosing the case by the kind passed to the constructor
 * and delegating to FlutterMessenger.instance or to DartEngineLoader's static maps. Each case
 * reads a List message, checks its first one or two elements and casts them to String, then
 * performs its action. On success it replies with ActivityEventNames.wrapResult; any Throwable
 * inside the try is replied as Coroutines.wrapError. The argument checks run before the try, so a
 * null message, a short list or a non-String element throws out of onMessage and no reply is sent.
 */
package app.flutter2;


import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.events.ActivityEventNames;
import app.flutter.Coroutines;
import app.flutter.FlutterMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class MethodChannelHandler implements BasicMessageChannel.MessageHandler {
   public final int kind;
   /**
    * Always FlutterMessenger.instance; because the field is typed as HelperHolder, each case casts
    * it back.
    */
   public final HelperHolder handler;

   public MethodChannelHandler(int kind) {
      FlutterMessenger messenger = FlutterMessenger.instance;
      this.kind = kind;
      this.handler = messenger;
   }

   @Override
   public final void onMessage(Object message, BasicMessageChannel.Reply call) {
      int kind = this.kind;
      HelperHolder target = this.handler;
      switch (kind) {
         // Replies with isAdReady's result for the key.
         case 0: {
            Strings.decode("", "");
            Intrinsics.checkNotNull(message, Strings.decode("", ""));
            Object first = ((List) message).get(0);
            Intrinsics.checkNotNull(first, Strings.decode("", ""));
            String key = (String) first;
            List reply;
            try {
               reply = ActivityEventNames.wrapResult(((FlutterMessenger) target).isAdReady(key));
            } catch (Throwable e) {
               reply = Coroutines.wrapError(e);
            }
            call.reply(reply);
            return;
         }
         // Calls loadAd and replies with a null result once the call returns without throwing.
         case 1: {
            Strings.decode("", "");
            Intrinsics.checkNotNull(message, Strings.decode("", ""));
            Object first = ((List) message).get(0);
            Intrinsics.checkNotNull(first, Strings.decode("", ""));
            String key = (String) first;
            List reply;
            try {
               ((FlutterMessenger) target).loadAd(key);
               reply = ActivityEventNames.wrapResult(null);
            } catch (Throwable e) {
               reply = Coroutines.wrapError(e);
            }
            call.reply(reply);
            return;
         }
         // Stores the pair in DartEngineLoader.values; a repeated key overwrites the old value and
         // keeps its first insertion position.
         case 2: {
            Strings.decode("", "");
            Intrinsics.checkNotNull(message, Strings.decode("", ""));
            List arguments = (List) message;
            Object first = arguments.get(0);
            Intrinsics.checkNotNull(first, Strings.decode("", ""));
            String key = (String) first;
            Object second = arguments.get(1);
            Intrinsics.checkNotNull(second, Strings.decode("", ""));
            String value = (String) second;
            List reply;
            try {
               ((FlutterMessenger) target).getClass();
               Strings.decode("", "");
               Strings.decode("", "");
               DartEngineLoader.values.put(key, value);
               reply = ActivityEventNames.wrapResult(null);
            } catch (Throwable e) {
               reply = Coroutines.wrapError(e);
            }
            call.reply(reply);
            return;
         }
         // Replies with whatever buildDebugInfo returns for the key.
         case 3: {
            Strings.decode("", "");
            Intrinsics.checkNotNull(message, Strings.decode("", ""));
            Object first = ((List) message).get(0);
            Intrinsics.checkNotNull(first, Strings.decode("", ""));
            String key = (String) first;
            List reply;
            try {
               reply = ActivityEventNames.wrapResult(((FlutterMessenger) target).buildDebugInfo(key));
            } catch (Throwable e) {
               reply = Coroutines.wrapError(e);
            }
            call.reply(reply);
            return;
         }
         // Every kind of 4 or more lands here and calls the function cached under the key with the
         // value.
         default: {
            Strings.decode("", "");
            Intrinsics.checkNotNull(message, Strings.decode("", ""));
            List arguments = (List) message;
            Object first = arguments.get(0);
            Intrinsics.checkNotNull(first, Strings.decode("", ""));
            String key = (String) first;
            Object second = arguments.get(1);
            Intrinsics.checkNotNull(second, Strings.decode("", ""));
            String value = (String) second;
            List reply;
            try {
               ((FlutterMessenger) target).getClass();
               Strings.decode("", "");
               Strings.decode("", "");
               LinkedHashMap cache = DartEngineLoader.cache;
               // An absent key still gets a success reply with nothing called; a stored value that
               // is not a one-argument function fails the cast, and the catch replies with the
               // error.
               if (cache.containsKey(key)) {
                  ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(cache.get(key), 1)).invoke(value);
               }
               reply = ActivityEventNames.wrapResult(null);
            } catch (Throwable e) {
               reply = Coroutines.wrapError(e);
            }
            call.reply(reply);
            return;
         }
      }
   }
}
