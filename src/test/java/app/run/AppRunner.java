package app.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

/// Starts the app as Android does, from the manifest's launcher intent, and prints the screen: the activity shown,
/// each visible view's id, class and text, and any dialog. Steps (system property app.steps, separated by ';'):
/// click:ID, type:ID=TEXT, back, wait:MS. Run: mvn -q test -Dtest=AppRunner -Dapp.steps="wait:1000"
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    public Activity current;

    @Test
    public void run() {
        start();
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                step(step.trim());
            }
        }
        System.out.println(screen());
    }

    /// Starts the launcher activity of the manifest and returns it.
    public Activity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_ALL);
        try {
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            intent.setClassName(RuntimeEnvironment.getApplication(), launcher.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent);
            current = controller.setup().windowFocusChanged(true).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        idle(100);
        return current;
    }

    /// Starts the app, with an app language already chosen, and waits until the splash has gone on to Home.
    public static AppRunner home() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        Assert.assertEquals(HomeActivity.class, runner.current.getClass());
        return runner;
    }

    /// Runs one step: click:ID, type:ID=TEXT, back, wait:MS.
    public void step(String step) {
        if (step.startsWith("click:")) {
            find(step.substring(6)).performClick();
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            ((EditText) find(parts[0])).setText(parts[1]);
        } else if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.startsWith("wait:")) {
            idle(Long.parseLong(step.substring(5)));
        }
        idle(100);
    }

    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = current.findViewById(id);
        if (view == null && ShadowDialog.getLatestDialog() != null) {
            view = ShadowDialog.getLatestDialog().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getName());
        }
        return view;
    }

    /// Lets the main looper run for the given time, then follows the activity that was started last (its window gets
    /// the focus, as on a device).
    public void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = org.robolectric.Shadows.shadowOf(current).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().windowFocusChanged(true).get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(Duration.ofMillis(100).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            next = org.robolectric.Shadows.shadowOf(current).getNextStartedActivity();
        }
    }

    /// The screen as text: the activity, its visible views, and the dialog on top if any.
    public String screen() {
        StringBuilder out = new StringBuilder("activity ").append(current.getClass().getName()).append('\n');
        describe(current.getWindow().getDecorView(), out, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog ").append(dialog.getClass().getName()).append('\n');
            describe(dialog.getWindow().getDecorView(), out, "  ");
        }
        return out.toString();
    }

    public void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = String.valueOf(view.getId());
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            out.append(indent).append(id.isEmpty() ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent);
            }
        }
    }
}
