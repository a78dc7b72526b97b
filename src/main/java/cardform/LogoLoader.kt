/*
 * Fetches the configured logo URL over HTTP and decodes the response stream into the image view.
 * Any exception, including a null config or URL, hides the view instead.
 */
package cardform

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.helper.extensions.hide
import java.net.HttpURLConnection
import java.net.URL

class LogoLoader(private val fragment: CreditCardFragment, private val logoView: ImageView) {

    fun load() {

        try {
            val connection =
                URL(CreditCardFragment.configOf(fragment)?.logoUrl).openConnection() as HttpURLConnection

            connection.connect()
            // use closes the stream once decoding ends; an undecodable body yields a null bitmap,
            // which is set as is.
            logoView.setImageBitmap(connection.inputStream.use { BitmapFactory.decodeStream(it) })

        } catch (e: Exception) {
            logoView.hide()
        }

    }

}
