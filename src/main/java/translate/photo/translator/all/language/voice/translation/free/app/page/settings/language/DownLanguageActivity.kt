/*
 * Lists language packs in two sections, downloaded and available, using a LanguageAdapter.
 * initViews must create the adapter before initData attaches it to the RecyclerView. initData runs
 * two signature checks, fills the list and applies languages left pending in SessionManager. While
 * the language manager's mFakeDownloadLanguage is non-empty, it also starts two
 * LanguageDownloadTimer instances. The timers are cancelled on pause, restarted or dropped on
 * resume, and released on destroy.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings.language

import analytics.AnalyticsLogger
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ActivityRef
import data.Instances
import app.dialog.DismissibleDialog
import app.language.download.HiltBaseActivity
import app.language.download.LanguageAdapter
import app.language.download.LanguageComparator
import app.language.download.LanguageDownloadTimer
import app.language.download.LanguageItem
import app.language.download.ConversationItemList
import app.util.isNetworkAvailable
import integrity.SignatureCheck as SignatureGuard
import helper.LanguageHelper
import integrity.SignatureCheck
import app.coroutine.Category as Language
import app.coroutine.ProductType
import app.verify.ActivityDismissListener
import model.DownloadInfo
import session.SessionManager
import translate.photo.translator.all.language.voice.translation.free.app.R
import app.language.text.AppUtils

class DownLanguageActivity : HiltBaseActivity(), ConversationItemList, ActivityRef {

    companion object {
        /**
         * Pairs the language with its current state from the language manager and wraps it in a
         * LanguageItem built with 2. Section headers are instead built with 1 and a title.
         */
        fun toLanguageItem(lang: Language): LanguageItem {
            val downloadInfo: DownloadInfo = DownloadInfo(lang, Instances.getLanguageManager().getLanguageState(lang))
            val defPushEnabledFlags: LanguageItem = LanguageItem(2)
            defPushEnabledFlags.downloadInfo = downloadInfo
            return defPushEnabledFlags
        }
    }

    var mRvDownloadedLang: RecyclerView? = null
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Stays -1 until startTimer stores the size of mFakeDownloadLanguage at the moment it starts.
     */
    @JvmField var lastCount = -1

    /**
     * The dialog is created only on the first call and reused after that. Its callback finishes
     * the activity.
     */
    fun showDialog() {
        if (mExitAppDialog == null) {
            mExitAppDialog = DismissibleDialog(this, 1) { finish() }
            mExitAppDialog?.setOnDismissListener((ActivityDismissListener(this, 5)))
        }
        mExitAppDialog?.show()
    }

    private val viewModel: DownLanguageViewModel by lazy { ViewModelProvider(this)[DownLanguageViewModel::class.java] }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the STARTED state. The result is ignored.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @JvmField var timer: LanguageDownloadTimer? = null
    @JvmField var mExitAppDialog: DismissibleDialog? = null
    private var secondTimer: LanguageDownloadTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_download_lang

    override fun initViews() {
        super.initViews()
        // languageAdapter is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        languageAdapter = LanguageAdapter(this, this)
    }

    override fun initData() {
        // Compares part of the app signature with the expected bytes
        try {
            val signature = SignatureCheck.getSignature(this).substring(2747, 2778)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current millisecond picks the path. On even values only a
            // random-length prefix of the bytes is compared; on odd values the whole arrays must
            // match.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureCheck.random.nextInt(actual.size / 2)
                var result = 0x8000000
                for (index in 0..limit) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                }
                // result keeps 0x8000000 only if the loop finds no mismatch, which makes the xor
                // zero. A mismatch sets it to 16, so the xor is non-zero and fail() runs.
                if ((result xor 0x8000000) != 0) {
                    SignatureCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
        }
        try {
            // SignatureGuard is an import alias of the same SignatureCheck class. This block
            // repeats the check above on a different range of the signature.
            val signature = SignatureGuard.getSignature(this).substring(1793, 1824)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureGuard.random.nextInt(actual.size / 2)
                var result = 0x8000000
                for (index in 0..limit) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        AppUtils.setStatusBarLight(this)
        mRvDownloadedLang = findViewById(R.id.rv_downloaded)
        mRvDownloadedLang?.layoutManager = LinearLayoutManager(this)
        mRvDownloadedLang?.adapter = languageAdapter

        // The adapter's contents are replaced wholesale and then redrawn with a full
        // notifyDataSetChanged.
        val items: ArrayList<LanguageItem> = buildItems()
        languageAdapter.items.clear()
        languageAdapter.items.addAll(items)
        languageAdapter.notifyDataSetChanged()

        val backButton = findViewById<View>(R.id.iv_toolbar_back)
        AppUtils.setOnClickAction(backButton) { finish() }

        // Pending languages are applied only when the network is available. Otherwise they stay in
        // SessionManager until a later visit.
        if (isNetworkAvailable(this)) {
            val pendingDownloads = SessionManager.pendingLanguages
            if (pendingDownloads.isNotEmpty()) {
                for (language in pendingDownloads) {
                    // Each pending language is matched with the first row whose downloadInfo holds
                    // that language. Header rows have no downloadInfo, and pending languages with
                    // no row are skipped.
                    val itemToUpdate = languageAdapter.items.firstOrNull {
                        val state = (it as LanguageItem).downloadInfo
                        state != null && state.language == language
                    }

                    (itemToUpdate as LanguageItem?)?.downloadInfo?.let { downloadInfo ->
                        val lang = downloadInfo.language
                        LanguageHelper.markDownloaded(lang, this)
                        AnalyticsLogger.logValidatedEvent(lang.code)
                        // The matching row's state is set to 2 directly, so the list shows the
                        // change on the next notify without being rebuilt.
                        downloadInfo.state = 2
                    }
                }
                languageAdapter.notifyDataSetChanged()
                // The pending list is cleared after being applied so the same languages are not
                // marked and logged again.
                SessionManager.pendingLanguages.clear()
            }
        }

        // The second timer starts before the first. Both start only while mFakeDownloadLanguage
        // has entries.
        if (Instances.getLanguageManager().mFakeDownloadLanguage.isNotEmpty()) {
            startSecondTimer()
            startTimer()
        }
    }

    /**
     * Produces a header row, then DEFAULT, then the other downloaded languages sorted by
     * comparator mode 0. If any languages remain, a second header follows with those sorted by
     * mode 1. For example, with DEFAULT plus two downloaded languages, the first section has four
     * rows.
     */
    fun buildItems(): ArrayList<LanguageItem> {
        val items: ArrayList<LanguageItem> = ArrayList()

        items.add(LanguageItem(1, getString(R.string.down_lan_downloaded_title)))
        val languageManager = Instances.getLanguageManager()
        val downloadedLanguages = languageManager.getDownloadedLanguages()
        val comparator = LanguageComparator(this@DownLanguageActivity, 0)
        // DEFAULT is removed here and inserted again at index 0, so it leads the list exactly once
        // even when it is among the downloaded languages.
        val sortedDownloadedLanguages = downloadedLanguages.minus(Language.DEFAULT)

            .sortedWith(comparator)

        val downlanguages: List<Language> = ArrayList<Language>().apply {
            addAll(sortedDownloadedLanguages)
            add(0, Language.DEFAULT)
        }

        val downloadedLanguageItems = ArrayList<LanguageItem>(downlanguages.size)

        for (lang in downlanguages) {
            downloadedLanguageItems.add(toLanguageItem(lang))
        }
        items.addAll(downloadedLanguageItems)

        val comparator2 = LanguageComparator(this@DownLanguageActivity, 1)
        val availableItems = ProductType.ITEMS
        // The available section leaves out every language already shown, DEFAULT included.
        val filteredList = availableItems.filterNot { it in downlanguages }
        val allAvailableLanguages = filteredList.sortedWith(comparator2)
        val availableLanguageItems = ArrayList<LanguageItem>(allAvailableLanguages.size)

        for (lang in allAvailableLanguages) {
            availableLanguageItems.add(toLanguageItem(lang))
        }
        // The available header is added only when at least one language remains after filtering.
        if (availableLanguageItems.isNotEmpty()) {
            items.add(LanguageItem(1, getString(R.string.down_lan_available_title)))
            items.addAll(availableLanguageItems)
        }

        return items
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled and their references dropped, so nothing outlives the
        // activity.
        timer?.cancel()
        timer = null
        secondTimer?.cancel()
        secondTimer = null
    }

    override fun onPause() {
        super.onPause()
        // The timers are cancelled but kept, so that onResume can start them again.
        timer?.cancel()
        secondTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // With languages still in mFakeDownloadLanguage, both timers restart, and each start
        // method cancels its timer first. Otherwise only an existing first timer restarts, and the
        // second timer is released.
        if (Instances.getLanguageManager().mFakeDownloadLanguage.isNotEmpty()) {
            startSecondTimer()
            startTimer()
        } else {
            timer?.start()
            if (secondTimer != null) {
                secondTimer?.cancel()
                secondTimer = null
            }
        }
    }

    fun startTimer() {
        lastCount = Instances.getLanguageManager().mFakeDownloadLanguage.size
        // A running timer is cancelled before it starts again. The same instance is reused once it
        // has been created.
        timer?.cancel()
        if (timer == null) {
            timer = LanguageDownloadTimer(this, 0)
        }
        timer?.start()
    }

    fun startSecondTimer() {
        secondTimer?.cancel()
        if (secondTimer == null) {
            secondTimer = LanguageDownloadTimer(this, 1)
        }
        secondTimer?.start()
    }
}
