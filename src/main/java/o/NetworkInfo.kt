package o

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's own network address, which the app reports to its servers.
 */
object NetworkInfo {
    /** The first IPv4 address of an interface that is up and not the loopback, or "" when there is none. */
    @JvmStatic
    fun getIpAddress(): String {
        val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull().orEmpty()
        return interfaces.asSequence()
            .filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
            .flatMap { it.inetAddresses.toList().asSequence() }
            .firstOrNull { it is Inet4Address }
            ?.hostAddress.orEmpty()
    }

    /** The wlan0 interface's hardware address ("aa:bb:..."), or null when the device gives none. */
    @JvmStatic
    fun macAddress(): String? =
        runCatching { NetworkInterface.getByName("wlan0")?.hardwareAddress }.getOrNull()?.joinToString(":") { "%02x".format(it) }
}
