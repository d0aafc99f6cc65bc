/*
 * Static helpers for the UI layer that share no state: paging load checks, lookup in parallel
 * arrays, tinting of TextInputLayout icons, theme attribute lookups, typeface weight, animator
 * timing, permission dialogs, reading and range-checking system properties, and walking
 * accessibility node trees. Several helpers build on one another. resolveThemeAttribute backs
 * resolveBooleanAttribute and requireThemeAttribute. getIntProperty narrows its bounds and then
 * delegates to getLongProperty. showPermissionDialog formats its step texts through
 * setHighlightedText. collectVisibleNodes uses getNodeText to decide which nodes count as having
 * text.
 */
package app.ui.util;


import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.translator.db.TranslateResultCallable;
import app.coroutines.job.Strings;
import app.ads.AdCallbacks;
import app.dialog.BottomDialog;
import app.dialog2.DialogClickListener;
import app.dialog2.OpenSettingsClickListener;
import app.dialog2.PermissionCallback;

import kotlinx.coroutines.flow.Flow;
import logging.Logger;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import text.StringUtils;
import kotlin.ranges.RangesKt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * Every member is static, so the class is only a namespace and is never instantiated.
 */
public abstract class AppUtils {
    /// A paged list has settled: its source's first load is idle and no page is left to append.
    public static final boolean isEligibleForDisplay(final CombinedLoadStates combinedLoadStates) {
        Intrinsics.checkNotNullParameter(combinedLoadStates, Strings.get("", ""));
        boolean b = true;
        // Both conditions must hold: the source refresh is NotLoading (not Loading or Error), and
        // append reports end of pagination; failing either one gives false.
        if (!(combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading) || !combinedLoadStates.getAppend().getEndOfPaginationReached()) {
            b = false;
        }
        return b;
    }

    /**
     * Treats array and array2 as parallel key/value columns and returns the value paired with the
     * first key equal to query; returns null when nothing matches.
     */
    public static String lookupValue(String query, String[] array, String[] array2) {
        String s = null;
        // Only the shorter length is scanned, so unpaired keys past the end of array2 are never
        // matched; with keys {a,b,c} and values {1,2}, looking up c yields null.
        for (int min = Math.min(array.length, array2.length), i = 0; i < min; i++) {
            final String s2 = array[i];
            // A null query matches a null key, so lookupValue(null, {x,null}, {1,2}) returns 2.
            if ((query == null && s2 == null) || (query != null && query.equals(s2))) {
                s = array2[i];
                break;
            }
        }
        return s;
    }

