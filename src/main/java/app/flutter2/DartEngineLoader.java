package app.flutter2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Trace;
import android.util.Log;

import app.actions.Action;
import app.analytics.ActivityLifecycleTracker;
import app.channel.BatchRequest;
import kotlin.jvm.internal.Intrinsics;
import app.collections.Collections2;
import app.coroutines.job.Strings;
import app.engine.FlutterEngine;
import app.engine.dart.DartEntrypoint;
import app.engine.dart.DartExecutor;
import app.events.ActivityEventNames;
import app.init.InitCallback;
import app.launcher.LauncherHelper;
import app.lazy.Lazy;
import app.messaging.ConfigValue;
import app.runtime.RuntimeConfig;
import app.startup.Initializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class DartEngineLoader {
   public static final DartEngineLoader INSTANCE = new DartEngineLoader();
   public static final String fallbackValue;
   public static final LinkedHashMap values;
   public static final LinkedHashMap cache;
   public static FlutterEngine engine;
   public static LauncherHelper settings;
   public static Application application;
   public static ChannelSender dartRunner;

   static {
      fallbackValue = Strings.decode("", "");
      values = new LinkedHashMap();
      cache = new LinkedHashMap();
   }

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
      application = app;
      FlutterEngine flutterEngine = new FlutterEngine(app);
      String bundle = RuntimeConfig.getInstance().loader.appInfo.assetsPath;
      DartEntrypoint entry = new DartEntrypoint(bundle, Strings.decode("", ""));
      Strings.decode("", "");
      try {
         Context context = app.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(context, Strings.decode("", ""));
         if (LauncherHelper.prefs == null) {
            LauncherHelper.prefs = context.getSharedPreferences(Strings.decode("", ""), 0);
         }

         SharedPreferences prefs = LauncherHelper.prefs;
         Intrinsics.checkNotNull(prefs);
         if ((LauncherHelper.startupMode = prefs.getInt(Strings.decode("", ""), -1)) == -1) {
            Initializer initializer = new Initializer(context);
            initializer.start(new InitCallback(initializer, context));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      ArrayList args = Collections2.toMutableList((Collection) entrypointArgs);
      Strings.decode("", "");
      // Appends the hash of the first signing certificate to the entrypoint arguments.
      String signatureHash;
      signature: {
         try {
            Signature[] signatures = app.getPackageManager().getPackageInfo(app.getPackageName(), 64).signatures;
            Intrinsics.checkNotNullExpressionValue(signatures, Strings.decode("", ""));
            if (signatures.length > 0) {
               signatureHash = String.valueOf(signatures[0].hashCode());
               break signature;
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }

         signatureHash = Strings.decode("", "");
      }

      args.add(signatureHash);
      DartExecutor executor = flutterEngine.dartExecutor;
      if (executor.isRunning) {
          Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
      } else {
         Trace.beginSection(ActivityEventNames.sectionName(""));

          try {
              Objects.toString(entry);
              executor.flutterJni.runBundleAndSnapshotFromLibrary(entry.pathToBundle, entry.functionName, null, executor.assetManager, args);
              executor.isRunning = true;
          } finally {
              Trace.endSection();
          }
      }

      engine = flutterEngine;
      settings = helper;
      Strings.decode("", "");
      ChannelSender runner = new ChannelSender(executor);
      dartRunner = runner;
      Strings.decode("", "");
      app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(runner, 1));
      FlutterEngine engine2 = engine;
      DartExecutor messenger;
      if (engine2 != null) {
         messenger = engine2.dartExecutor;
      } else {
         messenger = null;
      }

      if (messenger != null) {
         ChannelCodecHolder holder = HelperHolder.helper;
         holder.getClass();
         Strings.decode("", "");
         String channel1 = Strings.decode("", "");
         ConfigValue codec1 = ChannelCodecHolder.getCodec();
         (new BatchRequest(messenger, channel1, codec1, null)).setHandler(new MethodChannelHandler(0));
         String channel2 = Strings.decode("", "");
         ConfigValue codec2 = ChannelCodecHolder.getCodec();
         (new BatchRequest(messenger, channel2, codec2, null)).setHandler(new MethodChannelHandler(1));
         String channel3 = Strings.decode("", "");
         ConfigValue codec3 = ChannelCodecHolder.getCodec();
         (new BatchRequest(messenger, channel3, codec3, null)).setHandler(new MethodChannelHandler(2));
         String channel4 = Strings.decode("", "");
         ConfigValue codec4 = ChannelCodecHolder.getCodec();
         (new BatchRequest(messenger, channel4, codec4, null)).setHandler(new MethodChannelHandler(3));
         String channel5 = Strings.decode("", "");
         ConfigValue codec5 = ChannelCodecHolder.getCodec();
         (new BatchRequest(messenger, channel5, codec5, null)).setHandler(new MethodChannelHandler(4));
         ActivityHost.instance.getClass();
         Strings.decode("", "");
         String channel6 = Strings.decode("", "");
         Lazy activityCodecLazy = CurrentActivityHolder.codecLazy;
         ConfigValue codec = (ConfigValue)activityCodecLazy.getValue();
         (new BatchRequest(messenger, channel6, codec, null)).setHandler(new CallbackHandler(1));
         String channel7 = Strings.decode("", "");
         codec = (ConfigValue)activityCodecLazy.getValue();
         (new BatchRequest(messenger, channel7, codec, null)).setHandler(new CallbackHandler(2));
         String channel8 = Strings.decode("", "");
         codec = (ConfigValue)activityCodecLazy.getValue();
         (new BatchRequest(messenger, channel8, codec, null)).setHandler(new CallbackHandler(3));
         MessageHolder.instance.getClass();
         Strings.decode("", "");
         String channel9 = Strings.decode("", "");
         Lazy messageCodecLazy = ConversationItem.codecLazy;
         codec = (ConfigValue)messageCodecLazy.getValue();
         (new BatchRequest(messenger, channel9, codec, null)).setHandler(new Action(29));
         String channel10 = Strings.decode("", "");
         codec = (ConfigValue)messageCodecLazy.getValue();
         (new BatchRequest(messenger, channel10, codec, null)).setHandler(new CallbackHandler(0));
      }

   }

}
