/*
 * Declares an abstract base that joins _throwSubtypeNameNotAllowed with getDateFormat and adds
 * nothing.
 */
package o

abstract class canOverrideAccessModifiers: _throwSubtypeNameNotAllowed(), getDateFormat
{

}
