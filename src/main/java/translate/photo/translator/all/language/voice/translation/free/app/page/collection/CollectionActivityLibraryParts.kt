package translate.photo.translator.all.language.voice.translation.free.app.page.collection

// Members and branches of CollectionActivity moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
private class CollectionActivityLibraryParts {

        // 设置列表项点击监听器
        adapter.value.setOnItemClickListener { history ->
            // 进入详情页
            TranslateResultActivity.start(this, REQUEST_CODE_COLLECTION, result = history)
        }
}
