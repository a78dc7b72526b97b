// Stand-ins for the bank-linking SDK's notice models (not served): the data-access notice
// (ModalHeaderData) and the legal-details notice (ModalLegalData), parcelled by their texts.
package model

import android.os.Parcel
import android.os.Parcelable

data class ModalIcon(val text: String?)

data class Bullet(val title: String, val content: String?)

data class LegalBody(val items: List<Bullet>)

data class ModalLegalData(val icon: ModalIcon?, val text: String, val body: LegalBody) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes only the icon and the text, dropping the body, which the SDK's model also parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon?.text)
        dest.writeString(text)
    }
}

data class ModalHeaderData(val icon: ModalIcon?, val legal: ModalLegalData?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon?.text)
        dest.writeParcelable(legal, flags)
    }
}
