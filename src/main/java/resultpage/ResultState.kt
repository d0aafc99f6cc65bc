/*
 * The four states the result view can show: done, loading, or an error.
 */
package resultpage

enum class ResultState { SUCCESS, LOADING, NETWORK_ERROR, SERVER_ERROR }
