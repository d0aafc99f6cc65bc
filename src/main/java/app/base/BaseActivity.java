/*
 * Base activity that owns a coroutine scope for its lifetime and fixes the setup order for
 * subclasses. The scope is built in the constructor, exposed through getCoroutineContext so the
 * activity itself can launch coroutines, and cancelled in onDestroy. onCreate inflates
 * getLayoutId() and then calls initViews and initData, in that order. isResumed follows the
 * onResume/onPause pair.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.flutter.Coroutines;
import logging.Logger;

public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {
    /**
     * Built once per instance in the constructor, so it exists before any lifecycle callback and
     * can be used from onCreate onward.
     */
    public final CoroutineScope scope;
    /**
     * True only between onResume and onPause; set before super.onResume and cleared before
     * super.onPause.
     */
    public boolean isResumed;

    public BaseActivity() {
        scope = Coroutines.createScope();
    }

    /**
     * 设置当前页顶层布局
     */
    public abstract int getLayoutId();

    /**
     * 页面获取View以及初始化设置逻辑
     */
    public abstract void initViews();


    /**
     * 页面初始化数据逻辑
     */
    public abstract void initData();

    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapped context is what the activity is attached to, so resources and services
        // looked up later come through it.
        super.attachBaseContext(Logger.wrapContext(newBase));
        Logger.wrapContext(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super so it sees the configuration that has just been applied.
        Logger.wrapContext(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        isResumed = true;
        super.onResume();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initViews so subclasses can find their views by id.
        setContentView(getLayoutId());
        initViews();
        initData();
    }

    @Override
    public void onPause() {
        isResumed = false;
        super.onPause();
    }


    @Override
    final public CoroutineContext getCoroutineContext() {

        return scope.getCoroutineContext();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancels every coroutine started in this scope before the activity is torn down; null
        // means no cancellation cause.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