    /**
     * Tints the button's drawable with a colour fixed for the current combined state of the layout
     * and the button, then applies the optional blend mode.
     */
    public static void tintEndIcon(final TextInputLayout textInputLayout, final CheckableImageButton checkableImageButton, final ColorStateList list, final PorterDuff.Mode porterDuffMode) {
        Drawable mutate;
        final Drawable drawable = mutate = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate() gives the drawable its own state, so this tint does not leak to other users
            // of the same drawable resource.
            mutate = drawable.mutate();
            if (list != null && list.isStateful()) {
                final int[] drawableState = textInputLayout.getDrawableState();
                final int[] drawableState2 = checkableImageButton.getDrawableState();
                final int length = drawableState.length;
                // Concatenates the layout's state array with the button's: for lengths 2 and 3,
                // value has 5 entries, with the button's states copied into positions 2 to 4.
                final int[] value = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, value, length, drawableState2.length);
                // The colour chosen for the merged state is wrapped with valueOf, so the tint
                // stays at that colour until this method runs again after a state change.
                DrawableCompat.setTintList(mutate, ColorStateList.valueOf(list.getColorForState(value, list.getDefaultColor())));
            }
            else {
                // A null or non-stateful list is applied as is; null clears the tint.
                DrawableCompat.setTintList(mutate, list);
            }
            if (porterDuffMode != null) {
                DrawableCompat.setTintMode(mutate, porterDuffMode);
            }
        }
        // The drawable is set back only when mutate() returned a different instance, which avoids
        // a redundant setImageDrawable call.
        if (checkableImageButton.getDrawable() != mutate) {
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    public static void checkNonNegative(final int n, final String str) {
        if (n < 0) {
            // Forty extra characters leave room for the fixed message text and the number, so the
            // builder rarely has to grow.
            final StringBuilder sb = new StringBuilder(str.length() + 40);
            sb.append(str);
            sb.append(" cannot be negative but was: ");
            sb.append(n);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Codes 0 to 3 map to FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE. Any other value, including 4 and negatives, gives CENTER; the position of the
     * default label does not change how the cases match.
     */
    public static ImageView.ScaleType toScaleType(int n) {
        switch (n) {
            case 6: {
                return ImageView.ScaleType.CENTER_INSIDE;
            }
            case 5: {
                return ImageView.ScaleType.CENTER_CROP;
            }
            default: {
                return ImageView.ScaleType.CENTER;
            }
            case 3: {
                return ImageView.ScaleType.FIT_END;
            }
            case 2: {
                return ImageView.ScaleType.FIT_CENTER;
            }
            case 1: {
                return ImageView.ScaleType.FIT_START;
            }
            case 0: {
                return ImageView.ScaleType.FIT_XY;
            }
        }
    }

    /**
     * Room's createFlow reruns callable, outside a transaction, whenever one of the tables named
     * in array is invalidated, and emits each result.
     */
    public static final Flow createFlow(final RoomDatabase db, final String[] array, final TranslateResultCallable callable) {
        Intrinsics.checkNotNullParameter(db, "");
        return CoroutinesRoom.createFlow(db, false, array, callable);
    }

    /**
     * First reads an integer secure setting and goes on only when it equals 1. A missing setting
     * is logged and treated as off.
     */
    public static boolean isAccessibilityServiceEnabled(final Context context) {
        Intrinsics.checkNotNullParameter(context, Strings.get("", ""));
        final String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, Strings.get("", ""));
        boolean b2;
        try {
            b2 = (Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Strings.get("", "")) == 1);
        }
        catch (Settings.SettingNotFoundException ex) {
            Logger.logError(Strings.get("", ""), ex);
            b2 = false;
        }
        // Entries in the string setting are colon-separated; each one is checked for an expected
        // prefix and logged when it lacks it, but it is still examined.
        final TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (b2) {
            final String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Strings.get("", ""));
            if (string != null) {
                simpleStringSplitter.setString(string);
                while (simpleStringSplitter.hasNext()) {
                    final String inlineSemanticType = simpleStringSplitter.next();
                    Intrinsics.checkNotNullExpressionValue(inlineSemanticType, Strings.get("", ""));
                    if (!StringUtils.startsWith(inlineSemanticType, Strings.get("", ""), false)) {
                        final Exception ex2 = new Exception(Strings.get("", ""));
                        Logger.logException(context, ex2, Strings.get("", ""));
                    }
                    String s;
                    // Only the part before the first separator is compared; an empty split result
                    // falls back to "", which cannot contain a non-empty package name.
                    if ((s = (String) kotlin.collections.CollectionsKt.getOrNull(StringUtils.split(inlineSemanticType, new String[] { Strings.get("", "") }), 0)) == null) {
                        s = "";
                    }
                    // The first entry containing this app's package name ends the scan with true;
                    // a null setting or no match gives false.
                    if (StringUtils.contains(s, packageName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the node's text when it is non-blank. Otherwise, only for one particular class name,
     * it returns the content description. Every other case returns "", never null.
     */
    public static String getNodeText(final AccessibilityNodeInfo accessibilityNodeInfo) {
        Intrinsics.checkNotNullParameter(accessibilityNodeInfo, Strings.get("", ""));
        final CharSequence text = accessibilityNodeInfo.getText();
        String str2 = null;
        Label_0116: {
            if (text == null || StringUtils.isBlank(text)) {
                if (!Intrinsics.areEqual(accessibilityNodeInfo.getClassName(), Strings.get("", ""))) {
                    break Label_0116;
                }
                final CharSequence contentDescription = accessibilityNodeInfo.getContentDescription();
                // A class match with no content description still yields "" rather than null.
                if (contentDescription == null || (str2 = contentDescription.toString()) == null) {
                    return "";
                }
            }
            else {
                str2 = accessibilityNodeInfo.getText().toString();
            }
            return str2;
        }
        return "";
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Applies the user's system font weight adjustment (API 31 and later) to value. It returns
     * null when there is nothing to adjust, so callers keep their own typeface.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface value) {
        // Integer.MAX_VALUE marks an undefined adjustment and 0 means no change; both skip the
        // work.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && value != null) {
            final int weight = value.getWeight();
            // The sum is clamped to 1..1000: a 400 weight with +300 becomes 700, while 900 with
            // +300 is capped at 1000.
            return Typeface.create(value, RangesKt.coerceIn(configuration.fontWeightAdjustment + weight, 1, 1000), value.isItalic());
        }
        return null;
    }

    /**
     * Makes the set's total duration equal to the latest child end time, even when the set would
     * not work that out from the children alone. The caller's list is modified.
     */
    public static void playAllAnimators(AnimatorSet value, ArrayList<Animator> list) {
        final int size = list.size();
        long max = 0L;
        for (int i = 0; i < size; ++i) {
            final Animator animator = list.get(i);
            // The end time is start delay plus duration: children (delay 100, duration 200) and
            // (delay 0, duration 250) give max 300.
            max = Math.max(max, animator.getStartDelay() + animator.getDuration());
        }
        // Placeholder animator that stretches the set to the longest child
        final Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(max);
        // The placeholder is inserted at index 0 of the caller's list, so the list is one element
        // longer after the call.
        list.add(0, placeholder);
        value.playTogether(list);
    }

    /**
     * Grows a holder that is null, a single object or an ArrayList, and returns the holder the
     * caller must store. The first add returns o2 itself; the second wraps both into a new list
     * with room for 4.
     */
    public static final Object appendToList(Object o, final Object o2) {
        if (o == null) {
            o = o2;
        }
        else if (o instanceof ArrayList) {
            ((ArrayList)o).add(o2);
        }
        else {
            final ArrayList e = new ArrayList(4);
            e.add(o);
            e.add(o2);
            o = e;
        }
        return o;
    }

    /**
     * Unlike tintEndIcon, this only acts when the drawable exists and the list is stateful. It
     * sets no blend mode and always resets the image to the mutated drawable.
     */
    public static void applyIconTint(final TextInputLayout textInputLayout, final CheckableImageButton checkableImageButton, final ColorStateList list) {
        final Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && list != null && list.isStateful()) {
            final int[] drawableState = textInputLayout.getDrawableState();
            final int[] drawableState2 = checkableImageButton.getDrawableState();
            final int length = drawableState.length;
            final int[] value = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, value, length, drawableState2.length);
            final int colorForState = list.getColorForState(value, list.getDefaultColor());
            final Drawable mutate = drawable.mutate();
            DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    public static TypedValue resolveThemeAttribute(Context obj, int data) {
        final TypedValue value = new TypedValue();
        // Passing true for resolveRefs follows references to the final value; an unresolved
        // attribute gives null, which both callers below handle.
        if (obj.getTheme().resolveAttribute(data, value, true)) {
            return value;
        }
        return null;
    }

    public static boolean resolveBooleanAttribute(final Context context, final boolean b, final int n) {
        final TypedValue resolveThemeAttribute = resolveThemeAttribute(context, n);
        boolean b2 = b;
        if (resolveThemeAttribute != null) {
            b2 = b;
            // 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, or an unresolved attribute, keeps
            // the default b.
            if (resolveThemeAttribute.type == 18) {
                b2 = (resolveThemeAttribute.data != 0);
            }
        }
        return b2;
    }

    public static TypedValue requireThemeAttribute(final Context context, final String s, int n) {
        final TypedValue resolveThemeAttribute = resolveThemeAttribute(context, n);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        // s names the component that needs the attribute; the message includes the attribute's
        // resource name so the missing theme entry can be found.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", s, context.getResources().getResourceName(n)));
    }

    /**
     * Syncs the button's interaction flags with its listeners. It is clickable and pressable only
     * with a click listener, long-clickable only with a long-click listener, and focusable with
     * either.
     */
    public static void updateClickableState(final CheckableImageButton checkableImageButton, final View.OnLongClickListener onLongClickListener) {
        final boolean pressable = ViewCompat.hasOnClickListeners(checkableImageButton);
        final int n = 1;
        final boolean b = onLongClickListener != null;
        final boolean b2 = (pressable || b) ? true : false;
        checkableImageButton.setFocusable(b2);
        checkableImageButton.setClickable(pressable);
        checkableImageButton.setPressable(pressable);
        checkableImageButton.setLongClickable(b);
        int n2 = n;
        // 1 and 2 are the ViewCompat constants for IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a
        // button with no listeners is hidden from accessibility services.
        if (!b2) {
            n2 = 2;
        }
        ViewCompat.setImportantForAccessibility(checkableImageButton, n2);
    }

    public static void showPermissionDialog(final Context context, final boolean b, final PermissionCallback permissionCallback) {
        // b selects the layout: true shows the three-step dialog that leads to settings, false
        // shows the deny dialog with an allow button. A null context shows nothing.
        if (b) {
            if (context != null) {
                try {
                    final BottomDialog bottomDialog = AdCallbacks.inflate(context, R.layout.fbl_dialog_perssion_never);
                    app.language.text.AppUtils.setDialogStatusBarLight(bottomDialog);
                    // Touches outside are ignored, so the dialog closes only through its own
                    // buttons.
                    bottomDialog.setCanceledOnTouchOutside(false);
                    final View viewById = bottomDialog.findViewById(R.id.iv_close);
                    if (viewById != null) {
                        viewById.setOnClickListener(new DialogClickListener(bottomDialog, 3));
                    }
                    final TextView textView = (TextView)bottomDialog.findViewById(R.id.tv_permission_step1);
                    final String string = context.getString(R.string.settings_request_permission_hint1);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(string\u2026request_permission_hint1)");
                    // findViewById may return null; setHighlightedText returns early for a null
                    // view, so a missing step view leaves that step unformatted and causes no
                    // crash.
                    setHighlightedText(textView, string);
                    final TextView textView2 = (TextView)bottomDialog.findViewById(R.id.tv_permission_step2);
                    final String string2 = context.getString(R.string.request_permission_hint2);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(string\u2026request_permission_hint2)");
                    setHighlightedText(textView2, string2);
                    final TextView textView3 = (TextView)bottomDialog.findViewById(R.id.tv_permission_step3);
                    final String string3 = context.getString(R.string.request_permission_hint3_camera);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(string\u2026_permission_hint3_camera)");
                    setHighlightedText(textView3, string3);
                    final View viewById2 = bottomDialog.findViewById(R.id.tv_open_setting);
                    if (viewById2 != null) {
                        viewById2.setOnClickListener(new OpenSettingsClickListener(bottomDialog, permissionCallback, 1));
                    }
                    bottomDialog.show();
                    return;
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            return;
        }
        if (context != null) {
            try {
                final BottomDialog bottomDialog2 = AdCallbacks.inflate(context, R.layout.fbl_dialog_perssion_deny);
                app.language.text.AppUtils.setDialogStatusBarLight(bottomDialog2);
                bottomDialog2.setCanceledOnTouchOutside(false);
                final View viewById3 = bottomDialog2.findViewById(R.id.iv_close);
                if (viewById3 != null) {
                    viewById3.setOnClickListener(new DialogClickListener(bottomDialog2, 2));
                }
                final View viewById4 = bottomDialog2.findViewById(R.id.tv_allow);
                if (viewById4 != null) {
                    viewById4.setOnClickListener(new OpenSettingsClickListener(bottomDialog2, permissionCallback, 0));
                }
                bottomDialog2.show();
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Replaces the text with a styled copy in which one range gets the dialog button colour and a
     * bold style. Null views and blank strings are left unchanged.
     */
    public static void setHighlightedText(final TextView textView, final String s) {
        if (textView == null) {
            return;
        }
        if (StringUtils.isBlank(s)) {
            return;
        }
        // The start index comes from s; the end index is found after the first replacement.
        // Offsets therefore refer to text with the earlier markers already removed, which keeps
        // them aligned with the final string.
        final int indexOf = StringUtils.indexOf(s, "", 0, false, 6);
        final int indexOf2 = StringUtils.indexOf(StringUtils.replace(s, "", ""), "", 0, false, 6);
        final SpannableString text = new SpannableString(StringUtils.replace(StringUtils.replace(s, "", ""), "", ""));
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The same range gets both the colour and the text
        // appearance.
        text.setSpan(new ForegroundColorSpan(textView.getContext().getColor(R.color.fbl_color_dialog_button_bg)), indexOf, indexOf2, 17);
        text.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.FontBold), indexOf, indexOf2, 17);
        textView.setText(text);
    }

    /**
     * Reads a system property as a decimal long. A missing or inaccessible property returns the
     * default without a range check. A malformed value, or one outside n..n2 inclusive, throws
     * IllegalStateException.
     */
    public static final long getLongProperty(final String anObject, long parseLong, final long n, final long n2) {
        String property;
        try {
            property = System.getProperty(anObject);
        }
        catch (SecurityException ex) {
            property = null;
        }
        if (property == null) {
            return parseLong;
        }
        // The radix check always passes for 10, so this branch never throws.
        if (!new IntRange(2, 36).contains(10)) {
            throw new IllegalArgumentException("radix 10 was not in valid range " + new IntRange(2, 36));
        }
        // Decimal parse that yields null on malformed input or overflow
        Long n3 = null;
        final int length = property.length();
        // The digits accumulate as a negative number, so Long.MIN_VALUE can be parsed without
        // overflow; the sign is applied at the end.
        parse: {
            if (length == 0) {
                break parse;
            }
            final char first = property.charAt(0);
            // For positive input the limit is -Long.MAX_VALUE; a leading '-' widens it to
            // Long.MIN_VALUE.
            long limitValue = -9223372036854775807L;
            int index;
            boolean negative;
            // A leading character below '0' may only be a sign, and a lone sign character such as
            // "-" is rejected.
            if (first < '0') {
                if (length == 1) {
                    break parse;
                }
                if (first == '-') {
                    negative = true;
                    limitValue = Long.MIN_VALUE;
                    index = 1;
                }
                else if (first == '+') {
                    negative = false;
                    index = 1;
                }
                else {
                    break parse;
                }
            }
            else {
                negative = false;
                index = 0;
            }
            long result = 0L;
            long limitBeforeMul = -256204778801521550L;
            for (; index < length; index++) {
                final int digit = Character.digit((int) property.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                // When the running value falls below the first guard, the guard is narrowed to
                // limitValue/10 and checked again; falling below that means the next
                // multiplication would overflow.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        break parse;
                    }
                    limitBeforeMul = limitValue / 10;
                    if (result < limitBeforeMul) {
                        break parse;
                    }
                }
                result *= 10;
                // Also rejects the case where subtracting this digit would go past the limit.
                if (result < limitValue + digit) {
                    break parse;
                }
                result -= digit;
            }
            // Tracing "42": result goes 0, -4, -42 and is negated to 42. Tracing "-5": result
            // becomes -5 and is kept as is.
            n3 = negative ? result : -result;
        }
        if (n3 != null) {
            parseLong = n3;
            if (n <= parseLong) {
                if (parseLong <= n2) {
                    return parseLong;
                }
            }
            final StringBuilder sb = new StringBuilder("System property '");
            sb.append(anObject);
            sb.append("' should be in range ");
            sb.append(n);
            sb.append("..");
            sb.append(n2);
            sb.append(", but is '");
            sb.append(parseLong);
            sb.append("'");
            throw new IllegalStateException(sb.toString().toString());
        }
        final StringBuilder sb2 = new StringBuilder("System property '");
        sb2.append(anObject);
        sb2.append("' has unrecognized value '");
        sb2.append(property);
        sb2.append("'");
        throw new IllegalStateException(sb2.toString().toString());
    }

    /**
     * Bit 0x4 of n replaces the minimum with 1, and bit 0x8 replaces the maximum with
     * Integer.MAX_VALUE. For example, n = 12 accepts 1..Integer.MAX_VALUE whatever bounds were
     * passed.
     */
    public static int getIntProperty(String propertyName, int defaultValue, int minValue, int maxValue, final int n) {
        int n4;
        if ((n & 0x4) != 0x0) {
            n4 = 1;
        }
        else {
            n4 = minValue;
        }
        int n5;
        if ((n & 0x8) != 0x0) {
            n5 = Integer.MAX_VALUE;
        }
        else {
            n5 = maxValue;
        }
        // The accepted range and the default are all int values, so narrowing the result back to
        // int loses nothing.
        return (int) getLongProperty(propertyName, defaultValue, n4, n5);
    }

    /**
     * Collects (depth, node) pairs for nodes that have text and are at least half visible inside
     * rect, and returns whether anything under this node was kept. n is the depth given to direct
     * children and rises by one per level.
     */
    public static boolean collectVisibleNodes(final ArrayList list, final AccessibilityNodeInfo accessibilityNodeInfo, final Rect rect, final int n) {
        Strings.get("", "");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfo, Strings.get("", ""));
        Strings.get("", "");
        final int childCount = accessibilityNodeInfo.getChildCount();
        boolean b = false;
        for (int i = 0; i < childCount; i++) {
            final AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(i);
            if (child != null) {
                // A child whose subtree yields results is not added itself. If its subtree yields
                // nothing, the child is checked as a leaf in its own right.
                if (child.getChildCount() > 0 && collectVisibleNodes(list, child, rect, n + 1)) {
                    Strings.get("", "");
                }
                else {
                    if (StringUtils.isBlank(getNodeText(child))) {
                        Strings.get("", "");
                        continue;
                    }
                    final Rect rect2 = new Rect();
                    child.getBoundsInScreen(rect2);
                    if (rect2.isEmpty()) {
                        Strings.get("", "");
                        continue;
                    }
                    // A node lying fully inside rect is kept directly. Otherwise its clipped part
                    // must exist and keep at least half its height and half its width.
                    if (!rect.contains(rect2)) {
                        final Rect rect3 = new Rect(rect2);
                        if (!rect3.intersect(rect)) {
                            Strings.get("", "");
                            continue;
                        }
                        // Skip nodes that are less than half visible
                        if (rect3.height() < rect2.height() / 2 || rect3.width() < rect2.width() / 2) {
                            Strings.get("", "");
                            continue;
                        }
                    }
                    list.add(new Pair(Integer.valueOf(n), child));
                }
                // Reached only after a pair was added or a subtree reported results, so any
                // skipped node leaves b unchanged.
                b = true;
            }
        }
        return b;
    }

    /**
     * Returns n + 1 for n in 0..5; any other value, negative or above 5, falls back to 1. For
     * example, 2 gives 3 and 7 gives 1.
     */
    public static int mapIndexToValue(final int n) {
        for (final int n2 : new int[] { 1, 2, 3, 4, 5, 6 }) {
            if (n2 - 1 == n) {
                return n2;
            }
        }
        return 1;
    }

}
