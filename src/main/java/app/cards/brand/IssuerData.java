/*
 * Holds one row of CardValidator's issuer table: an inclusive IIN range, the brand, the allowed
 * PAN and CVC lengths, and the validator for that range. All fields are final and set only in the
 * constructor, whose parameter order puts the brand second. equals, hashCode and toString all
 * cover the same five fields.
 */
package app.cards.brand;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import app.core.TypedHolder;

public final class IssuerData {
    public final IntRange iinRange;
    public final List<Integer> panLengths;
    public final List<Integer> cvcLengths;
    public final PanValidator panValidator;
    public final CardBrand issuer;

    public IssuerData(IntRange iinRange, CardBrand issuer, List panLengths, List cvcLengths, TypedHolder panValidator) {
        this.iinRange = iinRange;
        this.issuer = issuer;
        this.panLengths = panLengths;
        this.cvcLengths = cvcLengths;
        this.panValidator = panValidator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IssuerData) {
            IssuerData issuerData = (IssuerData) obj;
            if (Intrinsics.areEqual(this.iinRange, issuerData.iinRange)
                    && Intrinsics.areEqual(this.issuer, issuerData.issuer)
                    && Intrinsics.areEqual(this.panLengths, issuerData.panLengths)
                    && Intrinsics.areEqual(this.cvcLengths, issuerData.cvcLengths)
                    && Intrinsics.areEqual(this.panValidator, issuerData.panValidator)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields with multiplier 31 in the order iinRange, issuer, panLengths, cvcLengths,
     * panValidator, which equals ((((r*31+i)*31+p)*31+c)*31+v). CardBrand and its subclasses here
     * override neither equals nor hashCode, so two rows match only when they share the same brand
     * instance.
     */
    @Override
    public final int hashCode() {
        int rangeHash = this.iinRange.hashCode();
        return this.panValidator.hashCode() + (((this.issuer.hashCode() + (rangeHash * 31)) * 31 + this.panLengths.hashCode()) * 31 + this.cvcLengths.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "IssuerData(iinRange=" + this.iinRange + ", issuer=" + this.issuer + ", panLengths=" + this.panLengths + ", cvcLengths=" + this.cvcLengths + ", panValidator=" + this.panValidator + ")";
    }
}
