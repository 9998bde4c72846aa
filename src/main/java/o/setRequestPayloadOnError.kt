package o

/** Written from its caller (JsonParser.NumberType): told when a reload's delay is over. */
interface setRequestPayloadOnError {
    fun onDelayFinished()
}
