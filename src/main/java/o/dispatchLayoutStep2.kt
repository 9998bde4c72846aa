package o

import com.google.firebase.inject.Provider

/**
 * A slot that a provider is set into once it is available. Written from its one user,
 * FossLicensesPresenter.LayoutRunnable (through clearNestedRecyclerViewIfNotNested).
 */
interface dispatchLayoutStep2 {
    fun set(provider: Provider<*>)
}
