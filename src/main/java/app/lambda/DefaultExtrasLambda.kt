/*
 * Wraps an activity as a no-argument function returning its default view-model creation extras.
 */
package app.lambda

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the owner's default view-model creation extras.
 */
class DefaultExtrasLambda(private val owner: ComponentActivity) : () -> CreationExtras {
    constructor(owner: ComponentActivity, kind: Int) : this(owner)

    /**
     * Read from the owner on every access, not cached.
     */
    val extras: CreationExtras get() = owner.defaultViewModelCreationExtras
    override fun invoke() = extras
}
