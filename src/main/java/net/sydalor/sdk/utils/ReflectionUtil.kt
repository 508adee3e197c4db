/*
 * Searches an object graph by reflection for strings that match the configured Nativo tag pattern.
 * findFields collects a class's instance fields up its superclass chain, and findValues reads
 * them, keeps the matches and recurses into held objects with their own fields. The visited set
 * passed down is shared by the whole walk.
 */
package net.sydalor.sdk.utils

import com.sydalor.core.CoreConfigService
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.regex.Pattern

/**
 * Looks through an object's fields for the HTML of a GAM creative when no WebView holds it.
 */
internal object ReflectionUtil {
    private const val MAX_VISITED = 500

    /**
     * The instance fields declared by the class and its superclasses.
     */
    fun findFields(clazz: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            current.declaredFields.filterTo(fields) { !Modifier.isStatic(it.modifiers) }
            current = current.superclass
        }
        return fields
    }

    /**
     * Strings holding the Nativo GAM tag, read from the given fields of target and, depth first, from
     * the fields of the objects they hold; visited keeps each object from being searched twice.
     */
    fun findValues(fields: List<Field>, target: Any, visited: HashSet<Any>): List<String> {
        val found = ArrayList<String>()
        // Stops once 500 objects have been searched, or when target was seen before; add both
        // records the object and reports the repeat, which breaks cycles.
        if (visited.size >= MAX_VISITED || !visited.add(target)) return found
        val tagPattern = Pattern.compile(CoreConfigService.config.gamParams.nativoTagRegex)
        for (field in fields) {
            val value = try {
                field.isAccessible = true
                field.get(target)
            } catch (e: Exception) {
                null
            } ?: continue
            if (value is CharSequence) {
                if (tagPattern.matcher(value).find()) found.add(value.toString())
            } else if (!value.javaClass.isPrimitive && !value.javaClass.isArray && !value.javaClass.name.startsWith("java.")) {
                found.addAll(findValues(findFields(value.javaClass), value, visited))
            }
        }
        return found
    }
}
