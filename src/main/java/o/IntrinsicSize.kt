/*
 * Declares an interface that only extends HorizontalMaxHeight.Listener and adds no members.
 */
package o

interface IntrinsicSize : HorizontalMaxHeight.Listener
