package o

/** A supertype of appendDesc and CardView. Written from appendDesc, which only extends it. */
interface `access$101`
