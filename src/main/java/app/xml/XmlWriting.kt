package app.xml

import org.xmlpull.v1.XmlSerializer

/** Writes the attribute [name]=[value], without a namespace, on the element that is open. */
fun XmlSerializer.attribute(name: String, value: String): XmlSerializer = attribute("", name, value)

/** Writes the element `<name>text</name>`, without a namespace. */
fun XmlSerializer.textElement(name: String, text: String): XmlSerializer =
    startTag("", name).text(text).endTag("", name)
