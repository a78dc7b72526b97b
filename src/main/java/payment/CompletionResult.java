/*
 * Immutable scan outcome holding a name, an expiry month and year, and an error string. equals
 * compares all four fields null-safely, and hashCode mixes the same four fields so equal objects
 * hash alike.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionResult {
    public final String expiryMonth;
    public final String expiryYear;
    public final String errorString;
    public final String name;

    /**
     * Parameters come in the order name, month, year, error, which differs from the order the
     * fields are declared in.
     */
    public CompletionResult(String name, String month, String year, String errorString) {
        this.name = name;
        this.expiryMonth = month;
        this.expiryYear = year;
        this.errorString = errorString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        // instanceof also rejects null.
        if (!(other instanceof CompletionResult)) return false;

        String thisName = this.name;
        String otherName = ((CompletionResult) other).name;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(thisName, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryMonth, ((CompletionResult) other).expiryMonth))
            return false;
        if (!Intrinsics.areEqual(this.expiryYear, ((CompletionResult) other).expiryYear))
            return false;
        if (!Intrinsics.areEqual(this.errorString, ((CompletionResult) other).errorString))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String thisName = this.name;
        // The fields fold as ((h(name)*31 + h(month))*31 + h(year))*31 + h(error), with null
        // counting as 0. For example, four null fields give 0.
        int hashName = (thisName == null ? 0 : thisName.hashCode()) * 31;

        String thisMonth = this.expiryMonth;
        int hashMonth = (hashName + (thisMonth == null ? 0 : thisMonth.hashCode())) * 31;

        String thisYear = this.expiryYear;
        int hashYear = (hashMonth + (thisYear == null ? 0 : thisYear.hashCode())) * 31;

        String thisError = this.errorString;
        return hashYear + (thisError != null ? thisError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is CompletionLoopResult.
        return new StringBuilder("CompletionLoopResult(name=").append(this.name)
                .append(", expiryMonth=").append(this.expiryMonth).append(", expiryYear=").append(this.expiryYear)
                .append(", errorString=").append(this.errorString).append(')').toString();
    }
}
