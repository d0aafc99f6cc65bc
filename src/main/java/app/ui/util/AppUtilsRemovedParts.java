package app.ui.util;

// Members and branches of AppUtils moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class AppUtilsRemovedParts {

    public static void showPermissionDialog(final Context context, final boolean b, final PermissionCallback permissionCallback) {
        if (b) {
            if (context != null) {
                try {
                    final BottomDialog bottomDialog = AdCallbacks.inflate(context, R.layout.fbl_dialog_perssion_never);
                    app.language.text.AppUtils.setDialogStatusBarLight(bottomDialog);
                    bottomDialog.setCanceledOnTouchOutside(false);
                    final View viewById = bottomDialog.findViewById(R.id.iv_close);
                    if (viewById != null) {
                        viewById.setOnClickListener(new DialogClickListener(bottomDialog, 3));
                    }
                    final TextView textView = (TextView)bottomDialog.findViewById(R.id.tv_permission_step1);
                    final String string = context.getString(2131821220);
                    Preconditions.checkNotNullExpressionValue(string, "context.getString(string\u2026request_permission_hint1)");
                    setHighlightedText(textView, string);
                    final TextView textView2 = (TextView)bottomDialog.findViewById(R.id.tv_permission_step2);
                    final String string2 = context.getString(2131820914);
                    Preconditions.checkNotNullExpressionValue(string2, "context.getString(string\u2026request_permission_hint2)");
                    setHighlightedText(textView2, string2);
                    final TextView textView3 = (TextView)bottomDialog.findViewById(R.id.tv_permission_step3);
                    final String string3 = context.getString(2131820915);
                    Preconditions.checkNotNullExpressionValue(string3, "context.getString(string\u2026_permission_hint3_camera)");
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
}
