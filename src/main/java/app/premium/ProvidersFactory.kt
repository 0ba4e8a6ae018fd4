/*
 * Returns a result from invoke chosen by kind: Compose state with a new view id, reflective
 * SQLiteDatabase method lookups, a store, shared default instances, service-loader results,
 * constants, exceptions for missing composition locals, or a disk cache sized from the storage
 * volume. The kind is fixed at construction, so an instance takes the same branch on every call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.premium

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.StatFs
import android.view.View

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.W_2
import androidx.room.x_2

import logging.Logger as AdLogger
import coil3.disk.RealDiskCache as CacheHolder
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl
import com.projectoutdoor.coreui.WebPageActivity
import app.callbacks.UtilityCallback
import files.FileSystems
import owners.StoreOwnerLocals
import sqlite.SqliteMethods
import storage.PreferenceStores as StoreFactory
import theme.ThemeExtras
import theme.ThemeOptions
import app.filters.HandleViewModel

import db.IndexDefaults
import db.QueryDefaults
import db.SchemaDefaults
import db.StoreDefaults
import db.TableDefaults

import java.lang.reflect.Method
import java.util.ServiceLoader

import kotlin.coroutines.EmptyCoroutineContext

/** Small factory bodies; [kind] selects which one [invoke] runs. */
class ProvidersFactory(
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Nothing is cached: each call runs its branch again, so kinds such as 0, 15 and 21 to 23
     * build a new object every time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> mutableStateOf(View.generateViewId())
            1 -> W_2()
            2 -> {
                val builder = x_2(1)
                builder.a(HandleViewModel::class, UtilityCallback(3))
                builder.c()
            }
            // Kinds 3 and 8 never return normally; each call throws IllegalStateException with a
            // message naming a CompositionLocal that is not present.
            3 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // requireNotNull throws IllegalArgumentException when LifecycleManagerImpl.instance is
            // null, so that instance must be set before this kind is invoked.
            4 -> StoreFactory.create(
                requireNotNull(LifecycleManagerImpl.instance).localizedContext,
                "billing-lib-android3"
            )
            // getDeclaredMethod finds the method even when it is not public, and isAccessible
            // allows calling it; runCatching turns any lookup failure into null, so callers must
            // handle null.
            5 -> runCatching {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            }.getOrNull()
            // Yields null when threadSessionMethod's value is not a Method, through the ?. chain,
            // or when its return type has no beginTransaction(int, SQLiteTransactionListener, int,
            // CancellationSignal), through runCatching.
            6 -> runCatching {
                (SqliteMethods.threadSessionMethod.value as? Method)?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java,
                )
            }.getOrNull()
            7 -> {
                // Read only for its class-initialization side effect.
                WebPageActivity.stable
                Unit
            }
            8 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            9 -> true
            // ServiceLoader finds providers listed under META-INF/services for the given type,
            // searched with that type's own class loader; kind 11 does the same for another type.
            10 -> coil3.util.g_2.f(
                kotlin.sequences.a_2.g0(
                    kotlin.sequences.a_2.T(
                        ServiceLoader.load(
                            coil3.util.c_2::class.java,
                            coil3.util.c_2::class.java.classLoader
                        ).iterator()
                    )
                )
            )
            11 -> coil3.util.g_2.f(
                kotlin.sequences.a_2.g0(
                    kotlin.sequences.a_2.T(
                        ServiceLoader.load(
                            coil3.util.b_2::class.java,
                            coil3.util.b_2::class.java.classLoader
                        ).iterator()
                    )
                )
            )
            12 -> Unit
            13 -> 4
            14 -> 2
            15 -> MoreAppsManagerImpl()
            16 -> StoreDefaults.instance
            17 -> QueryDefaults.instance
            18 -> IndexDefaults.instance
            19 -> TableDefaults.instance
            20 -> SchemaDefaults.instance
            21 -> AdLogger()
            22 -> ThemeExtras(0L, 3)
            23 -> ThemeOptions()
            24 -> {
                // Read only for its class-initialization side effect.
                StoreOwnerLocals.local
                null
            }
            else -> {
                val fileSystem = FileSystems.system
                val context = EmptyCoroutineContext
                val directory = FileSystems.tempDirectory.resolve("coil3_disk_cache")
                var maxSizeBytes = 10485760L
                try {
                    val file = directory.toFile()
                    // StatFs needs an existing path; mkdir's result is ignored, and if the
                    // directory is still missing StatFs throws IllegalArgumentException, which the
                    // catch absorbs, leaving 10485760 bytes, that is 10 MiB.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    // Sizing uses total blocks, not free ones: 4096-byte blocks × 100,000 gives
                    // 409,600,000 bytes, 2% is 8,192,000, raised to 10,485,760; 4096 × 16,000,000
                    // gives 65,536,000,000, 2% is 1,310,720,000, lowered to 262,144,000.
                    val blockCount = stats.blockCountLong
                    // 2% of the volume, kept between 10 MiB and 250 MiB.
                    maxSizeBytes = (0.02 * (stats.blockSizeLong * blockCount)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                // R8 inlined the disk cache's constructor, which opens its DiskLruCache there.
                CacheHolder(maxSizeBytes, directory, fileSystem, context)
            }
        }
    }
}
