/*
 * Exposes an activation flow as LiveData. Reading activateWithPublicApp for the first time builds
 * a chain that loads activation info online or offline. When the load succeeds and the data model
 * allows it, the chain then activates through the public app. Outcomes are written into one shared
 * MutableLiveData<ActivationState>, and on success the received code is also written into
 * activationCode. The companion helpers take the view model explicitly and reach its lazy fields,
 * so every branch reads and writes the same instances.
 */
package com.prirero.android.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.prirero.android.activation.data.ActivationDataModel
import com.prirero.android.models.result.NetworkResult
import o.InputCoercionException
import timber.log.Timber
import o.hexToChar

class ActivationViewModel : ViewModel() {
    /**
     * Lazy, so the chain is built once, on the first read. It is built only after construction has
     * finished, when activationDataModel, which is declared later, is already initialized.
     */
    val activateWithPublicApp: Lazy<LiveData<ActivationState>> = lazy { loadPlaceholder(this) }

    private val activationCodeState: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData()
    }
    /**
     * Forces activationCodeState at construction, so this LiveData is the same instance that
     * activationCodeOf writes. activationCodeState has to be declared above this line, or it would
     * still be uninitialized here.
     */
    val activationCode: LiveData<String> = activationCodeState.value

    private val activationDataModel: Lazy<ActivationDataModel> = lazy {
        // The data model is created on first use from hexToChar.RemoteActionCompatParcelizer() and
        // is shared by every helper below.
        hexToChar.RemoteActionCompatParcelizer()
    }

    private val publicAppActivationState: Lazy<MutableLiveData<ActivationState>> = lazy {
        MutableLiveData()
    }

    companion object {

        private fun activateViaPublicAppLive(myActivationViewModel: ActivationViewModel) =
            myActivationViewModel.activationDataModel.value.activateViaPublicApp()

        private fun activationCodeOf(myActivationViewModel: ActivationViewModel): MutableLiveData<String> =
            myActivationViewModel.activationCodeState.value

        private fun canActivateWithPublicApp(myActivationViewModel: ActivationViewModel): Lazy<Boolean> =
            myActivationViewModel.activationDataModel.value.canActivateWithPublicApp

        // Loads the activation info and, if possible, activates through the public app.
        private fun loadPlaceholder(myActivationViewModel: ActivationViewModel): LiveData<ActivationState> {
            // This Boolean, from InputCoercionException.AudioAttributesCompatParcelizer(), chooses
            // between online and offline loading. It is read only once, when the chain is built,
            // so later changes don't switch the source.
            val online = InputCoercionException.AudioAttributesCompatParcelizer()
            val activationInfo = if (online) {
                myActivationViewModel.activationDataModel.value.loadActivationInfoOnline()
            } else {
                myActivationViewModel.activationDataModel.value.loadActivationInfoOffline()
            }
            // Each branch returns the same publicAppActivationState instance. switchMap keeps an
            // unchanged source subscribed, so the value set just before the return reaches
            // observers through it.
            return Transformations.switchMap(activationInfo) { networkResult ->
                when (networkResult) {
                    is NetworkResult.Success -> {
                        // canActivateWithPublicApp is a Lazy<Boolean>, and its value is computed
                        // on the first read only.
                        if (canActivateWithPublicApp(myActivationViewModel).value) {
                            Transformations.switchMap(activateViaPublicAppLive(myActivationViewModel)) { publicAppResult ->
                                when (publicAppResult) {
                                    is NetworkResult.Success -> {
                                        // The code is set before the state. setValue notifies
                                        // active observers synchronously, so the code is already
                                        // set when ACTIVATE is observed.
                                        activationCodeOf(myActivationViewModel).value = publicAppResult.data
                                        publicAppActivationStateOf(myActivationViewModel).value = ActivationState.ACTIVATE
                                        publicAppActivationStateOf(myActivationViewModel)
                                    }
                                    is NetworkResult.Error -> {
                                        publicAppActivationStateOf(myActivationViewModel).value = ActivationState.FAILED
                                        Timber.e(publicAppResult.exception)
                                        publicAppActivationStateOf(myActivationViewModel)
                                    }
                                    is NetworkResult.Loading -> {
                                        Timber.d("loading activation code...")
                                        publicAppActivationStateOf(myActivationViewModel)
                                    }
                                }
                            }
                        } else {
                            // When public-app activation isn't possible, the flow reports FAILED
                            // without calling activateViaPublicApp.
                            publicAppActivationStateOf(myActivationViewModel).value =
                                ActivationState.FAILED
                            publicAppActivationStateOf(myActivationViewModel)
                        }
                    }
                    is NetworkResult.Error -> {
                        publicAppActivationStateOf(myActivationViewModel).value = ActivationState.FAILED
                        Timber.e(networkResult.exception)
                        publicAppActivationStateOf(myActivationViewModel)
                    }
                    is NetworkResult.Loading -> {
                        Timber.d("loading activation info...")
                        publicAppActivationStateOf(myActivationViewModel)
                    }
                }
            }
        }

        private fun publicAppActivationStateOf(myActivationViewModel: ActivationViewModel): MutableLiveData<ActivationState> =
            myActivationViewModel.publicAppActivationState.value
    }


    /**
     * The flow above sets ACTIVATE on a successful public-app activation and FAILED on any error
     * or refusal.
     */
    enum class ActivationState {
        ACTIVATE,
        ALREADY_ACTIVATED,
        FAILED
    }
}
