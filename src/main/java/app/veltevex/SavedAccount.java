/*
 * Describes one saved bank account as a parcelable value: two ids, the bank name, last4 and the
 * two texts the form shows for it. bankName and primaryButtonText must be non-null, while the
 * other four may be null. equals, hashCode, toString and writeToParcel all handle every field.
 */
package app.veltevex;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedAccount extends PaymentAccount {

    /**
     * Android finds this CREATOR field by name when unparceling, and it must read the strings back
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SavedAccount> CREATOR = new SavedAccountCreator(4);
    public final String bankName;
    public final String dordeVikSessionId;

    public final String intentId;
    public final String last4;
    public final String mandateText;
    public final String primaryButtonText;

    /**
     * The parameters come in the same order writeToParcel uses, which differs from the field
     * declaration order.
     */
    public SavedAccount(String dordeVikSessionId, String intentId, String bankName, String last4, String primaryButtonText, String mandateText) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        this.dordeVikSessionId = dordeVikSessionId;
        this.intentId = intentId;
        this.bankName = bankName;
        this.last4 = last4;
        this.primaryButtonText = primaryButtonText;
        this.mandateText = mandateText;
    }

    /**
     * May return null, since mandateText is not checked in the constructor.
     */
    @Override // app.veltevex.PaymentAccount
    public final String getMandateText() {
        return this.mandateText;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override // app.veltevex.PaymentAccount
    public final String getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedAccount)) {
            return false;
        }
        SavedAccount other = (SavedAccount) obj;
        // All six fields are compared with the null-safe Intrinsics.areEqual, and two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.dordeVikSessionId, other.dordeVikSessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intentId, other.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, other.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last4, other.last4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonText, other.primaryButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mandateText, other.mandateText)) {
            return false;
        }
        return true;
    }

    /**
     * Must stay consistent with equals. Nullable fields add 0 when null, with a multiply by 31
     * between each field.
     */
    @Override
    public final int hashCode() {
        String dordeVikSessionId = this.dordeVikSessionId;
        int hashCode = (dordeVikSessionId == null ? 0 : dordeVikSessionId.hashCode()) * 31;
        String intentId = this.intentId;
        int hashCode2 = (hashCode + (intentId == null ? 0 : intentId.hashCode())) * 31;
        // bankName and primaryButtonText skip the null guard because the constructor rejects null
        // for both. With the other four fields null, the result reduces to (bankName.hashCode() *
        // 961 + primaryButtonText.hashCode()) * 31.
        int hashCode3 = (hashCode2 + this.bankName.hashCode()) * 31;
        String last4 = this.last4;
        int hashCode4 = (hashCode3 + (last4 == null ? 0 : last4.hashCode())) * 31;
        int hashCode5 = (hashCode4 + this.primaryButtonText.hashCode()) * 31;
        String mandateText = this.mandateText;
        return hashCode5 + (mandateText != null ? mandateText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the six fields in constructor order.
        return new StringBuilder("SavedAccount(dordeVikSessionId=").append(this.dordeVikSessionId)
                .append(", intentId=").append(this.intentId).append(", bankName=").append(this.bankName).append(", last4=").append(this.last4)
                .append(", primaryButtonText=").append(this.primaryButtonText).append(", mandateText=").append(this.mandateText).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Throws if out is null, rather than failing at the first write.
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the six strings in constructor order. Parcel.writeString accepts null, so the
        // nullable fields round-trip as null.
        out.writeString(this.dordeVikSessionId);
        out.writeString(this.intentId);
        out.writeString(this.bankName);
        out.writeString(this.last4);
        out.writeString(this.primaryButtonText);
        out.writeString(this.mandateText);
    }
}
