package o

import com.google.firebase.inject.Provider

/** Sets a provider into its slot. Written from its one caller, FossLicensesPresenter.LayoutRunnable. */
object clearNestedRecyclerViewIfNotNested {
    @JvmStatic
    fun RemoteActionCompatParcelizer(step: dispatchLayoutStep2, records: Provider<*>) = step.set(records)
}
