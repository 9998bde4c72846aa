package o

import com.google.accompanist.swiperefresh.SwipeRefreshState

/** accompanist swipe-refresh's SwipeRefreshState under the name o/_outputSmallestI.kt uses (its indicator's state). */
typealias `Multicaster$flow$1$invokeSuspend$$inlined$transform$1$1$1` = SwipeRefreshState
