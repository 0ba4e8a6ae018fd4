/*
 * Wraps a JavaElement so it can be passed as a SourceElement; its text ends with the wrapped
 * element after ": ".
 */
package app.classfile

import element.SourceElement
import javaelement.JavaElement

class JavaElementRef(val javaElement: JavaElement) : SourceElement {
    override fun toString(): String {
        val builder = StringBuilder()
        androidx.datastore.preferences.protobuf.a_2.t(JavaElementRef::class.java, builder, ": ")
        return builder.append(javaElement).toString()
    }

}
