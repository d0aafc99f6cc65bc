package app.items

import android.content.Context
import records.TextTranslateFragment

/** The favourites page's rows: the paged rows of the history list. */
open class BaseItemAdapter(activity: Context, listener: ItemListener) : TextTranslateFragment(listener)
