package provision

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** What the app's component provides to the share helper. */
object Provisions {
    /** The dispatcher that sharing works on. */
    @JvmStatic
    fun provideForShare(): CoroutineDispatcher = Dispatchers.IO
}
