package translate.photo.translator.all.language.voice.translation.free.app.page.collection

// The readable source's second click path of CollectionActivity's rows, moved out of the build: the app's own (open
// the result page), set through CollectionHistoryAdapter.setOnItemClickListener, an adapter that exists nowhere. The
// built adapter (CollectionAdapter) hands a row click to the page's onItemClick (the source's onItemOpen), which opens
// the same result page. Kept verbatim; this file is listed in build-excludes.txt.
private class CollectionActivityLibraryParts {

        // 设置列表项点击监听器
        adapter.value.setOnItemClickListener { history ->
            // 进入详情页
            TranslateResultActivity.start(this, REQUEST_CODE_COLLECTION, result = history)
        }
}
