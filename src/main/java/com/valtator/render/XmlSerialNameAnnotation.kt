/*
 * Builds an XmlSerialName whose namespace and prefix are both fixed to value's default string.
 */
package com.valtator.render

import nl.adaptivity.xmlutil.serialization.XmlSerialName

internal fun XmlSerialNameAnnotation(value: String = "ZXC\u0001VBNBVCXZ"): XmlSerialName =
    XmlSerialName(value = value, namespace = "ZXC\u0001VBNBVCXZ", prefix = "ZXC\u0001VBNBVCXZ")
