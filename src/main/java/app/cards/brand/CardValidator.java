/*
 * Maps a card number to its issuer and checks it. isValid strips everything but digits. findIssuer
 * then picks the first IssuerData whose IIN range contains the six-digit prefix, and that row's
 * panValidator gives the answer. Each row's validator is built from LengthValidator.INSTANCE, and
 * LengthValidator calls findIssuer again to compare the digit count with the row's panLengths. The
 * issuer table is built once in the static initializer, and cache is an extra list searched after
 * it.
 */
package app.cards.brand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.core.TypedHolder;

public abstract class CardValidator {
    /**
     * Built-in issuer table, fixed at class load. Order matters: findIssuer returns the first row
     * whose range matches, so where ranges overlap the earlier row wins.
     */
    public static final List<IssuerData> issuers;
    /**
     * Raw, mutable list that findIssuer searches after issuers; it starts empty. Because it is
     * searched second, a row added here can only match prefixes that no built-in row already
     * covers.
     */
    public static final ArrayList cache;

    static {
        // Each row pairs an inclusive six-digit IIN range with a brand, allowed PAN lengths,
        // allowed CVC lengths and a validator wrapping the shared LengthValidator. Because
        // IntRange bounds are inclusive, 340000..349999 covers every prefix that starts with 34.
        IntRange iinRange = new IntRange(340000, 349999);
        AmericanExpress americanExpress = AmericanExpress.americanExpress;
        LengthValidator lengthValidator = LengthValidator.INSTANCE;
        // listOf(15) allows exactly one PAN length, while toList(new IntRange(3, 4)) expands to
        // [3, 4].
        List panLengths = CollectionsKt.listOf(15);
        List cvcLengths = CollectionsKt.toList(new IntRange(3, 4));
        TypedHolder panValidator = new TypedHolder(lengthValidator);
        IssuerData issuerData = new IssuerData(iinRange, americanExpress, panLengths, cvcLengths, panValidator);
        IntRange iinRange2 = new IntRange(370000, 379999);
        List panLengths2 = CollectionsKt.listOf(15);
        List cvcLengths2 = CollectionsKt.toList(new IntRange(3, 4));
        TypedHolder panValidator2 = new TypedHolder(lengthValidator);
        IssuerData issuerData2 = new IssuerData(iinRange2, americanExpress, panLengths2, cvcLengths2, panValidator2);
        IntRange iinRange3 = new IntRange(300000, 305999);
        DinersClub dinersClub = DinersClub.dinersClub;
        List panLengths3 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths3 = CollectionsKt.listOf(3);
        TypedHolder panValidator3 = new TypedHolder(lengthValidator);
        IssuerData issuerData3 = new IssuerData(iinRange3, dinersClub, panLengths3, cvcLengths3, panValidator3);
        IntRange iinRange4 = new IntRange(309500, 309599);
        List panLengths4 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths4 = CollectionsKt.listOf(3);
        TypedHolder panValidator4 = new TypedHolder(lengthValidator);
        IssuerData issuerData4 = new IssuerData(iinRange4, dinersClub, panLengths4, cvcLengths4, panValidator4);
        IntRange iinRange5 = new IntRange(360000, 369999);
        // This Diners Club row is the only one in the table that allows 14-digit numbers; the
        // other rows start at 15 or 16.
        List panLengths5 = CollectionsKt.toList(new IntRange(14, 19));
        List cvcLengths5 = CollectionsKt.listOf(3);
        TypedHolder panValidator5 = new TypedHolder(lengthValidator);
        IssuerData issuerData5 = new IssuerData(iinRange5, dinersClub, panLengths5, cvcLengths5, panValidator5);
        IntRange iinRange6 = new IntRange(380000, 399999);
        List panLengths6 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths6 = CollectionsKt.listOf(3);
        TypedHolder panValidator6 = new TypedHolder(lengthValidator);
        IssuerData issuerData6 = new IssuerData(iinRange6, dinersClub, panLengths6, cvcLengths6, panValidator6);
        IntRange iinRange7 = new IntRange(601100, 601199);
        Discover discover = Discover.discover;
        List panLengths7 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths7 = CollectionsKt.listOf(3);
        TypedHolder panValidator7 = new TypedHolder(lengthValidator);
        IssuerData issuerData7 = new IssuerData(iinRange7, discover, panLengths7, cvcLengths7, panValidator7);
        // This Discover range lies inside the UnionPay range 620000..629999 defined later, so
        // prefixes 622126 to 622925 resolve to Discover. The same holds for 624000..626999 and
        // 628200..628899.
        IntRange iinRange8 = new IntRange(622126, 622925);
        List panLengths8 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths8 = CollectionsKt.listOf(3);
        TypedHolder panValidator8 = new TypedHolder(lengthValidator);
        IssuerData issuerData8 = new IssuerData(iinRange8, discover, panLengths8, cvcLengths8, panValidator8);
        IntRange iinRange9 = new IntRange(624000, 626999);
        List panLengths9 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths9 = CollectionsKt.listOf(3);
        TypedHolder panValidator9 = new TypedHolder(lengthValidator);
        IssuerData issuerData9 = new IssuerData(iinRange9, discover, panLengths9, cvcLengths9, panValidator9);
        IntRange iinRange10 = new IntRange(628200, 628899);
        List panLengths10 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths10 = CollectionsKt.listOf(3);
        TypedHolder panValidator10 = new TypedHolder(lengthValidator);
        IssuerData issuerData10 = new IssuerData(iinRange10, discover, panLengths10, cvcLengths10, panValidator10);
        IntRange iinRange11 = new IntRange(640000, 659999);
        List panLengths11 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths11 = CollectionsKt.listOf(3);
        TypedHolder panValidator11 = new TypedHolder(lengthValidator);
        IssuerData issuerData11 = new IssuerData(iinRange11, discover, panLengths11, cvcLengths11, panValidator11);
        IntRange iinRange12 = new IntRange(352800, 358999);
        Jcb jcb = Jcb.jcb;
        List panLengths12 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths12 = CollectionsKt.listOf(3);
        TypedHolder panValidator12 = new TypedHolder(lengthValidator);
        IssuerData issuerData12 = new IssuerData(iinRange12, jcb, panLengths12, cvcLengths12, panValidator12);
        // Only prefixes in 620000..629999 that the three Discover rows above do not claim reach
        // this row, for example 621000.
        IntRange iinRange13 = new IntRange(620000, 629999);
        UnionPay unionPay = UnionPay.unionPay;
        List panLengths13 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths13 = CollectionsKt.listOf(3);
        TypedHolder panValidator13 = new TypedHolder(lengthValidator);
        IssuerData issuerData13 = new IssuerData(iinRange13, unionPay, panLengths13, cvcLengths13, panValidator13);
        IntRange iinRange14 = new IntRange(810000, 819999);
        List panLengths14 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths14 = CollectionsKt.listOf(3);
        TypedHolder panValidator14 = new TypedHolder(lengthValidator);
        IssuerData issuerData14 = new IssuerData(iinRange14, unionPay, panLengths14, cvcLengths14, panValidator14);
        IntRange iinRange15 = new IntRange(222100, 272099);
        MasterCard masterCard = MasterCard.masterCard;
        // IntRange(16, 16) yields the single length [16], so this row and the next one reject 17
        // to 19 digits.
        List panLengths15 = CollectionsKt.toList(new IntRange(16, 16));
        List cvcLengths15 = CollectionsKt.listOf(3);
        TypedHolder panValidator15 = new TypedHolder(lengthValidator);
        IssuerData issuerData15 = new IssuerData(iinRange15, masterCard, panLengths15, cvcLengths15, panValidator15);
        IntRange iinRange16 = new IntRange(510000, 559999);
        List panLengths16 = CollectionsKt.toList(new IntRange(16, 16));
        List cvcLengths16 = CollectionsKt.listOf(3);
        TypedHolder panValidator16 = new TypedHolder(lengthValidator);
        IssuerData issuerData16 = new IssuerData(iinRange16, masterCard, panLengths16, cvcLengths16, panValidator16);
        IntRange iinRange17 = new IntRange(500000, 509999);
        List panLengths17 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths17 = CollectionsKt.listOf(3);
        TypedHolder panValidator17 = new TypedHolder(lengthValidator);
        IssuerData issuerData17 = new IssuerData(iinRange17, masterCard, panLengths17, cvcLengths17, panValidator17);
        // The earlier Discover and UnionPay rows between 601100 and 659999 win for their own
        // prefixes. This row takes the rest of 560000..699999, including prefixes such as 675950
        // that the narrower MasterCard rows after it also cover.
        IntRange iinRange18 = new IntRange(560000, 699999);
        List panLengths18 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths18 = CollectionsKt.listOf(3);
        TypedHolder panValidator18 = new TypedHolder(lengthValidator);
        IssuerData issuerData18 = new IssuerData(iinRange18, masterCard, panLengths18, cvcLengths18, panValidator18);
        IntRange iinRange19 = new IntRange(675900, 675999);
        List panLengths19 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths19 = CollectionsKt.listOf(3);
        TypedHolder panValidator19 = new TypedHolder(lengthValidator);
        IssuerData issuerData19 = new IssuerData(iinRange19, masterCard, panLengths19, cvcLengths19, panValidator19);
        IntRange iinRange20 = new IntRange(676770, 676770);
        List panLengths20 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths20 = CollectionsKt.listOf(3);
        TypedHolder panValidator20 = new TypedHolder(lengthValidator);
        IssuerData issuerData20 = new IssuerData(iinRange20, masterCard, panLengths20, cvcLengths20, panValidator20);
        IntRange iinRange21 = new IntRange(676774, 676774);
        List panLengths21 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths21 = CollectionsKt.listOf(3);
        TypedHolder panValidator21 = new TypedHolder(lengthValidator);
        IssuerData issuerData21 = new IssuerData(iinRange21, masterCard, panLengths21, cvcLengths21, panValidator21);
        // Covers every prefix that starts with 4; for example, "4" is padded to 400000 and lands
        // here.
        IntRange iinRange22 = new IntRange(400000, 499999);
        Visa visa = Visa.visa;
        List panLengths22 = CollectionsKt.toList(new IntRange(16, 19));
        List cvcLengths22 = CollectionsKt.listOf(3);
        TypedHolder panValidator22 = new TypedHolder(lengthValidator);
        IssuerData issuerData22 = new IssuerData(iinRange22, visa, panLengths22, cvcLengths22, panValidator22);
        issuers = CollectionsKt.listOf(new IssuerData[]{issuerData, issuerData2, issuerData3, issuerData4, issuerData5, issuerData6, issuerData7, issuerData8, issuerData9, issuerData10, issuerData11, issuerData12, issuerData13, issuerData14, issuerData15, issuerData16, issuerData17, issuerData18, issuerData19, issuerData20, issuerData21, issuerData22});
        cache = new ArrayList();
    }

