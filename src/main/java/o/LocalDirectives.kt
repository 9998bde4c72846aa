package o

import androidx.compose.runtime.staticCompositionLocalOf
import com.fasterxml.jackson.databind.JsonNode

/** The nav theme directives that the spot-man menu provides to its rows (written from its callers). */
val LocalDirectives = staticCompositionLocalOf<JsonNode?> { null }
