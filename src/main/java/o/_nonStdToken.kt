/*
 * Subclasses `_startNullToken`, passing null to its constructor, and adds no members of its own.
 */
package o

class `_nonStdToken` protected constructor() : `_startNullToken`(null)
