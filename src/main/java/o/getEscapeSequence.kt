package o

/** The event repository under the name the data-layer helpers use. */
typealias getEscapeSequence = EventRepository
