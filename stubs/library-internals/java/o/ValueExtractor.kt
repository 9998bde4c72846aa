// Stand-ins for two library types the build doesn't serve, as the o/ copies name them; written from the copies' uses
// (o/getDefaultPropertyFormat.kt extends the interface and takes the class), which call no members of them.
package o

interface ValueExtractor

class ContextualType
