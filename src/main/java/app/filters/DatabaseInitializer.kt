/*
 * Serves two roles. load hands a loader callback to a task on a short-lived background executor.
 * create builds an open helper whose configuration always uses the no-backup directory. The helper
 * gets the context field, which is null after the no-argument constructor, and the configuration's
 * own context is never read.
 */
package app.filters

import android.content.Context
import config.OpenHelperConfiguration
import emoji.MetadataLoader
import emoji.NamedThreadFactory
import framework.FrameworkOpenHelper
import loading.LoaderCallback
import sqlite.OpenHelper
import sqlite.OpenHelperCallback
import sqlite.OpenHelperFactory
import tasks.TaskRunnable
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DatabaseInitializer(
    var context: Context?,
    flag: Boolean
) : OpenHelperFactory, MetadataLoader {

    constructor() : this(null, false)

    /**
     * The runnable receives this initializer, the constant 13, the loader callback and the
     * executor itself.
     */
    override fun load(callback: LoaderCallback) {
        val factory = NamedThreadFactory(0, "EmojiCompatInitializer")
        // Single background thread that is released after 15 seconds of idling.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(), factory
        )
        // The deque is unbounded, so the pool never grows past one thread and queued tasks run one
        // after another.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(
            TaskRunnable(this, 13, callback, executor)
        )
    }

    /**
     * A null or empty name fails the require with IllegalArgumentException before any helper
     * exists; a name such as "notes.db" yields a helper with the no-backup flag set to true.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {

        var context = context
        var callback = configuration.callback as OpenHelperCallback
        var name = configuration.name as String?
        require(name != null && name.length != 0) {
            "Must set a non-null " +
                    "database name to a configuration that uses the no backup directory."
        }
        var noBackupConfiguration = OpenHelperConfiguration(context, name, callback, true)
        return FrameworkOpenHelper(
            noBackupConfiguration.context as Context?,
            noBackupConfiguration.name as String,
            noBackupConfiguration.callback as OpenHelperCallback,
            noBackupConfiguration.useNoBackupDirectory,
        )
    }

}
