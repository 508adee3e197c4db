/*
 * Builds an XmlElement annotation instance from the given flag.
 */
package com.valtator.render

import nl.adaptivity.xmlutil.serialization.XmlElement

internal fun XmlElementAnnotation(value: Boolean): XmlElement = XmlElement(value)
