package descriptors

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized (mapping: kotlin-reflect.txt). */
interface PackageFragmentProvider {
    fun collectPackageFragments(fqName: names.FqName, packageFragments: MutableCollection<Any?>)

    fun isEmpty(fqName: names.FqName): Boolean

    fun getPackageFragments(fqName: names.FqName): List<*>

    /**
     * The filter here takes Any? and the result is untyped, whereas kotlin-reflect's filter takes
     * a Name and returns FqNames.
     */
    fun getSubPackagesOf(fqName: names.FqName, nameFilter: (Any?) -> Boolean): Collection<*>
}
