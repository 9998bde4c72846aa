package o

/** compose foundation's Interaction under the name o/MutatorMutexMutate.kt uses. */
typealias getCameraInfo = androidx.compose.foundation.interaction.Interaction
