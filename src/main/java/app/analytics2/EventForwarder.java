/*
 * Receives analytics events and forwards some of them to an AnalyticsService as a Bundle, choosing
 * its behaviour by the kind code given at construction. Kind 0 treats the target as a BatchRequest
 * holding a name set and a service, and sends only names in that set under message code 2. Any
 * other kind treats the target as a ServiceHolder and sends non-excluded events, with their
 * timestamp and parameters, under message code 3.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzjb;

import app.analytics.AnalyticsEventListener;
import app.analytics.AnalyticsService;
import app.channel.BatchRequest;
import app.flutter.Coroutines;
import app.service.ServiceHolder;
import app.ui.util.AppUtils;

import java.util.Set;

public final class EventForwarder implements AnalyticsEventListener {
   /**
    * Selects the branch in onEvent: 0 expects a BatchRequest target, any other value a
    * ServiceHolder target; the cast in each branch fails when target has the other type.
    */
   public final int kind;
   public final Object target;

   public EventForwarder(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onEvent(String str, String name, Bundle bundle, long timestampMillis) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            BatchRequest callback = (BatchRequest)target;
            if (((Set)callback.first).contains(name)) {
               Bundle data = new Bundle();
               zzjb globalActivityHolder = EventFilter.excludedNames;
               // Translates the name from Coroutines.sourceNames to Coroutines.targetNames; when
               // no match is found, the original name is sent.
               String mapped = AppUtils.lookupValue(name, Coroutines.sourceNames, Coroutines.targetNames);
               if (mapped == null) {
                  mapped = name;
               }

               data.putString("events", mapped);
               ((AnalyticsService)callback.second).send(2, data);
            }
            break;
         default:
            // Forwards every event whose name is not excluded.
            if (str != null && !EventFilter.excludedNames.contains(name)) {
               Bundle data = new Bundle();
               data.putString("name", name);
               data.putLong("timestampInMillis", timestampMillis);
               // Besides the exclusion check above, a null str drops the event even when its name
               // is allowed.
               data.putBundle("params", bundle);
               ((AnalyticsService)((ServiceHolder)target).service).send(3, data);
            }
      }

   }

}
