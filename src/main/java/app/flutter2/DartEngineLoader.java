/*
 * Starts a Flutter engine for the application and wires Dart-facing message channels to native
 * handlers, keeping the engine, helper, application and sender in static fields. initialize reads
 * a startup mode from shared preferences and opens an install-referrer connection when none is
 * stored. It then runs the Dart entrypoint with the caller's arguments plus a signing-certificate
 * hash, creates a ChannelSender, registers an activity-lifecycle tracker and binds ten channels.
 * values and cache are shared maps that MethodChannelHandler writes to and reads from, and lookup
 * returns a normalized value only after initialize has set settings.
 */
package app.flutter2;


import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Trace;
import android.util.Log;

import app.analytics.ActivityLifecycleTracker;
import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.coroutines.job.Strings;
import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint;
import io.flutter.embedding.engine.dart.DartExecutor;
import app.events.ActivityEventNames;
import app.init.InitCallback;
import app.launcher.LauncherHelper;
import kotlin.Lazy;
import io.flutter.plugin.common.MessageCodec;
import com.android.installreferrer.api.InstallReferrerClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class DartEngineLoader {
   public static final DartEngineLoader INSTANCE = new DartEngineLoader();
   /**
    * Returned by lookup whenever no non-empty normalized value is available.
    */
   public static final String fallbackValue;
   public static final LinkedHashMap values;
   /**
    * Maps keys to one-argument functions; MethodChannelHandler's default case calls the function
    * stored for a key with the value Dart sends.
    */
   public static final LinkedHashMap cache;
   /**
    * engine, settings, application and dartRunner stay null until initialize assigns them.
    */
   public static FlutterEngine engine;
   public static LauncherHelper settings;
   public static Application application;
   public static ChannelSender dartRunner;

   static {
      fallbackValue = Strings.decode("", "");
      values = new LinkedHashMap();
      cache = new LinkedHashMap();
   }

   /**
    * settings only decides whether normalize is called; it is not passed in. For example, before
    * initialize, any key yields fallbackValue, and afterwards a key that normalizes to null or ""
    * yields fallbackValue too.
    */
   public static final String lookup(DartEngineLoader loader, String key) {
      String value;
      if (settings != null) {
         value = LauncherHelper.normalize(key);
      } else {
         value = null;
      }

      boolean isEmpty;
      if (value != null && value.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      return isEmpty ? fallbackValue : value;
   }

   public static void initialize(Application app, List entrypointArgs, LauncherHelper helper) {
      Intrinsics.checkNotNullParameter(app, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(entrypointArgs, Strings.decode("", ""));
      Intrinsics.checkNotNullParameter(helper, Strings.decode("", ""));
      // application is set first, but engine, settings and dartRunner are set only after the
      // entrypoint has started, so code that reads them during the steps below sees their earlier
      // values.
      application = app;
      FlutterEngine flutterEngine = new FlutterEngine(app);
      String bundle = FlutterInjector.instance().flutterLoader().findAppBundlePath();
      DartEntrypoint entry = new DartEntrypoint(bundle, Strings.decode("", ""));
      Strings.decode("", "");
      try {
         Context context = app.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(context, Strings.decode("", ""));
         // The SharedPreferences are cached on LauncherHelper.prefs so later calls reuse the first
         // instance; mode 0 is Context.MODE_PRIVATE.
         if (LauncherHelper.prefs == null) {
            LauncherHelper.prefs = context.getSharedPreferences(Strings.decode("", ""), 0);
         }

         SharedPreferences prefs = LauncherHelper.prefs;
         Intrinsics.checkNotNull(prefs);
         // getInt returns -1 when the key is absent; a stored -1 or a missing key opens an
         // install-referrer connection handled by InitCallback, and any other value is kept in
         // LauncherHelper.startupMode with no connection.
         if ((LauncherHelper.startupMode = prefs.getInt(Strings.decode("", ""), -1)) == -1) {
            InstallReferrerClient initializer = InstallReferrerClient.newBuilder(context).build();
            initializer.startConnection(new InitCallback(initializer, context));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Copies the caller's list so the hash can be appended without changing the list that was
      // passed in.
      List args = CollectionsKt.toMutableList((Collection) entrypointArgs);
      Strings.decode("", "");
      // Appends the hash of the first signing certificate to the entrypoint arguments.
      String signatureHash;
      signature: {
         try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures.
            Signature[] signatures = app.getPackageManager().getPackageInfo(app.getPackageName(), 64).signatures;
            Intrinsics.checkNotNullExpressionValue(signatures, Strings.decode("", ""));
            if (signatures.length > 0) {
               signatureHash = String.valueOf(signatures[0].hashCode());
               break signature;
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }

         // Reached when the package lookup fails or the array is empty, so args always grows by
         // exactly one element.
         signatureHash = Strings.decode("", "");
      }

      args.add(signatureHash);
      DartExecutor executor = flutterEngine.dartExecutor;
      // An executor that is already running is only logged; the setup below still runs against it.
      if (executor.isRunning) {
          Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
      } else {
         Trace.beginSection(ActivityEventNames.sectionName(""));

          try {
              Objects.toString(entry);
              // isRunning is set only after the call returns, so an exception leaves it false
              // while finally still closes the trace section.
              executor.flutterJni.runBundleAndSnapshotFromLibrary(entry.pathToBundle, entry.dartEntrypointFunctionName, null, executor.assetManager, args);
              executor.isRunning = true;
          } finally {
              Trace.endSection();
          }
      }

      engine = flutterEngine;
      settings = helper;
      Strings.decode("", "");
      // The sender wraps this engine's executor, so its messages, including those sent through the
      // lifecycle tracker, reach this engine's Dart code.
      ChannelSender runner = new ChannelSender(executor);
      dartRunner = runner;
      Strings.decode("", "");
      app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(runner, 1));
      // engine was given a non-null value just above, so the registration branch runs on this
      // path.
      FlutterEngine engine2 = engine;
      DartExecutor messenger;
      if (engine2 != null) {
         messenger = engine2.dartExecutor;
      } else {
         messenger = null;
      }

      if (messenger != null) {
         // These five channels share one codec and are handled by MethodChannelHandler kinds 0 to
         // 4: ad readiness, ad loading, storing into values, debug info, and calling cache
         // functions.
         ChannelCodecHolder holder = HelperHolder.helper;
         holder.getClass();
         Strings.decode("", "");
         String channel1 = Strings.decode("", "");
         MessageCodec codec1 = ChannelCodecHolder.getCodec();
         (new BasicMessageChannel(messenger, channel1, codec1, null)).setMessageHandler(new MethodChannelHandler(0));
         String channel2 = Strings.decode("", "");
         MessageCodec codec2 = ChannelCodecHolder.getCodec();
         (new BasicMessageChannel(messenger, channel2, codec2, null)).setMessageHandler(new MethodChannelHandler(1));
         String channel3 = Strings.decode("", "");
         MessageCodec codec3 = ChannelCodecHolder.getCodec();
         (new BasicMessageChannel(messenger, channel3, codec3, null)).setMessageHandler(new MethodChannelHandler(2));
         String channel4 = Strings.decode("", "");
         MessageCodec codec4 = ChannelCodecHolder.getCodec();
         (new BasicMessageChannel(messenger, channel4, codec4, null)).setMessageHandler(new MethodChannelHandler(3));
         String channel5 = Strings.decode("", "");
         MessageCodec codec5 = ChannelCodecHolder.getCodec();
         (new BasicMessageChannel(messenger, channel5, codec5, null)).setMessageHandler(new MethodChannelHandler(4));
         // These three channels use CurrentActivityHolder's codec and are handled by
         // CallbackHandler kinds 1 to 3.
         ActivityHost.instance.getClass();
         Strings.decode("", "");
         String channel6 = Strings.decode("", "");
         Lazy activityCodecLazy = CurrentActivityHolder.codecLazy;
         MessageCodec codec = (MessageCodec)activityCodecLazy.getValue();
         (new BasicMessageChannel(messenger, channel6, codec, null)).setMessageHandler(new CallbackHandler(1));
         String channel7 = Strings.decode("", "");
         codec = (MessageCodec)activityCodecLazy.getValue();
         (new BasicMessageChannel(messenger, channel7, codec, null)).setMessageHandler(new CallbackHandler(2));
         String channel8 = Strings.decode("", "");
         codec = (MessageCodec)activityCodecLazy.getValue();
         (new BasicMessageChannel(messenger, channel8, codec, null)).setMessageHandler(new CallbackHandler(3));
         // These two channels use ConversationItem's codec and are handled by CallbackHandler
         // kinds 4 and 0.
         MessageHolder.instance.getClass();
         Strings.decode("", "");
         String channel9 = Strings.decode("", "");
         Lazy messageCodecLazy = ConversationItem.codecLazy;
         codec = (MessageCodec)messageCodecLazy.getValue();
         (new BasicMessageChannel(messenger, channel9, codec, null)).setMessageHandler(new CallbackHandler(4));
         String channel10 = Strings.decode("", "");
         codec = (MessageCodec)messageCodecLazy.getValue();
         (new BasicMessageChannel(messenger, channel10, codec, null)).setMessageHandler(new CallbackHandler(0));
      }

   }

}
