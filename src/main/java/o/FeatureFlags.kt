package o

/** App-wide switches: blocks pages place half-width blocks side by side in two columns. */
object FeatureFlags {
    val isMultiColumn = true
}
