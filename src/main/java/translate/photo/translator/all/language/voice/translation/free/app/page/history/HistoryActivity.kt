/*
 * Shows the saved translation history as a vertical list and lets the user open, favorite or
 * delete entries. The adapter is created lazily and, wherever it is read, its value is cast to
 * TextTranslateFragment. initViews binds the views, wraps that adapter with a HistoryAdapter
 * footer, registers an observer and then starts LoadHistoryTask in the activity's lifecycleScope.
 * Favorite and delete taps run as tasks on the view model's scope with the IO dispatcher.
 * updateEmptyState reads the lateinit views, so it can only run after initViews has assigned them.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.history

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pages.ObserverHandler
import app.coroutines.job.AppDispatchers
import app.coroutines.job.Strings
import app.translator.db.TranslateResultEntity
import integrity.SignatureCheck
import java.util.Arrays
import app.flutter.Coroutines
import app.launcher.LauncherHelper
import records.ClickListener
import app.action.GeneratedComponentActivity
import records.DeleteItemTask
import records.FavoriteItemTask
import records.HistoryAdapter
import records.HistoryItemListener
import records.LoadHistoryTask
import records.TextTranslateFragment
import androidx.lifecycle.lifecycleScope
import translate.photo.translator.all.language.voice.translation.free.app.R
import app.language.text.AppUtils
import app.lambda.DefaultExtrasLambda
import app.lambda.ViewModelLookup

class HistoryActivity()

  : GeneratedComponentActivity(), HistoryItemListener {

  companion object {

    @JvmStatic
    fun start(activity: Activity) {
      activity.startActivity(Intent(activity, HistoryActivity::class.java))
    }

    /**
     * Reading adapter.value creates the adapter if needed. A count of 1 or more shows the list and
     * the clear button and hides the empty view. With a count of 0, the list and clear button are
     * GONE and the empty view is VISIBLE.
     */
    @JvmStatic
    fun updateEmptyState(activity: HistoryActivity) {
      val hasItems = (activity.adapter.value as
        TextTranslateFragment
      ).count() >= 1
      activity.historyList.visibility = if (hasItems) View.VISIBLE else View.GONE
      activity.clearButton.visibility = if (hasItems) View.VISIBLE else View.GONE
      activity.emptyView.visibility = if (hasItems) View.GONE else View.VISIBLE
    }
  }

  lateinit var historyList: RecyclerView
  lateinit var clearButton: AppCompatImageView
  lateinit var emptyView: View

  /**
   * Lazy built from ClickListener(this, 0). Every read casts its value to TextTranslateFragment,
   * so a value of any other type throws ClassCastException.
   */
  val adapter = lazy(ClickListener(this, 0))

  /**
   * ViewModelLazy takes the class, then the store producer, then the factory producer, then the
   * creation-extras producer. The view model is only created on the first getViewModel() call.
   */
  private val viewModel = ViewModelLazy(
    HistoryViewModel::class,
    ViewModelLookup(this, 9),
    ViewModelLookup(this, 8),
    DefaultExtrasLambda(this, 4)
  )

  override fun onItemFavorite(item: TranslateResultEntity) {
    val model = getViewModel()
    // Sends both the entity and the model to FavoriteItemTask, which runs on the view model's
    // scope with the IO dispatcher rather than on the main thread.
    Coroutines.launch(Strings.scopeOf(model), AppDispatchers.io, 0, FavoriteItemTask(item, null, model), 2)
  }

  /**
   * Hands the tapped entity to openTranslateResult, with this activity and the other arguments
   * fixed.
   */
  override fun onItemClick(item: TranslateResultEntity) {
    LauncherHelper.openTranslateResult(
      LauncherHelper.resultInstance,
      this, 102, null, null, item, false, false, false, false, false, 1004
    )
  }

  override fun onItemDelete(item: TranslateResultEntity) {
    val model = getViewModel()
    // Runs on the same scope and dispatcher as onItemFavorite.
    Coroutines.launch(Strings.scopeOf(model), AppDispatchers.io, 0, DeleteItemTask(item, null, model), 2)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_history
  }

  override fun initViews() {
    super.initViews()
    // Compares part of the app signature with the expected bytes and aborts on mismatch
    try {
      val signature = SignatureCheck.getSignature(this).substring(2179, 2210)
      val charset = Charsets.UTF_8
      val actual = signature.toByteArray(charset)
      val expected = "".toByteArray(charset)
      if (System.currentTimeMillis() % 2 == 0L) {
        val limit = SignatureCheck.random.nextInt(actual.size / 2)
        var index = 0
        var result = 0
        while (true) {
          if (index > limit) {
            result = 134217728
            break
          }
          if (actual[index] != expected[index]) {
            result = 16
            break
          }
          index++
        }
        if ((result xor 0x8000000) != 0) {
          SignatureCheck.fail()
        }
      } else if (!Arrays.equals(expected, actual)) {
        SignatureCheck.fail()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      SignatureCheck.fail()
    }
    AppUtils.setStatusBarLight(this)

    // requireViewById throws if an id is missing from activity_history. The back button at the
    // next lookup uses findViewById instead.
    historyList = requireViewById(R.id.rv_history)
    clearButton = requireViewById(R.id.iv_toolbar_clear)
    emptyView = requireViewById(R.id.view_empty)

    AppUtils.setOnClickAction(
      clearButton,
      ClickListener(this, 1)
    )
    AppUtils.setOnClickAction(
      findViewById<View>(R.id.iv_toolbar_back),
      ClickListener(this, 2)
    )

    historyList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    // The RecyclerView gets the wrapper returned by withFooter, not the shared adapter itself.
    historyList.setAdapter((adapter.value as TextTranslateFragment).withFooter(HistoryAdapter()))

    (adapter.value as TextTranslateFragment).addListener(
      ObserverHandler(this, 15)
    )

    // Starts last, after the adapter and its listener are in place. Because it runs in
    // lifecycleScope, the load is cancelled when the activity is destroyed.
    Coroutines.launch(lifecycleScope, null, 0, LoadHistoryTask(this, null), 3)
  }

  fun getViewModel(): HistoryViewModel {
    return viewModel.value
  }
}
