/*
 * Package-private subclass of createInstance that declares no members of its own.
 */
package o;

class indentObjectsWith extends createInstance {
}
