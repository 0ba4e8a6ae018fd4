@file:JvmName("SerializationHelpers")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package remap

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.printQuoted

/*
 * Runtime helpers for the kotlinx-serialization-json lambdas that R8 merged into
 * networkuniprosoft.LambdaDispatcher (mapping: kotlinx-serialization.txt): JsonElementSerializer's
 * descriptor, built element by element over deferred descriptors, and JsonObject's entry text.
 */

/** ClassSerialDescriptorBuilder.element(name, descriptor) with its defaults, as R8 left the call. */
fun element(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
    builder.element(elementName, descriptor)
}

/** The library's printQuoted with its receiver last, as R8 left the call. */
fun printQuoted(value: String, out: StringBuilder) {
    out.printQuoted(value)
}

/**
 * R8's merged library lambda class `A4.k_2`: kinds 16 to 20 give the descriptors of JsonPrimitive,
 * JsonNull, JsonLiteral, JsonObject and JsonArray, in the order JsonElementSerializer names them.
 * No file shows what its other kinds are: they throw rather than guess.
 */
fun mergedLibraryLambda(kind: Int): () -> Any? = when (kind) {
    16 -> { { JsonPrimitive.serializer().descriptor } }
    17 -> { { JsonNull.serializer().descriptor } }
    18 -> { { JsonLiteralSerializer.descriptor } }
    19 -> { { JsonObject.serializer().descriptor } }
    20 -> { { JsonArray.serializer().descriptor } }
    else -> throw IllegalArgumentException("A4.k_2 kind $kind")
}
