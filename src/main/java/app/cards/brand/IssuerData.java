package app.cards.brand;

import hs.x_2;

import java.util.List;

import ky.g_2;

import t1.o_2;

import app.core.TypedHolder;

/**
 * One issuer table row: an IIN range, its brand, the accepted PAN and CVC lengths, and the check
 * run on matching numbers.
 */
public final class IssuerData {
    public final g_2 iinRange;
    public final List<Integer> panLengths;
    public final List<Integer> cvcLengths;
    public final PanValidator panValidator;
    public final CardBrand issuer;

    public IssuerData(g_2 iinRange, CardBrand issuer, List panLengths, List cvcLengths, TypedHolder panValidator) {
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
            if (x_2.g0(this.iinRange, issuerData.iinRange)
                    && x_2.g0(this.issuer, issuerData.issuer)
                    && x_2.g0(this.panLengths, issuerData.panLengths)
                    && x_2.g0(this.cvcLengths, issuerData.cvcLengths)
                    && x_2.g0(this.panValidator, issuerData.panValidator)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on iinRange, issuer and panValidator, so those fields must be
        // non-null.
        int rangeHash = this.iinRange.hashCode();
        // Combines the same five fields that equals compares, using multiplier 31 at each step.
        return this.panValidator.hashCode() + o_2.i(this.cvcLengths, o_2.i(this.panLengths, (this.issuer.hashCode() + (rangeHash * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "IssuerData(iinRange=" + this.iinRange + ", issuer=" + this.issuer + ", panLengths=" + this.panLengths + ", cvcLengths=" + this.cvcLengths + ", panValidator=" + this.panValidator + ")";
    }
}
