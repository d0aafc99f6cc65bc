/*
 * Drives the app's translation service under Robolectric, reaching it through the app component of
 * a started Home activity. Each test prepares models with downloadModels and issues requests whose
 * outcomes the record callback appends to a shared list. It then waits with await, which
 * alternates real sleeps with main-looper time so that background work and the callbacks it posts
 * both finish. Successes arrive as lists of texts and errors as "code message" strings, so both
 * order and exact text can be compared. The scheduled flag and pendingModels show the manager's
 * one-request-at-a-time queue.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/// The app's translation service, taken from its component once the app has started: with both offline models
/// downloaded through the app's model manager it translates a list of texts on the device (ML Kit stand-in), and
/// language detection answers blank → null, digits → undetermined, else what the language-id stand-in names.
/// The manager's branches: a request made while one runs waits and is served after it; no language detected → -104
/// (on the device and on the server path), an exception → -103; a missing model → the server path, which answers -105
/// here, as the request stops at the hidden (blank) ServiceLocator.modeType (ServerTranslateTask.java:87-88).
@RunWith(RobolectricTestRunner.class)
public class TranslationServiceTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void translatesOnDeviceAndDetects() throws Exception {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        // manager() casts this same binding to LanguageModelManager, so every test talks to one
        // object.
        LanguageSyncService service = (LanguageSyncService) AppComponent.get(home).languageSyncService.get();
        Category source = ProductType.ITEMS.get(0);
        Category target = ProductType.ITEMS.get(1);
        downloadModels(runner, home, source, target);
        assertTrue("both models downloaded", service.isLanguageAvailable(home, source, target));

        List<Object> got = new ArrayList<>();
        // The arguments are the texts, the callback, then the source and the target; one call
        // yields one callback.
        service.downloadLanguages(home, Arrays.asList("Hello", "Good morning"), record(got), source, target);
        await(got, 1);
        // The expected value is a list holding one list: a single onResult carrying both texts,
        // translated in input order.
        assertEquals(Arrays.asList(Arrays.asList(Translation.mark(target.code, "Hello"),
                Translation.mark(target.code, "Good morning"))), got);

        assertNull(detect(service, "   "));
        assertEquals(Category.UNDETERMINED, detect(service, "12345"));
        // The stand-in names "en" for Latin script; the language table's codes are hidden strings, so no entry has it.
        assertEquals(ProductType.fromValue("en"), detect(service, "Hello there"));
    }

    @Test
    public void queuesARequestMadeWhileOneRuns() throws Exception {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        LanguageModelManager manager = manager(home);
        Category source = ProductType.ITEMS.get(0);
        Category target = ProductType.ITEMS.get(1);
        downloadModels(runner, home, source, target);

        List<Object> got = new ArrayList<>();
        manager.downloadLanguages(home, Collections.singletonList("Hello"), record(got), source, target);
        manager.downloadLanguages(home, Collections.singletonList("Good night"), record(got), source, target);
        // Nothing is delivered yet because the main looper has not run: the first request is
        // marked running and the second's texts wait in pendingModels.
        assertTrue(manager.scheduled);
        assertEquals(Collections.singletonList("Good night"), manager.pendingModels);
        assertTrue(got.isEmpty());
        await(got, 2);
        assertEquals(Arrays.asList(Collections.singletonList(Translation.mark(target.code, "Hello")),
                Collections.singletonList(Translation.mark(target.code, "Good night"))), got);
        // After the queued request is served, the flag is cleared, so a further request would
        // start at once.
        assertFalse(manager.scheduled);
    }

    @Test
    public void noLanguageDetectedOnDeviceGives104AndTheNextRequestRuns() throws Exception {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        LanguageModelManager manager = manager(home);
        Category target = ProductType.ITEMS.get(1);
        downloadModels(runner, home, ProductType.ITEMS.get(0), target);

        List<Object> got = new ArrayList<>();
        manager.loadLanguagesAsync(home, Collections.singletonList("   "), record(got), Category.AUTO, target);
        await(got, 1);
        // The trailing space comes from record joining code and message: here the message is
        // empty.
        assertEquals(Collections.singletonList("-104 "), got);
        assertFalse(manager.scheduled);

        // This second request succeeding shows that the error released the queue.
        manager.loadLanguagesAsync(home, Collections.singletonList("Hello"), record(got), ProductType.ITEMS.get(0), target);
        await(got, 2);
        assertEquals(Collections.singletonList(Translation.mark(target.code, "Hello")), got.get(1));
    }

    @Test
    public void anExceptionOnDeviceGives103() throws Exception {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        LanguageModelManager manager = manager(home);
        Category source = ProductType.ITEMS.get(0);
        Category target = ProductType.ITEMS.get(1);
        downloadModels(runner, home, source, target);

        List<Object> got = new ArrayList<>();
        // A null text makes the on-device path throw, which the manager reports as -103 with the
        // exception after the prefix.
        manager.loadLanguagesAsync(home, Collections.singletonList(null), record(got), source, target);
        await(got, 1);
        assertTrue(String.valueOf(got), got.get(0).toString().startsWith("-103 exception : "));
        assertFalse(manager.scheduled);
    }

    @Test
    public void aMissingModelGoesToTheServerWhichAnswers105() throws Exception {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        LanguageModelManager manager = manager(home);
        Category source = ProductType.ITEMS.get(0);
        // The last listed language is taken as the one never prepared: downloadModels below is
        // passed only the source, twice.
        Category missing = ProductType.ITEMS.get(ProductType.ITEMS.size() - 1);
        downloadModels(runner, home, source, source);
        assertFalse(manager.isLanguageAvailable(home, source, missing));

        List<Object> got = new ArrayList<>();
        manager.downloadLanguages(home, Collections.singletonList("Hello"), record(got), source, missing);
        manager.downloadLanguages(home, Collections.singletonList("Good night"), record(got), source, missing);
        assertEquals(Collections.singletonList("Good night"), manager.pendingModels);
        await(got, 2);
        // Both the running request and the queued one take the server path and fail the same way.
        assertEquals(Arrays.asList("-105 server translate failed: 40019", "-105 server translate failed: 40019"), got);
        assertFalse(manager.scheduled);
    }

    @Test
    public void noLanguageDetectedOnTheServerPathGives104() throws Exception {
        AppRunner runner = AppRunner.home();
        Activity home = runner.current;
        LanguageModelManager manager = manager(home);

        List<Object> got = new ArrayList<>();
        // no model is ever had for the automatic source language, so the request takes the server path
        manager.downloadLanguages(home, Collections.singletonList("   "), record(got), Category.AUTO, ProductType.ITEMS.get(1));
        await(got, 1);
        assertEquals(Collections.singletonList("-104 "), got);
        assertFalse(manager.scheduled);
    }

    private static LanguageModelManager manager(Activity home) {
        return (LanguageModelManager) AppComponent.get(home).languageSyncService.get();
    }

    private static void downloadModels(AppRunner runner, Activity home, Category source, Category target) {
        LanguageManager languages = (LanguageManager) AppComponent.get(home).languageManager.get();
        languages.clearLanguage(source);
        languages.clearLanguage(target);
        runner.idle(200);
    }

    /**
     * onResult stores the raw list and onError stores "code message", for example -105 with
     * "server translate failed: 40019".
     */
    private static LanguageCallback record(List<Object> got) {
        return new LanguageCallback() {
            @Override
            public void onResult(List result) {
                got.add(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                got.add(errorCode + " " + message);
            }
        };
    }

    /**
     * Polls at most 200 times, each pass sleeping 20 ms and then running 50 ms of looper time. On
     * timeout it returns quietly, so the assertion that follows reports the miss.
     */
    private static void await(List<Object> got, int count) throws InterruptedException {
        for (int i = 0; i < 200 && got.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Calls the suspend function from Java with a hand-made continuation. A plain value returned
     * at once is the answer; otherwise resumeWith stores it later.
     */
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
        // Up to 50 looper slices of 50 ms give the coroutine time to resume. If it never does, the
        // suspension marker is returned and the caller's assertion fails.
        for (int i = 0; i < 50 && answer[0] == IntrinsicsKt.getCOROUTINE_SUSPENDED(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return answer[0];
    }
}
