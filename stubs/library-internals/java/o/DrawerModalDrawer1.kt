// Stand-in for the compose-material drawer lambda base that o/ScaffoldLocalFabPlacement1.kt extends, written from its
// one use (a protected constructor passing null and 0); nothing calls any member of it.
package o

open class DrawerModalDrawer1(val receiver: Any?, val flags: Int)
