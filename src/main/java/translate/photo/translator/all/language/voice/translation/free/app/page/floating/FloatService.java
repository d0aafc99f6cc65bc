/*
 * Runs a started service that shows a floating button over other apps through the WindowManager.
 * onCreate resolves the settings if attachBaseContext could not, gets a window manager (or stops
 * itself without one), then builds the button, menu dialog and overlay view and wires their
 * callbacks. Each onStartCommand first tears the views down and then, unless the intent carries
 * the stop action or the floating ball is disabled, re-adds the button at the saved or default
 * position. The static isRunning flag mirrors whether that button was last shown, and the class
 * also supplies accessibility hit-testing and a permission prompt.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.floating;

import debug.DebugLog;

import strings.StringDecoder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.AccessibilityPermissionDialog;

import app.floating.job.FloatViewAction;

import logging.Logger;


import dialog.DialogHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;




import navigation.ActivityNavigator;

import app.ui.util.AppUtils;

import app.overlay.FloatButton;
import app.overlay.FloatMenuDialog;
import app.overlay.LoadingOverlayView;

import pages.AppScopes;
import app.pages.ObserverHandler;

import settings.AppSettings;

import app.coroutines.job.Strings;

import text.StringUtils;

import translate.photo.translator.all.language.voice.translation.free.app.AppApplication;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityDialogActivity;

import views.ViewUtils;

public final class FloatService extends Service {

    /**
     * Set true only when onStartCommand goes on to add the button; set false on the stop action,
     * when the feature is disabled, and in onDestroy.
     */
    public static boolean isRunning;

    public static final String stopAction = StringDecoder.decode("", "");

    public static final ActivityNavigator companion = new ActivityNavigator(22, 0);

    public FloatButton floatView;

    public LoadingOverlayView hideView;

    public FloatMenuDialog dragController;

    public WindowManager windowManager;

    public AppSettings settings;

    /**
     * Scratch rectangle that collectNodesAt reuses for every child instead of allocating one per
     * node, so its contents only matter right after getBoundsInScreen fills it.
     */
    public final Rect boundsRect = new Rect();

    /**
     * Added to DialogHolder.foregroundListeners in onCreate and removed in onDestroy, so it is
     * registered only while the service exists.
     */
    public final ObserverHandler callback = new ObserverHandler(this, 14);

    /**
     * Compares the lower-cased manufacturer and the raw model with two decoded strings; only when
     * both match does it start AccessibilityDialogActivity from the service, otherwise it shows
     * AccessibilityPermissionDialog.
     */
    public static final void showAccessibilityPrompt(FloatService service) {
        String manufacturer = Build.MANUFACTURER;
        String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
        if (Objects.equals(lowerManufacturer, StringDecoder.decode("", ""))
                && Objects.equals(Build.MODEL, StringDecoder.decode("", ""))) {
            Intent intent = new Intent(service, AccessibilityDialogActivity.class);
            intent.addFlags(268435456);
            service.startActivity(intent);
        } else {
            new AccessibilityPermissionDialog(service, false, null, null).show();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is passed through Logger.wrapContext before the framework stores it; a
        // null base is passed on unchanged.
        super.attachBaseContext(base != null ? Logger.wrapContext(base) : null);

        DebugLog.log("FloatService attachBaseContext");

        Logger.wrapContext(this);

        // If the component lookup throws, settings stays null; onCreate retries, and
        // onStartCommand treats null settings as the feature being off.
        try {
            Context applicationContext = getApplicationContext();
            settings = (AppSettings) app.di.AppComponent.get(applicationContext).appSettings.get();
        } catch (Exception e) {
            try {
                Logger.logError(StringDecoder.decode("", ""), e);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    // Collects the descendant nodes with text whose screen bounds contain (x, y).
    public final void collectNodesAt(AccessibilityNodeInfo node, int x, int y, ArrayList<AccessibilityNodeInfo> list) {
        if (node == null) {
            return;
        }
        // Once any match is in the list, deeper recursive calls return at once, but the loop at
        // the current level keeps checking the remaining siblings, so the list can end up with
        // more than one node.
        if (!list.isEmpty()) {
            return;
        }

        int childCount = node.getChildCount();

        for (int i = 0; i < childCount; ++i) {

            AccessibilityNodeInfo child = node.getChild(i);

            if (child != null) {
                // Children are searched before the child itself is tested, so a text-bearing
                // descendant under the point is added ahead of its ancestor.
                if (child.getChildCount() > 0) {
                    collectNodesAt(child, x, y, list);
                }

                if (!StringUtils.isBlank(AppUtils.getNodeText(child))) {

                    Rect bounds = boundsRect;
                    child.getBoundsInScreen(bounds);
                    if (bounds.contains(x, y)) {
                        list.add(child);
                    }
                }
            }
        }
    }

    public final void removeHideView() {
        // Removes the overlay only when it is attached, so calling this when it was never added
        // does nothing.
        if (hideView.getParent() != null) {
            windowManager.removeView(hideView);
        }
    }

    /**
     * Relies on the views built in onCreate. It cancels the button's idle timer and clears its
     * window manager before detaching it, and it also dismisses the menu dialog.
     */
    public final void removeFloatViews() {
        removeHideView();

        floatView.idleTimer.cancel();
        floatView.windowManager = null;
        if (floatView.getParent() != null) {
            windowManager.removeView(floatView);
        }

        dragController.dismissSafely();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        DebugLog.log("FloatService onBind");

        // Returning null means clients cannot bind to this service; it is only driven through
        // start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        DebugLog.log("FloatService onCreate");

        if (settings == null) {
            try {
                Context applicationContext = getApplicationContext();
                settings = (AppSettings) app.di.AppComponent.get(applicationContext).appSettings.get();
            } catch (Exception e) {
                try {
                    Logger.logError(StringDecoder.decode("", ""), e);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }

        DialogHolder.foregroundListeners.add(callback);
        // If the service lookup does not yield a WindowManager, the service stops itself and none
        // of the views or callbacks below are created.
        Object systemService = this.getSystemService(StringDecoder.decode("", ""));

        WindowManager manager = null;

        if (systemService instanceof WindowManager) {
            manager = (WindowManager) systemService;
        }

        if (manager == null) {
            this.stopSelf();
        } else {
            windowManager = manager;

            FloatButton button = new FloatButton(this);
            button.windowManager = windowManager;

            floatView = button;

            dragController = new FloatMenuDialog(this);
            hideView = new LoadingOverlayView(this);

            new Rect(0, 0, this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels);

            FloatMenuDialog menu = dragController;

            // Each menu callback is a FloatViewAction bound to this service and told apart only by
            // its integer argument; the hide, drag-up and normal-click handlers below follow the
            // same pattern.
            menu.onHomeClick = new FloatViewAction(this, 1);
            menu.onRootClick = new FloatViewAction(this, 2);
            menu.onGlobalClick = new FloatViewAction(this, 6);
            menu.onMoveClick = new FloatViewAction(this, 4);
            menu.onPhotoClick = new FloatViewAction(this, 5);
            menu.onTranslationClick = new FloatViewAction(this, 3);

            hideView.setOnHide(new FloatViewAction(this, 7));

            floatView.setOnDragUp(new AppScopes(this, 2));

            floatView.setOnClickNormal(new FloatViewAction(this, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        DebugLog.log("FloatService onDestroy");

        FloatService.isRunning = false;

        removeFloatViews();

        DialogHolder.foregroundListeners.remove(callback);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.log("FloatService onStartCommand: " + (intent != null ? intent.getAction() : null));

        // A null intent has a null action, so it only takes this branch if stopAction also
        // compares equal to null.
        if (Objects.equals(intent != null ? intent.getAction() : null, stopAction)) {
            FloatService.isRunning = false;
            this.removeFloatViews();
        } else {

            // Removing before re-adding keeps repeated start commands from attaching the button
            // twice.
            this.removeFloatViews();

            AppSettings enabledSettings = this.settings;

            if (enabledSettings != null && enabledSettings.isFloatingBallEnabled()) {
                FloatService.isRunning = true;

                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);

                AppSettings currentSettings = this.settings;
                Point point;

                if (currentSettings != null) {
                    // Load the saved button position on first use
                    if (currentSettings.posX == -1) {
                        currentSettings.posX = currentSettings.preferences.sharedPreferences.getInt(AppSettings.POS_X_KEY, -1);
                    }

                    // The -1 sentinel means not yet loaded; after reading preferences it may still
                    // be -1 when nothing was saved.
                    if (currentSettings.posY == -1) {
                        currentSettings.posY = currentSettings.preferences.sharedPreferences.getInt(AppSettings.POS_Y_KEY, -1);
                    }

                    point = new Point(currentSettings.posX, currentSettings.posY);
                } else {
                    point = new Point(-1, -1);
                }

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();

                params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                params.format = 1;
                params.gravity = 51;
                params.width = -2;
                params.height = -2;

                int savedX = point.x;
                int savedY = point.y;

                // A saved position is used only if both coordinates are set; otherwise the button
                // is placed at the left edge, halfway down the display, e.g. y = 1000 on a display
                // 2000 pixels tall.
                if (savedX != -1 && savedY != -1) {
                    params.x = savedX;
                    params.y = savedY;
                } else {
                    params.x = 0;
                    params.y = metrics.heightPixels / 2;
                }

                params.flags = 40;

                Context applicationContext = this.getApplicationContext();

                AppApplication application;

                if (applicationContext instanceof AppApplication) {
                    application = (AppApplication) applicationContext;
                } else {
                    application = null;
                }

                // The button is hidden unless the application is known to be in the background,
                // which includes the case where the application context is not an AppApplication.
                if (!(application != null && application.inBackground)) {
                    ViewUtils.hideView(floatView);
                }

                // removeFloatViews cleared this field, so it must be restored before the button is
                // attached again.
                floatView.windowManager = windowManager;

                // A failed addView is only logged; isRunning stays true even though nothing was
                // attached.
                try {
                    windowManager.addView(floatView, params);
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decode("", ""), e);
                }

            } else {
                FloatService.isRunning = false;
            }
        }

        // The result comes from the base Service implementation rather than a value chosen here.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        DebugLog.log("FloatService onUnbind");
        // Returning true asks the system to call onRebind when a client binds again after all
        // clients have unbound.
        return true;
    }

}
