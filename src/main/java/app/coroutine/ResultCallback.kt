package app.coroutine

/** The language the text page's detected-language hint selects (ActivityActionLambda kind 7). */
typealias ResultCallback = Category
