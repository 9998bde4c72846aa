/*
 * Subclass whose protected no-argument constructor passes null and 0 to DrawerModalDrawer1.
 */
package o

class ScaffoldLocalFabPlacement1 protected constructor() : DrawerModalDrawer1(null, 0) {
}
