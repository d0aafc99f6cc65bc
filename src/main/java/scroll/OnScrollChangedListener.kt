/*
 * A scroll callback given the new and previous vertical offsets, with an empty default body.
 */
package scroll

interface OnScrollChangedListener {
    fun onScrollChanged(scrollY: Int, oldScrollY: Int) {}
}
