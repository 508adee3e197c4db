/*
 * Collects unrelated helpers in one class. The companion holds static utilities for offset
 * mapping, argument checks, view and theme lookup, and filter merging. It also covers object
 * descriptions, category mapping between remote, entity and model forms, and a non-recursive node
 * traversal. Instances implement four interfaces at once, and each override stands alone; only
 * getSettingValue reads index. The category mappers recurse through subCategories, so a whole tree
 * converts in one call.
 */
package app.util5

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import app.category.Category2
import clock.Clock
import com.bravevan.cache.database.entities.CategoryEntity
import com.bravevan.networkcore.remote.response.category.RemoteCategory
import com.google.android.gms.internal.measurement.h5_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.JsonObject
import components.ComponentContainer
import components.ComponentProvider
import exceptions.SerializationException
import filters.Filter
import jsonutil.toJsonElement
import app.measurement2.ServiceRegistry
import measurement.SettingSupplier
import org.jsoup.nodes.Node
import serializer.Serializer
import traversal.NodeVisitor
import user.UserInfo

class ViewBindings(val index: Int) : ComponentProvider, Clock, Serializer, SettingSupplier {

    companion object{
        const val ZERO_MODE = 0

        // Maps an offset relative to the range [start, end); the reversed flag mirrors the range.
        fun adjustOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
            // An empty or inverted range returns end - start (zero or negative) when not reversed,
            // and 0 when reversed.
            if (start >= end) {
                return if (reversed) 0 else end - start
            }
            // For start 2 and end 5, not reversed, offset 4 gives 2 and offset 1 gives 1 through
            // the final return. Reversed on the same range, offset 1 gives 1 and offset 4 gives 2.
            val firstCase = if (!reversed) start <= offset else end - start > offset
            if (firstCase) {
                if (!reversed) return offset - start
            } else {
                val secondCase = if (reversed) start > offset else end - start <= offset
                if (secondCase) {
                    // For start 5, end 7, offset 3, not reversed: the offset is below start but
                    // not below the length 2, so the result is 0.
                    return if (!reversed) 0 else end - start
                }
                if (reversed) return offset - start
            }
            return offset
        }

        fun requireCondition(value: String, condition: Boolean) = require(condition) { value }

        fun requireNonNull(value: Any?, message: kotlin.String): Unit = if (value == null) throw NullPointerException(message) else Unit

        fun requireNonNegative(value: Int): Unit = if (value < 0) throw IllegalArgumentException() else Unit

        fun findDescendantView(view: View, resId: Int): View? {
            // Only children are searched, never view itself. Each child's findViewById also
            // matches the child, and the first hit in child order wins.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val it = view.getChildAt(i).findViewById<View>(resId)
                    if (it != null) return it
                }
            }
            return null
        }

        fun resolveThemeColor(context: Context, @AttrRes color: Int): Int {
            val typedValue = TypedValue()
            val wasResolved = context.theme.resolveAttribute(color, typedValue, true)
            // Returns 0 when the attribute is absent from the theme. A resource reference is
            // loaded as a color with the theme; otherwise the resolved data already holds the
            // color.
            return when {
                !wasResolved -> 0
                typedValue.resourceId != 0 -> context.resources.getColor(typedValue.resourceId, context.theme)
                else -> typedValue.data
            }
        }

        fun mergeFilters(filter: Filter?, cat: kotlin.Array<kotlin.String>?, map2: Map<String, Filter?>): Filter? {
            // With no filter, one name returns the mapped filter itself, and several names are
            // merged into a new Filter. With a filter, the names are merged into it and that same
            // object is returned. Names absent from map2 pass null to merge, and empty names yield
            // null or the filter unchanged.
            return when {
                filter == null -> {
                    if (cat == null)
                        null
                    else if (cat.size == 1)
                        map2[cat[0]]
                    else if (cat.size > 1) {
                        val merged = Filter()
                        for (value in cat)
                            merged.merge(map2[value])
                        merged
                    }
                    else null
                }
                cat == null ->
                    filter
                cat.size == 1 ->{
                    filter.merge(map2[cat[0]])
                    filter
                }
                cat.size > 1 -> {
                    for (value in cat)
                        filter.merge(map2[value])
                    filter
                }
                else -> filter
            }
        }

        fun describeObject(instance: Any): String = buildString {
            instance.run {
                val cls = this.javaClass
                // Anonymous classes have an empty simple name, so their full name is used instead.
                val name = if (cls.isAnonymousClass) cls.name else cls.simpleName
                append(name)
                append("@")
                // The identity hash is printed in hex, zero-padded to at least seven digits; for
                // example, 255 becomes 00000ff.
                append(String.format("%07x", (arrayOf(System.identityHashCode(this)))[0]))
            }
        }

        fun throwUnknownField(index: Int) {
            throw SerializationException("An unknown field for index $index")
        }

        /**
         * name fills both name and displayName, and url becomes imageUrl.
         */
        fun CategoryEntity.toModel():Category2 {
            return Category2(
                id = id,
                name = name,
                enabled = enabled,
                subCategories = subCategories.map { it.toModel() },
                parentId = parentId,
                displayName = name,
                imageUrl = url
            )
        }

        fun RemoteCategory.toEntity(parentId: String?):CategoryEntity {
            return CategoryEntity(
                id = id,
                name = this.name ?: displayName ?: "",
                enabled = navigation?.enabled?:false,
                subCategories = subCategories.map { it.toEntity(this.id) },
                parentId = parentId,
                url = url
            )
        }

        /**
         * Walks the tree depth-first without recursion, calling head when a node is entered and
         * tail when it is left, with depth 0 at root. For root A with children B and C, the calls
         * are head A, head B, tail B, head C, tail C, tail A.
         */
        fun traverseTree(visitor: NodeVisitor, root: Node) {
            var node: Node? = root
            var depth = 0
            do {
                node?.let {
                    visitor.head(it, depth)
                    if (it.childNodeSize() > 0) {
                        node = it.childNodes()[0]
                        depth++
                    } else {
                        var node1 = it
                        while (node1.nextSibling() == null && depth > 0) {
                            visitor.tail(node1, depth)
                            node1 = node1.parentNode()!!
                            depth--
                        }
                        visitor.tail(node1, depth)
                        // Reaching root again ends the walk, so root's own siblings are never
                        // visited.
                        if (node1 === root) {
                            return
                        }
                        node = node1.nextSibling()
                    }
                }
            } while (node != null)
        }
    }




        override fun elapsedMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun toJson(p1: Any?): String {
        return buildString {
            val json = JsonObject()
            // p1 must be a UserInfo, or the cast throws.
            p1 as UserInfo
            p1.id?.let { json.addProperty("id", it) }
            p1.name?.let { json.addProperty("name", it) }
            p1.email?.let { json.addProperty("email", it) }
            p1.additionalProperties.forEach {
                // An additional property is added only when its key fails the contains check
                // against reservedProperties.
                if (it.key.contains(UserInfo.reservedProperties) == false) {
                    json.add(it.key, it.value.toJsonElement())
                }
            }
            append(json.asJsonObject.toString())
        }
    }

    override fun createComponent(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun getSettingValue(): Any {
        return ServiceRegistry.services.let {
            // 16 and 17 each read their own value, and any other index reads the default one;
            // every result is converted to Int.
            when(index){
                16->{
                    (h5_2.b.get().j0()).toInt()
                }
                17->{
                    h5_2.b.get().I0().toInt()
                }
                else->{
                    h5_2.b.get().Z().toInt()
                }
            }
        }
    }

}
