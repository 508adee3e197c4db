/*
 * Builds an XmlCData annotation instance with its value set to true.
 */
package com.valtator.render

import nl.adaptivity.xmlutil.serialization.XmlCData

internal fun XmlCDataAnnotation(): XmlCData = XmlCData(true)
