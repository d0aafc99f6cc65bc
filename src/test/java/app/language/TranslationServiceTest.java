package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.mlkit.nl.translate.Translation;

import app.coroutine.Category;
import app.coroutine.ProductType;
import app.di.AppComponent;
import app.run.AppRunner;
import app.run.BehindTheGate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/// The app's translation service, taken from its component once the app has started: with both offline models
/// downloaded through the app's model manager it translates a list of texts on the device (ML Kit stand-in), and
/// language detection answers blank → null, digits → undetermined, else what the language-id stand-in names.
/// The server path is not tested: ServiceLocator.modeType is a hidden (blank) string.
@RunWith(RobolectricTestRunner.class)
public class TranslationServiceTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void translatesOnDeviceAndDetects() throws Exception {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        Activity home = runner.current;
        AppComponent component = AppComponent.get(home);
        LanguageSyncService service = (LanguageSyncService) component.languageSyncService.get();
        LanguageManager languages = (LanguageManager) component.languageManager.get();

        Category source = ProductType.ITEMS.get(0);
        Category target = ProductType.ITEMS.get(1);
        languages.clearLanguage(source);
        languages.clearLanguage(target);
        runner.idle(200);
        assertTrue("both models downloaded", service.isLanguageAvailable(home, source, target));

        List<Object> got = new ArrayList<>();
        service.downloadLanguages(home, Arrays.asList("Hello", "Good morning"), new LanguageCallback() {
            @Override
            public void onResult(List result) {
                got.add(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                got.add(errorCode + " " + message);
            }
        }, source, target);
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(Arrays.asList(Arrays.asList(Translation.mark(target.code, "Hello"),
                Translation.mark(target.code, "Good morning"))), got);

        assertNull(detect(service, "   "));
        assertEquals(Category.UNDETERMINED, detect(service, "12345"));
        // The stand-in names "en" for Latin script; the language table's codes are hidden strings, so no entry has it.
        assertEquals(ProductType.fromValue("en"), detect(service, "Hello there"));
    }

    private static Object detect(LanguageSyncService service, String text) throws InterruptedException {
        Object[] answer = {IntrinsicsKt.getCOROUTINE_SUSPENDED()};
        Object direct = service.fetchLanguageData(text, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                answer[0] = result;
            }
        });
        if (direct != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return direct;
        }
        for (int i = 0; i < 50 && answer[0] == IntrinsicsKt.getCOROUTINE_SUSPENDED(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return answer[0];
    }
}
