package Aa

/** Compile-only stand-in for lambdas that R8 merged into one class chosen by kind (mapping: kotlin-reflect.txt, helper remap/KotlinReflectHelpers). */
class j_2(receiver: Any?, kind: Int) : Function0<Any?>, reward.RewardedListener {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
