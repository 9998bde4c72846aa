package o

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class makeChildOrPlaceholder private constructor(
        retry: (() -> Unit)?
        ) : `ConstraintAnchor$Type`() {

    constructor() : this(null)

    override fun RemoteActionCompatParcelizer(
        holder: RecyclerView.ViewHolder,
        type: `SolverVariable$Type`
    ) {
        // The view is visible only for `SolverVariable$Type`.write and hidden for every other load
        // state.
        with(holder as getSharedElementSourceNames) {
            (RemoteActionCompatParcelizer as View).isVisible = type is `SolverVariable$Type`.write
        }
    }

    /**
     * Builds a new holder on every call.
     */
    override fun read(parent: ViewGroup, loadState: `SolverVariable$Type`): RecyclerView.ViewHolder =
        getSharedElementSourceNames(parent)
}
