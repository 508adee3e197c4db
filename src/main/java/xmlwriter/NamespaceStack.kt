/*
 * Tracks the namespace declarations in force during XML writing as nested scopes: pushScope opens
 * one, addNamespace records a prefix and uri in it, and popScope discards what it added. Pairs sit
 * in one flat array, and scopeEnds holds, for each depth, how many are visible, so a scope is the
 * slice between the outer depth's end and its own. The namespaceContext view and the iterator read
 * this state directly, resolving newest first so inner declarations shadow outer ones.
 */
package xmlwriter

import javax.xml.XMLConstants
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import nl.adaptivity.xmlutil.IterableNamespaceContext
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.XmlUtilInternal

@OptIn(XmlUtilInternal::class)
internal class NamespaceStack : Iterable<Namespace> {
    // two entries for each namespace: the prefix followed by the uri
    private var pairs: Array<String?> = arrayOfNulls(10)
    /**
     * scopeEnds[d] counts namespaces, not array slots, visible at depth d; depth 0 starts at zero.
     */
    private var scopeEnds = IntArray(20)

    private var depth: Int = 0

    val namespaceContext: IterableNamespaceContext
        get() = _namespaceContext

    private fun getUriAt(i: Int): String = pairs[i * 2 + 1]!!
    private fun getPrefixAt(i: Int): String = pairs[i * 2]!!
    /**
     * When no declaration matches, only the empty, xml and xmlns prefixes resolve, to their fixed
     * uris; anything else gives null.
     */
    private fun getUriForPrefix(prefix: String): String? {
        // Search the namespace stack for the most recently added namespace with the given prefix
        for (i in namespaceCount - 1 downTo 0) {
            if (prefix == getPrefixAt(i)) {
                return getUriAt(i)
            }
        }
        when (prefix) {
            "", XMLConstants.NULL_NS_URI -> if (prefix.isEmpty()) return XMLConstants.NULL_NS_URI
            "xml" -> return XMLConstants.XML_NS_URI
            "xmlns" -> return XMLConstants.XMLNS_ATTRIBUTE_NS_URI
        }
        return null
    }

    private fun getPrefixForUri(namespaceUri: String): String? {
        when (namespaceUri) {
            "", XMLConstants.NULL_NS_URI -> {
                // the null namespace has the empty prefix unless a default namespace is declared
                for (i in 0 until namespaceCount) {
                    // Any declared default namespace, whatever its uri, leaves the null namespace
                    // with no prefix here.
                    if (getPrefixAt(i).isEmpty()) return null
                }
                return ""
            }
            XMLConstants.XML_NS_URI -> return "xml"
            XMLConstants.XMLNS_ATTRIBUTE_NS_URI -> return "xmlns"
        }
        // A match is skipped if a newer entry reuses its prefix: after ("a","u1") then ("a","u2"),
        // asking for u1 returns null.
        candidates@ for (j in namespaceCount - 1 downTo 0) {
            // Search the namespace stack for the most recently added prefix with the given namespace URI
            if (getUriAt(j).equals(namespaceUri)) {
                // search for any later duplicate prefix to check if the prefix is reused
                for (later in j + 1 until namespaceCount) {
                    if (getPrefixAt(j) == getPrefixAt(later)) {
                        continue@candidates
                    }
                }
                return getPrefixAt(j)
            }
        }

        return null
    }

    /**
     * Applies the same shadowing rule but yields every surviving prefix, newest first.
     */
    private fun getPrefixesForUri(namespaceUri: String): Sequence<String> {
        return (namespaceCount - 1 downTo 0)
            .asSequence()
            .filter { i ->
                getUriAt(i) == namespaceUri &&
                    (i + 1 until namespaceCount).all { j -> getPrefixAt(i) != getPrefixAt(j) }
            }
            .map(::getPrefixAt)
    }

    private val _namespaceContext: IterableNamespaceContext = object : IterableNamespaceContext {
        override fun iterator(): Iterator<Namespace> = this@NamespaceStack.iterator()

        override fun freeze(): SimpleNamespaceContext {
            // Copies the visible namespaces, in stack order.
            return SimpleNamespaceContext(this@NamespaceStack as Iterable<Namespace>)
        }

        @Suppress("OverridingDeprecatedMember", "DEPRECATION")
        override fun getNamespaceURI(prefix: String) = getUriForPrefix(prefix)

        @Suppress("OverridingDeprecatedMember", "DEPRECATION")
        override fun getPrefix(namespaceURI: String) = getPrefixForUri(namespaceURI)

        override fun getPrefixes(namespaceURI: String) = getPrefixesForUri(namespaceURI).iterator()

    }

    private val namespaceCount: Int
        get() = scopeEnds[depth]

    /**
     * Starts the new scope empty by copying the outer end, keeping outer namespaces visible;
     * scopeEnds doubles when full.
     */
    fun pushScope() {
        ++depth
        if (depth >= scopeEnds.size) {
            scopeEnds = scopeEnds.copyOf(scopeEnds.size * 2)
        }
        scopeEnds[depth] = if (depth == 0) 0 else scopeEnds[depth - 1]
    }

    fun addNamespace(prefix: String?, uri: String?) {
        // reuse the same namespace if already in current scope
        val start = if (depth >= 1) scopeEnds[depth - 1] else 0
        val endIndex = scopeEnds[depth]
        for (i in start until endIndex) {
            // if prefix and uri are already in this scope, don't add them again
            when {
                // The same prefix with a different uri is appended, and being newer it wins
                // lookups.
                getPrefixAt(i) != prefix -> continue
                getUriAt(i) == uri -> return
            }
        }

        // Each namespace takes two slots; the sixth pair needs slots 10 and 11, so the initial 10
        // doubles to 20.
        val slot = scopeEnds[depth] * 2
        if (slot + 1 >= pairs.size) {
            pairs = pairs.copyOf(pairs.size * 2)
        }

        // Nulls become empty strings, keeping the !! reads in getPrefixAt and getUriAt valid.
        pairs[slot] = prefix ?: ""
        pairs[slot + 1] = uri ?: ""
        ++scopeEnds[depth]
    }

    fun popScope() {
        // Nulls only this scope's slice, then returns to the outer depth, whose count was never
        // changed.
        val removeFrom: Int = if (depth == 0) 0 else scopeEnds[depth - 1]
        for (i in removeFrom until scopeEnds[depth]) {
            pairs[i * 2] = null
            pairs[i * 2 + 1] = null
        }
        scopeEnds[depth] = 0
        --depth
    }

    override fun iterator(): Iterator<Namespace> = NamespaceIterator()

    /**
     * Yields every visible pair from the outermost, shadowed ones included; hasNext re-reads the
     * bound each time.
     */
    private inner class NamespaceIterator : MutableIterator<Namespace> {
        var position: Int = 0

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        override fun hasNext(): Boolean {
            return position < scopeEnds[this@NamespaceStack.depth]
        }

        override fun next(): Namespace {
            val prefix = getPrefixAt(position)
            val uri = getUriAt(position)
            val result = XmlEvent.NamespaceImpl(prefix, uri)
            ++position
            return result
        }
    }

}
