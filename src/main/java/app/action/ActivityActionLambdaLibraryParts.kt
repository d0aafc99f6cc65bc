package app.action

// Kinds 1, 2 and 6 of ActivityActionLambda and its (HistoryAdapter, TranslationRecord) constructor, moved out of the
// build: the app's own actions (a result page's retry, a history item's selection, a language picker's choice), but no
// line constructs these kinds or calls that constructor, and their types (ResultFragment, HistoryAdapter, language.LanguageAdapter
// with LanguagePickerSheet, model.Language) stand nowhere. Kind 8 (the conversation menu's copy) is in the built class.
// Kept verbatim; this file is kept out of the build (build-excludes.txt).

import clipboard.ClipboardHelper
import collect.CollectionFlags
import detail.RecordDetailAdapter
import detail.RecordViewHolder
import helpers.ToastHelper
import history.HistoryAdapter
import language.LanguageAdapter
import language.LanguagePickerSheet
import model.Language
import record.TranslationRecord
import result.ResultFragment

private class ActivityActionLambdaLibraryParts {

    constructor(adapter: HistoryAdapter, record: TranslationRecord) : this(2, record, adapter)

    fun runAction() {
        when (flag) {
            1 -> with(p1 as ResultFragment) {
                viewModel().request(true, this@ActivityActionLambda.p2 as ResultCallback, 2)
                refresh()
            }
            2 -> (p2 as HistoryAdapter).itemListener.onItemSelected(p1 as TranslationRecord)
            6 -> (p1 as LanguageAdapter).let { adapter ->
                // 获取选中的项
                val indexOf = adapter.languages.indexOf(adapter.selected)
                // 获取即将被设置为选中状态的item
                val newSelectLanguage = this@ActivityActionLambda.p2 as Language
                adapter.selected = newSelectLanguage
                val newIndex = adapter.languages.indexOf(newSelectLanguage)
                // 更新选中状态
                adapter.refreshItem(indexOf)
                adapter.refreshItem(newIndex)
                // 设置确认按钮状态
                adapter.listener?.let {
                    with(it as LanguagePickerSheet) {
                        if (newSelectLanguage !== currentLanguage) {
                            confirmButton?.isEnabled = true
                            confirmButton?.alpha = 1.0f
                        } else {
                            confirmButton?.isEnabled = false
                            confirmButton?.alpha = 0.5f
                        }
                    }
                }
            }
        }
    }
}
