package o

/** Analytics event: a session was handed to the device calendar (the nativecalendar function). */
class _finishNumberLeadingNegZeroes : _startNullToken("native_calendar")
