/*
 * Builds an XmlIgnoreWhitespace annotation instance with its value set to true.
 */
package com.valtator.render

import nl.adaptivity.xmlutil.serialization.XmlIgnoreWhitespace

internal fun XmlIgnoreWhitespaceAnnotation(): XmlIgnoreWhitespace = XmlIgnoreWhitespace(true)
