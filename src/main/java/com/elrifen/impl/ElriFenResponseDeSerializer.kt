/*
 * Turns a Gson array of response objects into a list of ElriFenResponse, walking each object once
 * and sorting its fields into six collections. Top-level primitives become attributes, and each
 * nested object becomes a user store of its primitive fields. The nested object's non-primitive
 * fields are dispatched by name: connections and interactions are built into client objects,
 * segments into list entries, and properties into string lists or extra stores. Parameter arrays
 * are handed to ElriFenResponseParser.parseParameters, so that parser's output decides the shape
 * of the parameter maps. The collections are created afresh for each array element, so no two
 * responses share them.
 */
package com.elrifen.impl

import app.bellarix.ElriFenResponse
import app.shared.SharedUtils
import elrifen.client.ConnectionKey
import elrifen.client.Interaction
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/**
 * Builds one ElriFenResponse per element of a top-level JSON array. Any other input yields an
 * empty list.
 */
class ElriFenResponseDeSerializer : JsonDeserializer<Any> {
    /**
     * Throws Gson's IllegalStateException whenever a value treated as an object or array has
     * another shape, so one malformed element fails the whole call instead of yielding a partial
     * list.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Any {
        val elriFenResponses = ArrayList<ElriFenResponse>()

        // Anything but an array, including a single object or JsonNull, leaves the list empty.
        if (json is JsonArray) {
            // map { it } copies the elements into a List before iterating.
            for (jsonElement in json.asJsonArray.map { it }) {
                // Every array element must be an object; a primitive or null element throws here.
                val properties = jsonElement.asJsonObject
                // Holds the string forms of primitives; a later write for the same key replaces an
                // earlier one.
                val attributes = HashMap<String, String>()
                // Keyed both by top-level key for nested objects and by property name for
                // object-valued properties, so both kinds of store share this one map.
                val userStores = HashMap<String, HashMap<String, String>>()
                // Keyed by property name, each holding the string forms of an array property's
                // elements.
                val propertiesMap = HashMap<String, ArrayList<String>>()
                val interactionsList = ArrayList<Interaction>()
                val connectionsList = ArrayList<ConnectionKey>()
                val segmentsList = ArrayList<SharedUtils>()

                // Entry order decides which write wins when a later field targets the same
                // attributes key.
                for ((key, value) in properties.entrySet()) {

                    // JsonNull and JsonArray also take this branch, and asJsonObject then throws,
                    // so every non-primitive top-level value must be an object.
                    if (value !is JsonPrimitive) {

                        // Collects only the primitive fields of this nested object; the named
                        // arrays and objects below go to their own collections instead.
                        val userStoreMap = HashMap<String, String>()

                        for ((storeKey, storeValue) in value.asJsonObject.entrySet()) {
                            if (storeValue !is JsonPrimitive) {
                                // Non-primitive fields with any other name are skipped without
                                // error.
                                when (storeKey) {
                                    "connections" -> {
                                        // Each connection item is either an object built into a
                                        // ConnectionKey or a primitive copied into attributes.
                                        for (connectionItem in storeValue.asJsonArray.map { it }) {
                                            if (connectionItem !is JsonPrimitive) {

                                                val parameterType =
                                                    ElriFenResponseParser.parameterType
                                                var id = ""

                                                var params = HashMap<String, String>()

                                                // Only a primitive id and a parameters array,
                                                // matched case-insensitively, are read; other fields
                                                // are ignored.
                                                for ((connectionKey, connectionValue) in connectionItem.asJsonObject.entrySet()) {
                                                    if (connectionValue !is JsonPrimitive) {
                                                        if ("parameters".equals(connectionKey, true)) {
                                                            for (parameterItem in connectionValue.asJsonArray
                                                                .map { it }) {
                                                                // Each parameters entry must hold a parameter array;
                                                                // a missing one yields null and fails on
                                                                // asJsonArray.
                                                                val parameter =
                                                                    parameterItem.asJsonObject
                                                                        .get("parameter").asJsonArray
                                                                // Maps from successive entries merge into one, so a
                                                                // name repeated across entries keeps the last value.
                                                                params.putAll(
                                                                    ElriFenResponseParser.parseParameters(
                                                                        parameter
                                                                    )
                                                                )

                                                            }
                                                        }
                                                    } else if (connectionKey == "id") {
                                                        id = connectionValue.asString
                                                    }
                                                }

                                                // Without an id field the key is built with an empty
                                                // id, and params may be empty.
                                                connectionsList.add(ConnectionKey(id, params))

                                            } else {
                                                // A primitive in the array is stored under the outer
                                                // key, not under connections; with several
                                                // primitives only the last survives, e.g. ["a","b"]
                                                // leaves "b".
                                                attributes[key] = connectionItem.asString
                                            }
                                        }
                                    }
                                    "interactions" -> {
                                        for (interactionItem in storeValue.asJsonArray.map { it }) {
                                            if (interactionItem !is JsonPrimitive) {

                                                val parameterType =
                                                    ElriFenResponseParser.parameterType

                                                // Fields absent from the item stay empty strings,
                                                // while the default locale stays null, so a missing
                                                // default locale is distinguishable from an empty
                                                // one.
                                                var interactionId = ""
                                                var interactionName = ""
                                                var interactionTypeId = ""
                                                var ipluginClass = ""
                                                var ipluginType = ""
                                                var ipositionId = ""
                                                var ipositionName = ""
                                                var idialogueId = ""
                                                var idialogueName = ""
                                                var idefaultLocale: String? = null

                                                // Keyed by locale, each value being the parsed
                                                // parameter map for that locale.
                                                var parameters = HashMap<String, HashMap<String, String>>()

                                                // Primitive fields fill the matching variables; a
                                                // parameters array, matched case-insensitively,
                                                // fills the per-locale map.
                                                for ((interactionItemKey, interactionItemValue) in interactionItem.asJsonObject.entrySet()) {
                                                    if (interactionItemValue !is JsonPrimitive) {
                                                        if ("parameters".equals(interactionItemKey, true)) {
                                                            for (parameterItem in interactionItemValue.asJsonArray
                                                                .map { it }) {
                                                                val parameterItemObj = parameterItem.asJsonObject
                                                                val parameter =
                                                                    parameterItemObj.asJsonObject
                                                                        .get("parameter")
                                                                // locale must be present; its string selects the
                                                                // slot, and two entries with the same locale leave
                                                                // only the later map.
                                                                val locale =
                                                                    parameterItemObj.get("locale").asString
                                                                parameters[locale] =
                                                                    ElriFenResponseParser.parseParameters(
                                                                        parameter.asJsonArray
                                                                    )
                                                            }
                                                        }
                                                    } else {
                                                        // Primitive fields with names outside this list are
                                                        // dropped.
                                                        when (interactionItemKey) {
                                                            "id" -> interactionId =
                                                                interactionItemValue.asString
                                                            "name" -> interactionName =
                                                                interactionItemValue.asString
                                                            "myInteractionTypeId" -> interactionTypeId =
                                                                interactionItemValue.asString
                                                            "pluginClass" -> ipluginClass =
                                                                interactionItemValue.asString
                                                            "myPluginType" -> ipluginType =
                                                                interactionItemValue.asString
                                                            "position" -> ipositionId =
                                                                interactionItemValue.asString
                                                            "positionName" -> ipositionName =
                                                                interactionItemValue.asString
                                                            "dialogueId" -> idialogueId =
                                                                interactionItemValue.asString
                                                            "dialogueName" -> idialogueName =
                                                                interactionItemValue.asString
                                                            "defaultLocale" -> idefaultLocale =
                                                                interactionItemValue.asString
                                                        }
                                                    }
                                                }

                                                // Constructor arguments are positional, so this
                                                // order must match Interaction's parameter order.
                                                interactionsList.add(
                                                    Interaction(
                                                        interactionId,
                                                        interactionName,
                                                        interactionTypeId,
                                                        ipluginClass,
                                                        ipluginType,
                                                        ipositionId,
                                                        ipositionName,
                                                        idialogueId,
                                                        idialogueName,
                                                        idefaultLocale,
                                                        parameters
                                                    )
                                                )

                                            } else {
                                                // As with connections, a primitive item lands in
                                                // attributes under the outer key.
                                                attributes[key] = interactionItem.asString
                                            }
                                        }
                                    }
                                    "segments" -> {
                                        for (segmentItem in storeValue.asJsonArray.map { it }) {
                                            if (segmentItem !is JsonPrimitive) {

                                                val segmentType =
                                                    ElriFenResponseParser.parameterType

                                                var segId = ""
                                                var segName = ""
                                                // Only primitive id and name fields are read; nested
                                                // values are ignored.
                                                for ((segmentKey, segmentValue) in segmentItem.asJsonObject.entrySet()) {
                                                    if (segmentValue is JsonPrimitive) {
                                                        if (segmentKey == "id") {
                                                            segId = segmentValue.asString
                                                        } else if (segmentKey == "name") {
                                                            segName = segmentValue.asString
                                                        }
                                                    }
                                                }

                                                segmentsList.add(SharedUtils())
                                            } else {
                                                // As with the other arrays, a primitive item lands
                                                // in attributes under the outer key.
                                                attributes[key] = segmentItem.asString
                                            }
                                        }

                                    }
                                    "properties" -> {
                                        // Each property value is either an array, stored as a
                                        // string list, or an object, stored as an extra user
                                        // store; a primitive value throws on asJsonObject.
                                        for ((propertyKey, propertyValue) in storeValue.asJsonObject.entrySet()) {

                                            val propertyValues = ArrayList<String>()

                                            if (propertyValue is JsonArray) {
                                                for (userItem in propertyValue.asJsonArray.map { it }) {
                                                    // Elements are expected to be primitives so asString
                                                    // yields text, e.g. [1,"x"] gives ["1","x"].
                                                    propertyValues.add(userItem.asString)
                                                }
                                                // A property name seen again in a later store
                                                // replaces the earlier list.
                                                propertiesMap[propertyKey] = propertyValues
                                            } else {

                                                val userStoreMap = HashMap<String, String>()

                                                for ((userKey, userValue) in propertyValue.asJsonObject.entrySet()) {
                                                    userStoreMap[userKey] = userValue.asString
                                                }

                                                // Written into the same map as the nested stores, so
                                                // a property named like a top-level key can replace,
                                                // or be replaced by, that key's store depending on
                                                // which is written later.
                                                userStores[propertyKey] = userStoreMap
                                            }

                                        }
                                    }
                                }

                            } else {
                                // Numbers and booleans are kept as their string form, e.g. 42
                                // becomes "42".
                                userStoreMap[storeKey] = storeValue.asString
                            }

                        }
                        // Added even when empty, so an object holding only named arrays still gets
                        // an entry, e.g. {"p":{"segments":[]}} yields userStores["p"] = {}.
                        userStores[key] = userStoreMap

                    } else {
                        // Worked example:
                        // {"name":"a","p":{"city":"x","connections":[{"id":"c1"}]}} gives
                        // attributes {name=a}, userStores {p={city=x}} and one ConnectionKey with
                        // id c1 and no params.
                        attributes[key] = value.asString
                    }
                }

                // One response per array element, in array order, holding the six collections
                // built above.
                elriFenResponses.add(
                    ElriFenResponse(
                        attributes,
                        userStores,
                        propertiesMap,
                        interactionsList,
                        connectionsList,
                        segmentsList
                    )
                )
            }
        }

        // The declared type is Any, but the result is always an ArrayList of ElriFenResponse.
        return elriFenResponses
    }

}
