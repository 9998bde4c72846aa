package o

/**
 * A supertype of appendDesc (and of setPaddingRelative's layout result). Written from appendDesc,
 * which only extends it: it declares no members yet.
 */
interface `ElevationOverlayKt$LocalAbsoluteElevation$1`
