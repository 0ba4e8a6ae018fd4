/*
 * Serves one LazyPackageFragment per package FqName, requesting it from packageCache. Every query
 * goes through getPackageFragment, which pairs the FqName with a PackageLambda over this provider
 * and a JavaPackageRef and hands that computation to the cache. The shared context is built once
 * from the module context with EmptyTypeParameterResolver.SECOND_INSTANCE and a lazy null value.
 */
package app.resolve

import Z5.k_2 as ConsentForm
import descriptors.PackageFragmentProvider
import fragments.LazyPackageFragment
import javastructure.JavaPackageRef
import names.FqName
import packages.PackageLambda
import storage.CacheStrategy
import storage.KeyedComputation
import storage.MapBasedCache
import util.CollectionHelpers
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class LazyPackageFragmentProvider(moduleContext: ModuleContext) : PackageFragmentProvider {
    val context: ConsentForm = ConsentForm(moduleContext, EmptyTypeParameterResolver.SECOND_INSTANCE, lazyOf(null))

    /**
     * Initial capacity 3, load factor 1.0 and concurrency level 2 for the backing
     * ConcurrentHashMap.
     */
    val packageCache: MapBasedCache = MapBasedCache(
        moduleContext.storageManager,
        ConcurrentHashMap<Any?, Any?>(3, 1.0f, 2),
        CacheStrategy(),
        0
    )

    override fun collectPackageFragments(
        fqName: FqName,
        packageFragments: MutableCollection<Any?>,
    ) = CollectionHelpers.add(packageFragments, getPackageFragment(fqName))

    /**
     * Reports every package as non-empty, whatever fqName is given.
     */
    override fun isEmpty(fqName: FqName): Boolean {
        return false
    }

    override fun getPackageFragments(fqName: FqName): List<*> =
        org.osmdroid.tileprovider.modules.b_2.C(getPackageFragment(fqName))

    override fun getSubPackagesOf(
        fqName: FqName,
        nameFilter: (Any?) -> Boolean,
    ): Collection<*> {
        // A null sub-package list yields an empty collection instead.
        val list = getPackageFragment(fqName).subPackages.invoke() as List<*>?
        return list ?: emptyList<Any?>()
    }

    fun getPackageFragment(fqName: FqName): LazyPackageFragment {
        val javaPackage = JavaPackageRef(fqName)
        val provider = PackageLambda(14, this, javaPackage)
        val factory: kotlin.reflect.jvm.internal.impl.storage.b_2 = packageCache
        val fragment = factory.invoke(KeyedComputation(fqName, provider))
        // A null from the cache is reported through reportNull(3) and turned into
        // NullPointerException, so callers always receive a fragment.
        if (fragment == null) {
            MapBasedCache.reportNull(3)
            throw NullPointerException()
        }
        return fragment as LazyPackageFragment
    }

    override fun toString() = "LazyJavaPackageFragmentProvider of module ${(context.components as ModuleContext).module}"
}