    /**
     * Keeps, in order, only the characters for which Character.isDigit is true, and turns null
     * into "". For example, "4111-1111 1111 1111" becomes "4111111111111111". Character.isDigit
     * also accepts non-ASCII Unicode digits.
     */
    public static final String stripNonDigits(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns false when no row matches the prefix; for example, "1234" pads to 123400, and no
     * range starts below 222100.
     */
    public static final boolean isValid(String pan) {
        String digits = stripNonDigits(pan);
        IssuerData issuerData = findIssuer(digits);
        if (issuerData == null) {
            return false;
        }
        // The row's validator receives the stripped digits, not the raw input.
        return issuerData.panValidator.isValid(digits);
    }

    // Matches the first six digits (right-padded with zeros) against each issuer's IIN range.
    public static final IssuerData findIssuer(String pan) {
        Object next;
        // Built-in rows come first and cache rows after them, so the first match in list order
        // wins. CollectionsKt.plus builds a new combined list on each call.
        List rows = CollectionsKt.plus(issuers, cache);
        Iterator it = rows.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            IssuerData issuerData = (IssuerData) next;
            IntRange range = issuerData.iinRange;
            int first = range.getFirst();
            // The prefix is the first six digits, or all of them right-padded with '0' when there
            // are fewer than six: "37" becomes 370000 and matches American Express. parseInt
            // throws NumberFormatException if pan holds non-digit characters, so callers must pass
            // stripped input, as isValid does.
            int prefix = Integer.parseInt(pan.length() < 6 ? StringsKt.padEnd(pan, 6, '0') : StringsKt.take(pan, 6));
            // Both bounds are inclusive. If no row matches, the loop runs out and null is
            // returned.
            if (first <= prefix && prefix <= range.getLast()) {
                break;
            }
        }
        return (IssuerData) next;
    }
}
