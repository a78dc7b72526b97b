/*
 * Injection factory whose get result depends on branch: 0 picks between two np.d_2 values by a
 * Boolean, 1 yields an f_2 authenticator, others return the provider's e_2.
 */
package app.stripe

import gt.e_2
import kv.InstanceFactory
import kv.h_2
import app.config.ConfigModule
import javax.inject.Provider
import zs.f_2
import zs.o_2

class ProviderFactory(
    private val module: Any,
    provider: h_2,
    private val branch: Int
) : InstanceFactory {
    private val provider: Provider<Any?> = provider

    override fun get(): Any {
        return when (branch) {
            0 -> {
                // true selects np.d_2.a, false np.d_2.b; a non-Boolean or null value throws.
                if (provider.get() as Boolean) {
                    np.d_2.a
                } else {
                    np.d_2.b
                }
            }

            1 -> {
                // The provider is read before the reflection attempt, even when the WeChat Pay
                // instance is then used.
                val receiver = provider.get() as o_2
                // Falls back to the given authenticator when the WeChat Pay one cannot be created.
                runCatching {
                    Class
                        .forName("com.stripe.android.payments.wechatpay.WeChatPayAuthenticator")
                        .getConstructor(*emptyArray<Class<*>>())
                        .newInstance() as f_2
                }.getOrDefault(receiver) as f_2
            }

            else -> {
                provider.get() as e_2
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(module: ConfigModule, provider: h_2) = ProviderFactory(module, provider, 0)
    }
}
