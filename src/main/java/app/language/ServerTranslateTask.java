/*
 * Runs one server-side translation as a coroutine body. The input texts are capped at 128 entries,
 * packed with the source language code into JSON, encrypted, URL-encoded and posted as a form
 * string to ServiceLocator.serverUrl. The decrypted reply is parsed into a list, each entry is
 * passed through ServiceLocator.resolve, and the list goes to the LanguageResultHandler through
 * handleLoaded. A blank reply, an unparseable reply or any exception goes to handleFailure
 * instead, and every outcome logs the elapsed time. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend, which has no suspension point and always returns Unit.
 */
package app.language;


import android.content.Context;

import config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.CoroutineScopes;
import app.language.LanguageResultHandler;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import events.ImageLogEvent;
import app.flutter.Coroutines;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import app.language.text.AppUtils;
import app.locator.ServiceLocator;
import logging.Logger;
import app.sequence.IterableUtils;
import text.StringUtils;
import app.translate.DynamiteDescriptor;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerTranslateTask extends LambdaImpl implements Function2<Object, Object, Object> {
    public final String $fromLangCode;
    public final LanguageResultHandler $handler;
    public final List<String> $textList;
    public final Context $context;
    public final LanguageModelManager this$0;

    /**
     * The arity of 2 passed to the superclass matches the Function2 contract of a scope plus a
     * continuation.
     */
    public ServerTranslateTask(LanguageModelManager manager, List<String> textList, Context context, String fromLangCode, LanguageResultHandler handler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = manager;
        this.$textList = textList;
        this.$context = context;
        this.$fromLangCode = fromLangCode;
        this.$handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance, so each run keeps its own state and
        // continuation.
        return new ServerTranslateTask(this.this$0, this.$textList, this.$context, this.$fromLangCode, this.$handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((ServerTranslateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On first entry obj is Unit, and throwOnFailure rethrows only if the coroutine was
        // resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        List<String> textList = this.$textList;
        List chunked;
        if (textList.size() < 128) {
            chunked = textList;
        } else {
            // keep the first 127 entries and merge the rest into one last entry
            ArrayList arrayList = new ArrayList<>();
            chunked = arrayList;
            arrayList.addAll(textList.subList(0, 127));
            // For 200 texts, entries 0 to 126 are kept and entries 127 to 199 (73 texts) are
            // joined with newlines into entry 127, giving 128 entries. The caller's list itself is
            // not modified.
            arrayList.add(String.join("\n", textList.subList(127, textList.size())));
        }
        LanguageResultHandler resultHandler = this.$handler;
        final Context context = this.$context;
        final String str2 = this.$fromLangCode;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            DynamiteDescriptor.log(context, Strings.decode("", ""));
            JSONObject jSONObject = new JSONObject();
            // The text array is first turned into a JSON string and then stored as a string value,
            // so it is encoded twice inside the outer object.
            jSONObject.put(Strings.decode("", ""), new JSONArray(chunked).toString());
            jSONObject.put(Strings.decode("", ""), str2);
            String jSONObject2 = jSONObject.toString();
            LanguageResultHandler.reportErrorCode(jSONObject2.length());
            // The cipher text is URL-encoded so it can sit as the data field of the form body
            // built below.
            String encode = URLEncoder.encode(AppConfig.encrypt(context, jSONObject2));
            // A blank mode type or server URL throws NullPointerException, which the catch below
            // turns into a handleFailure call.
            if (StringUtils.isBlank(ServiceLocator.modeType)) {
                throw new NullPointerException(Strings.decode("", ""));
            }
            String str5 = "modetype=" + ServiceLocator.modeType + "&pkg=" + context.getPackageName() + "&data=" + encode;
            if (StringUtils.isBlank(ServiceLocator.serverUrl)) {
                throw new NullPointerException(Strings.decode("", ""));
            }
            String postData = Coroutines.postData(context, ServiceLocator.serverUrl, str5);
            // postData returns the raw encrypted reply, and only the decrypted form is checked and
            // parsed.
            String response = AppConfig.decrypt(context, postData);
            AppUtils.logLong(Strings.decode("", ""), "serverTranslate: data length = " + jSONObject2.length());
            AppUtils.logLong(Strings.decode("", ""), "serverTranslate: textList = " + chunked);
            AppUtils.logLong(Strings.decode("", ""), "serverTranslate: data = " + jSONObject2);
            AppUtils.logLong(Strings.decode("", ""), "serverTranslate: encryptData = " + encode);
            AppUtils.logLong(Strings.decode("", ""), "serverTranslate: postString = " + str5);
            AppUtils.logLong(Strings.decode("", ""), "serverTranslate: response = " + postData);
            AppUtils.logLong(Strings.decode("", ""), "server response".concat(response));
            Strings.decode("", "");
            if (StringUtils.isBlank(response)) {
                // A blank decrypted reply ends the run as a failure for the chunked list and
                // returns before any parsing.
                resultHandler.handleFailure(str2, chunked, Strings.decode("", ""));
                DynamiteDescriptor.log(context, "[Translate] [Server]: end, time cost: " + (System.currentTimeMillis() - currentTimeMillis));
                return Unit.INSTANCE;
            }
            ArrayList<String> parse = DynamiteDescriptor.parse(response);
            if (parse == null) {
                // A null from parse means the reply was not understood, and the failure message
                // carries the decrypted reply.
                resultHandler.handleFailure(str2, chunked, "[Translate] [Server]: failed, code = ".concat(response));
                String content = "[Translate] [Server]: failed, code = ".concat(response);
                // The log event is launched in a separate scope on the default dispatcher, so this
                // coroutine does not wait for it.
                BuildersKt.launch(CoroutineScopes.INSTANCE, AppDispatchers.DEFAULT, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(context, content, null));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                DynamiteDescriptor.log(context, new StringBuilder("[Translate] [Server]: end, time cost: ").append(elapsed).toString());
                return Unit.INSTANCE;
            }
            // Each parsed item is turned into a string through ServiceLocator.resolve, in the
            // order parse returned it.
            ArrayList arrayList2 = new ArrayList<>(IterableUtils.count(parse));
            for (String item : parse) {
                arrayList2.add(ServiceLocator.resolve(item).toString());
            }
            // The handler receives the chunked list, not the original one, so with 128 or more
            // inputs the last entry is the merged text.
            resultHandler.handleLoaded(str2, chunked, arrayList2);
            DynamiteDescriptor.log(context, "[Translate] [Server]: end, time cost: " + (System.currentTimeMillis() - currentTimeMillis));
            return Unit.INSTANCE;
        } catch (Exception e2) {
            String message = e2.getMessage();
            // Any exception ends here, including the NullPointerExceptions thrown above and
            // network or crypto errors, and a null message is replaced by an empty string.
            resultHandler.handleFailure(str2, chunked, message == null ? "" : message);
            DynamiteDescriptor.log(context, "[Translate] [Server]: end, time cost: " + (System.currentTimeMillis() - currentTimeMillis));
            Logger.error(Strings.decode("", ""), e2);
            return Unit.INSTANCE;
        }
    }
}
