package com.prirero.android.lock.event.set

import com.prirero.android.lock.data.LockFieldType

/** The set-event-lock screen as its presenter (o.toBigDecimalRec) drives it. */
interface SetLockView {
    fun hideView()
    fun showError(type: LockFieldType, message: String)
    fun clearErrors()
    fun showToastMessage(message: String)
}

/** The presenter as SetLockFragment calls it, with the secret as entered twice. */
interface SetLockPresenter {
    fun onSubmit(password: String, passwordConfirm: String)
}
