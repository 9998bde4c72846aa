package o

/** Compose's Composer under the name the compiled lambdas use. */
typealias `ClickableKt$clickable$4$gesture$1$2` = androidx.compose.runtime.Composer
