/*
 * Runnable that applies one of six view or launch changes to a FloatingPermissionDialog, chosen by
 * kind at construction. Kinds 0 and 1 give step 1 or step 2 the same look: a rounded background
 * tinted with page_bg_main, the ic_common_right icon and black description text. Kind 2 sets the
 * step 2 icon and text color to the hint look, and kind 3 resets only the step 2 background. Kind
 * 4 opens PermissionHintActivity with a false flag, and any other value opens it with true. The
 * helpers read the dialog's view fields on each run and fail fast if a view was never set.
 */
package app.permission;


import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity;

public final class ViewStateUpdater implements Runnable {
    /**
     * Selects the branch in run; it is fixed for the life of this runnable.
     */
    public final int kind;
    public final FloatingPermissionDialog host;

    public ViewStateUpdater(FloatingPermissionDialog hostDialog,
                            int typeCode) {
        this.kind = typeCode;
        this.host = hostDialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                applyStep1State(host);
                return;
            case 1:
                applyStep2State(host);
                return;
            case 2:
                highlightStep2Hint(host);
                return;
            case 3:
                resetStep2Background(host);
                return;
            case 4:
                openPermissionHintOff(host);
                return;
            default:
                // Every kind other than 0 to 4, including negatives, ends here.
                openPermissionHintOn(host);
                return;
        }
    }

    // 设置或重置步骤 1 的视图状态。初始化 step1Layout 背景、更新图标、设置描述文本颜色。
    private static void applyStep1State(FloatingPermissionDialog self) {
        String key = Strings.get("", "");
        // Throws at once if the dialog itself is null.
        Intrinsics.checkNotNullParameter(self, key);

        View section1 = self.step1Layout;
        if (section1 == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached; it only tells the compiler that the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // The rounded background drawable is set first, then tinted below.
        section1.setBackgroundResource(R.drawable.shape_bg_corners_dp12);

        // The field is read again rather than reusing section1, and each read gets its own null
        // check.
        View section1b = self.step1Layout;
        if (section1b == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // The page_bg_main color list is applied as a tint over the rounded background just set.
        ColorStateList surfaceColors = androidx.core.content.ContextCompat.getColorStateList(self.getContext(), R.color.page_bg_main);
        section1b.setBackgroundTintList(surfaceColors);

        AppCompatImageView section1Icon = self.selectIcon1;
        if (section1Icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        section1Icon.setImageResource(R.drawable.ic_common_right);

        TextView section1DescText = self.step1Desc;
        if (section1DescText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // getColor resolves the color against the dialog's current context.
        int textHighlight = androidx.core.content.ContextCompat.getColor(self.getContext(), R.color.color_black);
        section1DescText.setTextColor(textHighlight);
    }

    // 设置或重置步骤 2 的视图状态。初始化 step2Layout 背景、更新图标、设置描述文本颜色。
    private static void applyStep2State(FloatingPermissionDialog self) {
        String key = Strings.get("", "");
        Intrinsics.checkNotNullParameter(self, key);

        View section2 = self.step2Layout;
        if (section2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // The same sequence as step 1 is applied to the step 2 views.
        section2.setBackgroundResource(R.drawable.shape_bg_corners_dp12);

        View section2b = self.step2Layout;
        if (section2b == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        ColorStateList surfaceColors = androidx.core.content.ContextCompat.getColorStateList(self.getContext(), R.color.page_bg_main);
        section2b.setBackgroundTintList(surfaceColors);

        AppCompatImageView section2Icon = self.selectIcon2;
        if (section2Icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // The step 2 icon is set to ic_common_right here, overwriting whatever icon kind 2 set.
        section2Icon.setImageResource(R.drawable.ic_common_right);

        TextView section2DescText = self.step2Desc;
        if (section2DescText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // Black text overwrites the text_detect_lan_color that kind 2 applies.
        int textHighlight = androidx.core.content.ContextCompat.getColor(self.getContext(), R.color.color_black);
        section2DescText.setTextColor(textHighlight);
    }

    // 将步骤 2 的图标和描述文本颜色切换为提示状态。
    private static void highlightStep2Hint(FloatingPermissionDialog self) {
        String key = Strings.get("", "");
        Intrinsics.checkNotNullParameter(self, key);

        AppCompatImageView section2Icon = self.selectIcon2;
        if (section2Icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // Only the icon and text change; the background is left as it is, and kind 3 resets it
        // separately.
        section2Icon.setImageResource(R.drawable.ic_jurisdiction_blue);

        TextView section2DescText = self.step2Desc;
        if (section2DescText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        int textHighlight = androidx.core.content.ContextCompat.getColor(self.getContext(), R.color.text_detect_lan_color);
        section2DescText.setTextColor(textHighlight);
    }

    // 重置步骤 2 的 step2Layout 背景。
    private static void resetStep2Background(FloatingPermissionDialog self) {
        String key = Strings.get("", "");
        Intrinsics.checkNotNullParameter(self, key);

        View section2 = self.step2Layout;
        if (section2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        // The icon and description are untouched, unlike with kind 1.
        section2.setBackgroundResource(R.drawable.shape_bg_corners_dp12);

        View section2b = self.step2Layout;
        if (section2b == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
        }
        ColorStateList surfaceColors = androidx.core.content.ContextCompat.getColorStateList(self.getContext(), R.color.page_bg_main);
        section2b.setBackgroundTintList(surfaceColors);
    }

    // 打开权限提示页面，附带 false 标记。
    private static void openPermissionHintOff(FloatingPermissionDialog self) {
        String key = Strings.get("", "");
        Intrinsics.checkNotNullParameter(self, key);

        // With no context, nothing is launched.
        Context ctx = self.getContext();
        if (ctx != null) {
            Intent launchIntent = new Intent(ctx, PermissionHintActivity.class);
            String lookupKey = Strings.get("", "");
            // The boolean extra is the only difference from the launch made for other kinds.
            launchIntent.putExtra(lookupKey, false);
            // NEW_TASK lets startActivity work when the dialog's context is not an Activity, which
            // Android otherwise rejects.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(launchIntent);
        }
    }

    // 打开权限提示页面，附带 true 标记。
    private static void openPermissionHintOn(FloatingPermissionDialog self) {
        String key = Strings.get("", "");
        Intrinsics.checkNotNullParameter(self, key);

        Context ctx = self.getContext();
        // Skipped silently when the dialog has no context.
        if (ctx != null) {
            Intent launchIntent = new Intent(ctx, PermissionHintActivity.class);
            String lookupKey = Strings.get("", "");
            // true here, false for kind 4.
            launchIntent.putExtra(lookupKey, true);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(launchIntent);
        }
    }
}
