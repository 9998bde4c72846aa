// Stand-in for the barcode library's UPC/EAN extension-support part (package-private in the served
// zxing core, so the copies can't reach it); written from the copies' one use (o/getMoveDuration.java
// constructs one and calls no members of it).
package o;

final class dispatchAnimationsFinished {
}
