/*
 * Binds a header row that shows the conversation's two language names as one "A - B" line. bind
 * takes the first locale of the current resource configuration to decide the text direction. For a
 * right-to-left locale the target name comes first; otherwise the source name comes first.
 */
package app.conversation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import app.coroutine.Category;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class LanguageHeaderViewHolder extends BaseViewHolder {
    public final AppCompatTextView languageText;

    public LanguageHeaderViewHolder(View view) {
        super(view);
        ed.w_2.j("", "");

        this.languageText = view.findViewById(R.id.tv_language);
    }

    @Override
    public final void bind(ConversationTranslateAdapterEntity entity, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, ed.w_2.j("", ""));
        Context context = this.itemView.getContext();

        String message = ed.w_2.j("", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, message);

        // LocaleList only exists from API 24; older versions expose just the single
        // Configuration.locale field.
        int osVersion = Build.VERSION.SDK_INT;
        Configuration configuration = context.getResources().getConfiguration();

        Locale locale = null;
        if (osVersion >= 24) {
            LocaleList localeList = configuration.getLocales();
            locale = localeList.get(0);
        } else {
            locale = configuration.locale;
        }
        // getLayoutDirectionFromLocale returns View.LAYOUT_DIRECTION_RTL, which is 1, for
        // right-to-left locales such as Arabic or Hebrew.
        boolean isRtlLayout = TextUtils.getLayoutDirectionFromLocale(locale) == 1;

        Category targetCode = entity.targetLanCode;
        Category sourceCode = entity.sourceLanCode;
        String displayText;
        // Example: with source English and target Arabic, an Arabic configuration gives "Arabic -
        // English" and an English one gives "English - Arabic", each name localized by AppUtils.
        if (isRtlLayout) {
            String message2 = ed.w_2.j("", "");

            View view = this.itemView;
            Context context2 = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, message2);
            // Each name is looked up with the item view's context.
            String targetName2 = AppUtils.getLocalizedLanguageName(targetCode, context2);

            String message3 = ed.w_2.j("", "");
            Context context3 = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, message3);
            String sourceName2 = AppUtils.getLocalizedLanguageName(sourceCode, context3);
            displayText = targetName2 + " - " + sourceName2;
        } else {
            String message2 = ed.w_2.j("", "");
            View view = this.itemView;
            Context context4 = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, message2);
            String sourceName3 = AppUtils.getLocalizedLanguageName(sourceCode, context4);

            String message3 = ed.w_2.j("", "");
            Context context5 = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, message3);
            String targetName3 = AppUtils.getLocalizedLanguageName(targetCode, context5);
            displayText = sourceName3 + " - " + targetName3;
        }
        this.languageText.setText(displayText);
    }
}
