/*
 * A two-value choice between the source side and the target side.
 */
package resultpage

enum class SelectionMenu { SOURCE, TARGET }
