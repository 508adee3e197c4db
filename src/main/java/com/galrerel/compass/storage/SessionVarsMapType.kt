/*
 * Gson type token for Map<String, String>, so the generic type survives erasure at runtime.
 */
package com.galrerel.compass.storage

import com.google.gson.reflect.TypeToken

internal class SessionVarsMapType : TypeToken<Map<String, String>>()
