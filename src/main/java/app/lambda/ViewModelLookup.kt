package app.lambda

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

/**
 * kind 为 0–20 的偶数及 24、26 时取 defaultViewModelProviderFactory；其余取 viewModelStore。
 */
class ViewModelLookup(val owner: ComponentActivity, val kind: Int) : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any = when (kind) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 24, 26 -> owner.defaultViewModelProviderFactory
        else -> owner.viewModelStore
    }

}
