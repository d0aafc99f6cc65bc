package translate.photo.translator.all.language.voice.translation.free.app.page.collection

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseLayoutActivity
import base.CollectionHistoryAdapter
import collection.CollectionFooterAdapter
import collection.CollectionItemListener
import app.coroutines.job.AppDispatchers
import core.CoreUtils
import app.translator.db.TranslateResultEntity
import java.util.Arrays
import scope.Scopes
import security.SignatureGuard
import startup.StartupHooks
import app.flutter.Coroutines
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity
import utils.AppUtils

class CollectionActivity: BaseLayoutActivity(), CollectionItemListener {

    companion object {
        const val REQUEST_CODE_COLLECTION = 102
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection
    }

    private val viewModel by viewModels<CollectionViewModel>()
    var recyclerView: RecyclerView? = null
    var clearButton: AppCompatImageView? = null
    var emptyView: View? = null
    private val adapter = lazy { CollectionHistoryAdapter(this) }

    override fun initData() {
        StartupHooks.onActivityInit(this)
        // 校验应用签名，不一致时终止
        try {
            val signature = SignatureGuard.getSignature(this).substring(1381, 1412)
            val bytes = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureGuard.random.nextInt(bytes.size / 2)
                var index = 0
                var flag = 0
                while (true) {
                    if (index > limit) {
                        flag = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        flag = 16
                        break
                    }
                    index++
                }
                if ((flag xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        AppUtils.setupWindow(this)
        // 初始化视图
        recyclerView = findViewById(R.id.rv_collection)
        clearButton = findViewById(R.id.iv_toolbar_clear)
        emptyView = findViewById(R.id.view_empty)
        // 设置清空按钮点击事件
        clearButton?.let { button ->
            AppUtils.setOnSingleClick(button) {
                getViewModel().clearAll()
            }
        }


        findViewById<View>(R.id.iv_toolbar_back).run {
            AppUtils.setOnSingleClick(this) {
                finish()
            }
        }
        // 设置RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter.value.withFooter(CollectionFooterAdapter())

        // 设置列表项点击监听器
        adapter.value.setOnItemClickListener { history ->
            // 进入详情页
            TranslateResultActivity.start(this, REQUEST_CODE_COLLECTION, result = history)
        }



        // 加载收藏记录
        loadCollections()
    }

    override fun onItemOpen(item: TranslateResultEntity) {
        // 跳转到结果详情页
        TranslateResultActivity.start(this, REQUEST_CODE_COLLECTION, result = item)
    }

    override fun onItemUnfavorite(item: TranslateResultEntity) {
        val model = getViewModel()
        Coroutines.launch(CoreUtils.scopeOf(model), AppDispatchers.io) {
            model.unfavorite(item)
        }
    }

    override fun onItemDelete(item: TranslateResultEntity) {
        val model = getViewModel()
        Coroutines.launch(CoreUtils.scopeOf(model), AppDispatchers.io) {
            model.delete(item)
        }
    }

    private fun loadCollections() {
        Coroutines.launch(Scopes.lifecycleScope(this)) {
            getViewModel().collections.collect {
                adapter.value.submit(it)
            }
        }
    }

    fun getViewModel(): CollectionViewModel = viewModel
}
