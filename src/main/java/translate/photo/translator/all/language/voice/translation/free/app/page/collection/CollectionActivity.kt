/*
 * Lists saved translation records and lets the user open, favorite or delete each one; a signature
 * check runs first during setup. initData runs that check, binds the views, attaches
 * CollectionActionLambda to the clear (code 1) and back (code 2) buttons, installs the adapter
 * with a history footer and an observer, and finally starts loading. The adapter reports item
 * events through the ItemListener methods, which launch ItemFavoriteUpdater or ItemDeleter on the
 * io dispatcher in the view model's scope. CollectionLoader runs in lifecycleScope and receives
 * the activity.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.collection

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CollectionActionLambda
import app.action.CollectionAdapter
import app.action.CollectionLoader
import app.action.GeneratedComponentActivity
import app.action.ItemDeleter
import app.action.ItemFavoriteUpdater
import app.coroutines.job.AppDispatchers
import app.coroutines.job.Strings
import app.launcher.LauncherHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import records.HistoryAdapter
import app.items.ItemListener
import app.pages.ObserverHandler
import app.translator.db.TranslateResultEntity
import java.util.Arrays
import integrity.SignatureCheck
import app.flutter.Coroutines
import translate.photo.translator.all.language.voice.translation.free.app.R
import app.language.text.AppUtils

class CollectionActivity: GeneratedComponentActivity(), ItemListener {

    companion object {
        /**
         * Passed as the request code when an item's result page is opened.
         */
        const val REQUEST_CODE_COLLECTION = 102

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CollectionActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection
    }

    /**
     * Resolved on the first getViewModel call, using this activity's store, factory and creation
     * extras.
     */
    private val viewModel = ViewModelLazy(CollectionViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    var recyclerView: RecyclerView? = null
    var clearButton: AppCompatImageView? = null
    var emptyView: View? = null
    @JvmField
    val adapter = lazy { CollectionAdapter(this, this) }
    val collectionAdapter get() = adapter.value
    val listContainer get() = recyclerView
    val toolbarActions get() = clearButton

    override fun initData() {
        // 校验应用签名，不一致时终止
        try {
            // Takes the 31 characters at indices 1381 to 1411; a shorter signature throws, which
            // the catch below turns into a failure.
            val signature = SignatureCheck.getSignature(this).substring(1381, 1412)
            val bytes = signature.toByteArray()
            val expected = "".toByteArray()
            // Clock parity picks the check: an even millisecond compares a prefix up to a random
            // limit, an odd one compares the whole array.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureCheck.random.nextInt(bytes.size / 2)
                var index = 0
                var flag = 0
                while (true) {
                    if (index > limit) {
                        // Set only after indices 0 through limit all match, for example 0 to 3
                        // when limit is 3; an index past either array throws instead.
                        flag = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        flag = 16
                        break
                    }
                    index++
                }
                // 134217728 equals 0x8000000, so the xor is zero only on the all-match path; a
                // mismatch leaves flag at 16 and calls fail.
                if ((flag xor 0x8000000) != 0) {
                    SignatureCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
        }
        AppUtils.setStatusBarLight(this)
        // 初始化视图
        recyclerView = findViewById(R.id.rv_collection)
        clearButton = findViewById(R.id.iv_toolbar_clear)
        emptyView = findViewById(R.id.view_empty)
        // 设置清空按钮点击事件
        clearButton?.let { button ->
            AppUtils.setOnClickAction(button, CollectionActionLambda(this, 1))
        }


        findViewById<View>(R.id.iv_toolbar_back).run {
            AppUtils.setOnClickAction(this, CollectionActionLambda(this@CollectionActivity, 2))
        }
        // 设置RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // The recycler shows the footer-wrapped adapter, while item events still come from the
        // inner CollectionAdapter.
        recyclerView?.adapter = adapter.value.withFooter(HistoryAdapter())

        adapter.value.addListener(ObserverHandler(this, 13))



        // 加载收藏记录
        loadCollections()
    }

    override fun onItemClick(item: TranslateResultEntity) {
        // 跳转到结果详情页
        LauncherHelper.openTranslateResult(LauncherHelper.resultInstance, this, REQUEST_CODE_COLLECTION, null, null, item, false, false, false, false, false, 1004)
    }

    override fun onItemFavorite(item: TranslateResultEntity) {
        val model = getViewModel()
        Coroutines.launch(Strings.scopeOf(model), AppDispatchers.io, 0, ItemFavoriteUpdater(item, null, model) as suspend CoroutineScope.() -> Unit, 2)
    }

    override fun onItemDelete(item: TranslateResultEntity) {
        val model = getViewModel()
        Coroutines.launch(Strings.scopeOf(model), AppDispatchers.io, 0, ItemDeleter(item, null, model) as suspend CoroutineScope.() -> Unit, 2)
    }

    private fun loadCollections() {
        // Runs in lifecycleScope with no dispatcher given, unlike the item updates, which use the
        // view model's scope on io.
        Coroutines.launch(lifecycleScope, null, 0, CollectionLoader(this, null) as suspend CoroutineScope.() -> Unit, 3)
    }

    fun getViewModel(): CollectionViewModel = viewModel.value
}
