/*
 * Contracts for a PIN code page. The View shows question, open-email, resend and invalid-code
 * texts, switches between the PIN and invalid-code layouts, clears the fields after a delay and
 * runs a resend countdown. Presenter receives resend, open-email, back and PIN-change events, bind
 * attaches a presenter, and PinPresenter lists the steps of a PIN page presenter.
 */
package o

interface PinCodeContract {

  interface View : _constructError.write {
    fun displayQuestionText(question: String)

    fun displayOpenEmailText(open: String)

    fun displayResendText(resend: String)

    fun displayInvalidCodeText(invalidMessage: String)

    fun showInvalidCodeLayout()

    fun showPinLayout()

    fun clearPinFields(millisBeforeExecution: Long)

    fun openEmailApp()

    fun hideResendText()

    fun startResendCountDown(label: String, countDownStartSecond: Int)

    fun showResendText()
  }

  interface Presenter : _constructError.RemoteActionCompatParcelizer {

    fun onResendClicked()

    fun onOpenEmailClicked()

    fun onBackClicked()

    fun onPinCodeChanged(pinCode: CharSequence)
  }

  fun bind(listener: Presenter)

  // login: what the e-mail PIN page's presenter (o.EmailLoginPresenter) is told
  interface PinPresenter {
    fun readArguments()
    fun showContent()
    fun onResend()
    fun onOpenEmail()
    fun onRequestFailed()
    fun onRequestError()
    fun onPinEntered(digits: CharSequence)
    fun refreshResendText()
  }
}
