/*
 * Declares an empty abstract base class with no members or state.
 */
package xmlwriter

abstract class AbstractXmlBase
