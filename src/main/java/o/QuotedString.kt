/*
 * Declares an abstract subclass of canOverrideAccessModifiers with no members.
 */
package o

abstract class QuotedString : canOverrideAccessModifiers()
