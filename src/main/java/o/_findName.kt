package o

/** A named analytics event; the app-start navigation event extends it. */
open class _findName(eventName: String) : _startNullToken(eventName)
