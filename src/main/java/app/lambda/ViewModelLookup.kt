/*
 * Returns either the activity's factory or its store, chosen by kind, typed as the caller's T.
 */
package app.lambda

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

/**
 * kind 为 0–20 的偶数及 24、26 时取 defaultViewModelProviderFactory；其余取 viewModelStore。
 */
@Suppress("UNCHECKED_CAST")
class ViewModelLookup<T>(val owner: ComponentActivity, val kind: Int) : Lambda<T>(0), () -> T {

    override operator fun invoke(): T = when (kind) {
        // The cast is unchecked, so a mismatched T fails only where the result is used.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 24, 26 -> owner.defaultViewModelProviderFactory
        else -> owner.viewModelStore
    } as T

}
