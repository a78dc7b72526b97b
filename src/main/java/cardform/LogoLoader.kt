package cardform

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.payment.paymentsdk.creditcard.view.d_2
import com.payment.paymentsdk.helper.extensions.d
import java.net.HttpURLConnection
import java.net.URL

class LogoLoader(private val fragment: d_2, private val logoView: ImageView) {

    fun load() {

        // A null or malformed logo URL, or any connection error, ends in the catch fallback below.
        try {
            val bmp =
                URL(d_2.d(fragment)?.logoUrl).openConnection() as HttpURLConnection

            bmp.connect()
            logoView.setImageBitmap(bmp.inputStream.use { BitmapFactory.decodeStream(it) })

        } catch (e: Exception) {
            logoView.d()
        }

    }

}
