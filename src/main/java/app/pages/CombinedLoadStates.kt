/*
 * Bundles refresh, prepend and append snapshots with source and optional mediator states.
 */
package app.pages

data class CombinedLoadStates(
    val refresh: LoadStateSnapshot,
    val prepend: LoadStateSnapshot,
    val append: LoadStateSnapshot,
    val source: LoadStates,
    val mediator: LoadStates?
)
