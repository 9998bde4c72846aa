// Stand-in for the PDF SDK's font entry (the SDK isn't served), written from the copies' calls:
// o/maySerializeAsObject.java only lists and passes it, so it declares no members.
package o;

public final class getValueNulls {
}
