package Aa

/** Compile-only stand-in for lambdas that R8 merged into one class chosen by kind (mapping: kotlin-reflect.txt, helper remap/KotlinReflectHelpers). */
class l_2(kind: Int, first: Any?, second: Any?) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
