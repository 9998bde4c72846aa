/*
 * Keeps one shared instance each of the activation, password and account data models. Each
 * instance is created by a lazy delegate on its first request, and every later call returns that
 * same object.
 */
package o

import com.prirero.android.activation.account.AccountDataModel
import com.prirero.android.activation.account.AccountDataSource
import com.prirero.android.activation.account.AccountNetworkDataSource
import com.prirero.android.activation.data.ActivationDataModel
import com.prirero.android.activation.data.PasswordDataModel
import com.prirero.android.activation.data.PasswordNetworkDataSource

/**
 * Lazily created data models used by the activation flow.
 */
object hexToChar {

    /**
     * Built from the result of writePOJO() the first time it is needed.
     */
    private val activationDataModel: ActivationDataModel by lazy {
        ActivationDataModel(writePOJO())
    }

    private val passwordDataModel: PasswordDataModel<PasswordNetworkDataSource> by lazy {
        PasswordDataModel(PasswordNetworkDataSource())
    }

    private val accountDataModel: AccountDataModel<AccountNetworkDataSource> by lazy {
        AccountDataModel(AccountNetworkDataSource())
    }

    @JvmStatic
    fun RemoteActionCompatParcelizer(): ActivationDataModel = activationDataModel

    /**
     * The out projection exposes the model's source only as a PasswordNetworkDataSource to read,
     * so callers cannot pass a source of their own into it.
     */
    @JvmStatic
    fun AudioAttributesCompatParcelizer(): PasswordDataModel<out PasswordNetworkDataSource> = passwordDataModel

    /**
     * Callers see the data source only as an AccountDataSource, not as the network-backed type.
     */
    @JvmStatic
    fun read(): AccountDataModel<out AccountDataSource> = accountDataModel
}
