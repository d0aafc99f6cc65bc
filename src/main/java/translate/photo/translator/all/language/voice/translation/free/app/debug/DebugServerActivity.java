package translate.photo.translator.all.language.voice.translation.free.app.debug;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.coroutines.job.Strings;

import app.feedback.mail.ClickHandler;

import app.lambda.LanguageMessageViewHolder;

import app.lambda.ModelRegistry;

import kotlin.jvm.internal.Intrinsics;

import server.ServerConfig;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class DebugServerActivity extends AppCompatActivity {
    public static final ServerConfig DEFAULT_CONFIG = new ServerConfig(18, 0);
    public SwitchCompat translateFailedOnceSwitch;
    public SwitchCompat translateNetworkFailedSwitch;
    public SwitchCompat translateNetworkFailedOnceSwitch;
    public SwitchCompat forceServerOcrSwitch;
    public SwitchCompat forceFloatFailedSwitch;
    public SwitchCompat forceFloatNoContentSwitch;
    public SwitchCompat forceTranslateDelaySwitch;
    public SwitchCompat forceServerTranslateSwitch;
    public SwitchCompat putLanFrontSwitch;
    public SwitchCompat translateFailedSwitch;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug_server);

        View translateFailedView = findViewById(R.id.switch_translate_failed);
        Intrinsics.checkNotNullExpressionValue(translateFailedView, Strings.resolve("", ""));
        translateFailedSwitch = (SwitchCompat) translateFailedView;
        translateFailedSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 0));
        View translateFailedOnceView = findViewById(R.id.switch_translate_failed_once);
        Intrinsics.checkNotNullExpressionValue(translateFailedOnceView, Strings.resolve("", ""));
        translateFailedOnceSwitch = (SwitchCompat) translateFailedOnceView;
        translateFailedOnceSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 1));
        View translateNetworkFailedView = findViewById(R.id.switch_translate_network_failed);
        Intrinsics.checkNotNullExpressionValue(translateNetworkFailedView, Strings.resolve("", ""));
        translateNetworkFailedSwitch = (SwitchCompat) translateNetworkFailedView;
        translateNetworkFailedSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 2));
        View translateNetworkFailedOnceView = findViewById(R.id.switch_translate_network_failed_once);
        Intrinsics.checkNotNullExpressionValue(translateNetworkFailedOnceView, Strings.resolve("", ""));
        translateNetworkFailedOnceSwitch = (SwitchCompat) translateNetworkFailedOnceView;
        translateNetworkFailedOnceSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 3));
        View forceServerOcrView = findViewById(R.id.switch_force_server_ocr);
        Intrinsics.checkNotNullExpressionValue(forceServerOcrView, Strings.resolve("", ""));
        forceServerOcrSwitch = (SwitchCompat) forceServerOcrView;
        forceServerOcrSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 4));
        View forceFloatFailedView = findViewById(R.id.switch_force_float_failed);
        Intrinsics.checkNotNullExpressionValue(forceFloatFailedView, Strings.resolve("", ""));
        forceFloatFailedSwitch = (SwitchCompat) forceFloatFailedView;
        forceFloatFailedSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 5));
        View forceFloatNoContentView = findViewById(R.id.switch_force_float_no_content);
        Intrinsics.checkNotNullExpressionValue(forceFloatNoContentView, Strings.resolve("", ""));
        forceFloatNoContentSwitch = (SwitchCompat) forceFloatNoContentView;
        forceFloatNoContentSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 6));
        View forceTranslateDelayView = findViewById(R.id.switch_force_translate_delay);
        Intrinsics.checkNotNullExpressionValue(forceTranslateDelayView, Strings.resolve("", ""));
        forceTranslateDelaySwitch = (SwitchCompat) forceTranslateDelayView;
        forceTranslateDelaySwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 7));
        View forceServerTranslateView = findViewById(R.id.switch_force_server_translate);
        Intrinsics.checkNotNullExpressionValue(forceServerTranslateView, Strings.resolve("", ""));
        forceServerTranslateSwitch = (SwitchCompat) forceServerTranslateView;
        forceServerTranslateSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 8));
        View putLanFrontView = findViewById(R.id.switch_put_lan_front);
        Intrinsics.checkNotNullExpressionValue(putLanFrontView, Strings.resolve("", ""));
        putLanFrontSwitch = (SwitchCompat) putLanFrontView;
        putLanFrontSwitch.setOnCheckedChangeListener(new LanguageMessageViewHolder(this, 9));
        findViewById(R.id.iv_toolbar_back).setOnClickListener(new ClickHandler(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwitchCompat translateFailed = translateFailedSwitch;
        if (translateFailed == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        translateFailed.setChecked(false);
        SwitchCompat translateFailedOnce = translateFailedOnceSwitch;
        if (translateFailedOnce == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        translateFailedOnce.setChecked(false);
        SwitchCompat translateNetworkFailed = translateNetworkFailedSwitch;
        if (translateNetworkFailed == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        translateNetworkFailed.setChecked(false);
        SwitchCompat translateNetworkFailedOnce = translateNetworkFailedOnceSwitch;
        if (translateNetworkFailedOnce == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        translateNetworkFailedOnce.setChecked(false);
        SwitchCompat forceServerOcr = forceServerOcrSwitch;
        if (forceServerOcr == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        forceServerOcr.setChecked(false);
        SwitchCompat forceFloatFailed = forceFloatFailedSwitch;
        if (forceFloatFailed == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        forceFloatFailed.setChecked(false);
        SwitchCompat forceFloatNoContent = forceFloatNoContentSwitch;
        if (forceFloatNoContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        forceFloatNoContent.setChecked(false);
        SwitchCompat forceTranslateDelay = forceTranslateDelaySwitch;
        if (forceTranslateDelay == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        forceTranslateDelay.setChecked(false);
        SwitchCompat forceServerTranslate = forceServerTranslateSwitch;
        if (forceServerTranslate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        forceServerTranslate.setChecked(false);
        SwitchCompat putLanFront = putLanFrontSwitch;
        if (putLanFront == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.resolve("", ""));
            throw null;
        }
        ModelRegistry.holder.from(this);
        putLanFront.setChecked(false);
    }
}
