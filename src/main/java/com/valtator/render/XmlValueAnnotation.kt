/*
 * Builds an XmlValue annotation instance with its value set to true.
 */
package com.valtator.render

import nl.adaptivity.xmlutil.serialization.XmlValue

internal fun XmlValueAnnotation(): XmlValue = XmlValue(true)
