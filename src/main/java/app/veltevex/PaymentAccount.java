/*
 * Base for account choices that supply mandate and primary button texts. The base getters report
 * disabled and a null request code unless a subclass overrides them.
 */
package app.veltevex;

import android.os.Parcelable;

public abstract class PaymentAccount implements Parcelable {
    public final boolean enabled;
    public final Integer requestCode = null;

    public abstract String getMandateText();

    public abstract String getPrimaryButtonText();

    public PaymentAccount() {
        this.enabled = false;
    }

    public Integer getRequestCode() {
        return this.requestCode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
