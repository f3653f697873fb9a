/*
 * Runs the activity's person-messages load in the given scope, passing false as the flag.
 */
package com.daltanex.xunyee.ui.activity

import kotlinx.coroutines.CoroutineScope

internal class InitialPersonMessagesLoad(
    private val activity: PersonInfoActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.loadPersonMessages(scope, false)
    }
}
