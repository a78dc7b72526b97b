package app.cards.brand;

import gj.d0_2;

import hs.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k0.t1_2;

import ky.g_2;

import ny.q_2;
import ny.r_2;

import sx.p_2;

import app.core.TypedHolder;

/**
 * Holds the static issuer table and finds a card number's issuer from its six-digit prefix.
 */
public abstract class CardValidator {
    public static final List<IssuerData> issuers;
    public static final ArrayList cache;

    static {
        new g_2(3, 4, 1);
        // Ranges bound six-digit prefixes and include both ends, so 340000..349999 covers every
        // number that starts with 34.
        g_2 iinRange = new g_2(340000, 349999, 1);
        AmericanExpress americanExpress = AmericanExpress.americanExpress;
        LengthValidator lengthValidator = LengthValidator.INSTANCE;
        List panLengths = d0_2.z0(15);
        List cvcLengths = t1_2.r(3, 4, 1);
        TypedHolder typedHolder = new TypedHolder(lengthValidator);
        IssuerData issuerData = new IssuerData(iinRange, americanExpress, panLengths, cvcLengths, typedHolder);
        g_2 iinRange2 = new g_2(370000, 379999, 1);
        List panLengths2 = d0_2.z0(15);
        List cvcLengths2 = t1_2.r(3, 4, 1);
        TypedHolder typedHolder2 = new TypedHolder(lengthValidator);
        IssuerData issuerData2 = new IssuerData(iinRange2, americanExpress, panLengths2, cvcLengths2, typedHolder2);
        g_2 iinRange3 = new g_2(300000, 305999, 1);
        DinersClub dinersClub = DinersClub.dinersClub;
        List panLengths3 = t1_2.r(16, 19, 1);
        List cvcLengths3 = d0_2.z0(3);
        TypedHolder typedHolder3 = new TypedHolder(lengthValidator);
        IssuerData issuerData3 = new IssuerData(iinRange3, dinersClub, panLengths3, cvcLengths3, typedHolder3);
        g_2 iinRange4 = new g_2(309500, 309599, 1);
        List panLengths4 = t1_2.r(16, 19, 1);
        List cvcLengths4 = d0_2.z0(3);
        TypedHolder typedHolder4 = new TypedHolder(lengthValidator);
        IssuerData issuerData4 = new IssuerData(iinRange4, dinersClub, panLengths4, cvcLengths4, typedHolder4);
        g_2 iinRange5 = new g_2(360000, 369999, 1);
        List panLengths5 = t1_2.r(14, 19, 1);
        List cvcLengths5 = d0_2.z0(3);
        TypedHolder typedHolder5 = new TypedHolder(lengthValidator);
        IssuerData issuerData5 = new IssuerData(iinRange5, dinersClub, panLengths5, cvcLengths5, typedHolder5);
        g_2 iinRange6 = new g_2(380000, 399999, 1);
        List panLengths6 = t1_2.r(16, 19, 1);
        List cvcLengths6 = d0_2.z0(3);
        TypedHolder typedHolder6 = new TypedHolder(lengthValidator);
        IssuerData issuerData6 = new IssuerData(iinRange6, dinersClub, panLengths6, cvcLengths6, typedHolder6);
        g_2 iinRange7 = new g_2(601100, 601199, 1);
        Discover discover = Discover.discover;
        List panLengths7 = t1_2.r(16, 19, 1);
        List cvcLengths7 = d0_2.z0(3);
        TypedHolder typedHolder7 = new TypedHolder(lengthValidator);
        IssuerData issuerData7 = new IssuerData(iinRange7, discover, panLengths7, cvcLengths7, typedHolder7);
        // Lookup returns the first matching row. So these Discover rows claim prefixes like 622500
        // before UnionPay's 620000..629999 row below.
        g_2 iinRange8 = new g_2(622126, 622925, 1);
        List panLengths8 = t1_2.r(16, 19, 1);
        List cvcLengths8 = d0_2.z0(3);
        TypedHolder typedHolder8 = new TypedHolder(lengthValidator);
        IssuerData issuerData8 = new IssuerData(iinRange8, discover, panLengths8, cvcLengths8, typedHolder8);
        g_2 iinRange9 = new g_2(624000, 626999, 1);
        List panLengths9 = t1_2.r(16, 19, 1);
        List cvcLengths9 = d0_2.z0(3);
        TypedHolder typedHolder9 = new TypedHolder(lengthValidator);
        IssuerData issuerData9 = new IssuerData(iinRange9, discover, panLengths9, cvcLengths9, typedHolder9);
        g_2 iinRange10 = new g_2(628200, 628899, 1);
        List panLengths10 = t1_2.r(16, 19, 1);
        List cvcLengths10 = d0_2.z0(3);
        TypedHolder typedHolder10 = new TypedHolder(lengthValidator);
        IssuerData issuerData10 = new IssuerData(iinRange10, discover, panLengths10, cvcLengths10, typedHolder10);
        // This row comes before MasterCard's 560000..699999 row, so 640000..659999 resolves to
        // Discover.
        g_2 iinRange11 = new g_2(640000, 659999, 1);
        List panLengths11 = t1_2.r(16, 19, 1);
        List cvcLengths11 = d0_2.z0(3);
        TypedHolder typedHolder11 = new TypedHolder(lengthValidator);
        IssuerData issuerData11 = new IssuerData(iinRange11, discover, panLengths11, cvcLengths11, typedHolder11);
        g_2 iinRange12 = new g_2(352800, 358999, 1);
        Jcb jcb = Jcb.jcb;
        List panLengths12 = t1_2.r(16, 19, 1);
        List cvcLengths12 = d0_2.z0(3);
        TypedHolder typedHolder12 = new TypedHolder(lengthValidator);
        IssuerData issuerData12 = new IssuerData(iinRange12, jcb, panLengths12, cvcLengths12, typedHolder12);
        // This row also comes ahead of MasterCard's 560000..699999 row. 621000 resolves here,
        // while 630000 goes to MasterCard.
        g_2 iinRange13 = new g_2(620000, 629999, 1);
        UnionPay unionPay = UnionPay.unionPay;
        List panLengths13 = t1_2.r(16, 19, 1);
        List cvcLengths13 = d0_2.z0(3);
        TypedHolder typedHolder13 = new TypedHolder(lengthValidator);
        IssuerData issuerData13 = new IssuerData(iinRange13, unionPay, panLengths13, cvcLengths13, typedHolder13);
        g_2 iinRange14 = new g_2(810000, 819999, 1);
        List panLengths14 = t1_2.r(16, 19, 1);
        List cvcLengths14 = d0_2.z0(3);
        TypedHolder typedHolder14 = new TypedHolder(lengthValidator);
        IssuerData issuerData14 = new IssuerData(iinRange14, unionPay, panLengths14, cvcLengths14, typedHolder14);
        g_2 iinRange15 = new g_2(222100, 272099, 1);
        MasterCard masterCard = MasterCard.masterCard;
        List panLengths15 = p_2.N1(new g_2(16, 16, 1));
        List cvcLengths15 = d0_2.z0(3);
        TypedHolder typedHolder15 = new TypedHolder(lengthValidator);
        IssuerData issuerData15 = new IssuerData(iinRange15, masterCard, panLengths15, cvcLengths15, typedHolder15);
        g_2 iinRange16 = new g_2(510000, 559999, 1);
        List panLengths16 = t1_2.r(16, 16, 1);
        List cvcLengths16 = d0_2.z0(3);
        TypedHolder typedHolder16 = new TypedHolder(lengthValidator);
        IssuerData issuerData16 = new IssuerData(iinRange16, masterCard, panLengths16, cvcLengths16, typedHolder16);
        g_2 iinRange17 = new g_2(500000, 509999, 1);
        List panLengths17 = t1_2.r(16, 19, 1);
        List cvcLengths17 = d0_2.z0(3);
        TypedHolder typedHolder17 = new TypedHolder(lengthValidator);
        IssuerData issuerData17 = new IssuerData(iinRange17, masterCard, panLengths17, cvcLengths17, typedHolder17);
        // Wide range. Earlier rows claim its Discover and UnionPay sub-ranges first.
        g_2 iinRange18 = new g_2(560000, 699999, 1);
        List panLengths18 = t1_2.r(16, 19, 1);
        List cvcLengths18 = d0_2.z0(3);
        TypedHolder typedHolder18 = new TypedHolder(lengthValidator);
        IssuerData issuerData18 = new IssuerData(iinRange18, masterCard, panLengths18, cvcLengths18, typedHolder18);
        g_2 iinRange19 = new g_2(675900, 675999, 1);
        List panLengths19 = t1_2.r(16, 19, 1);
        List cvcLengths19 = d0_2.z0(3);
        TypedHolder typedHolder19 = new TypedHolder(lengthValidator);
        IssuerData issuerData19 = new IssuerData(iinRange19, masterCard, panLengths19, cvcLengths19, typedHolder19);
        g_2 iinRange20 = new g_2(676770, 676770, 1);
        List panLengths20 = t1_2.r(16, 19, 1);
        List cvcLengths20 = d0_2.z0(3);
        TypedHolder typedHolder20 = new TypedHolder(lengthValidator);
        IssuerData issuerData20 = new IssuerData(iinRange20, masterCard, panLengths20, cvcLengths20, typedHolder20);
        g_2 iinRange21 = new g_2(676774, 676774, 1);
        List panLengths21 = t1_2.r(16, 19, 1);
        List cvcLengths21 = d0_2.z0(3);
        TypedHolder typedHolder21 = new TypedHolder(lengthValidator);
        IssuerData issuerData21 = new IssuerData(iinRange21, masterCard, panLengths21, cvcLengths21, typedHolder21);
        g_2 iinRange22 = new g_2(400000, 499999, 1);
        Visa visa = Visa.visa;
        List panLengths22 = t1_2.r(16, 19, 1);
        List cvcLengths22 = d0_2.z0(3);
        TypedHolder typedHolder22 = new TypedHolder(lengthValidator);
        IssuerData issuerData22 = new IssuerData(iinRange22, visa, panLengths22, cvcLengths22, typedHolder22);
        // List order is the lookup priority. Reordering changes which brand an overlapping prefix
        // maps to.
        issuers = d0_2.A0(new IssuerData[]{issuerData, issuerData2, issuerData3, issuerData4, issuerData5, issuerData6, issuerData7, issuerData8, issuerData9, issuerData10, issuerData11, issuerData12, issuerData13, issuerData14, issuerData15, issuerData16, issuerData17, issuerData18, issuerData19, issuerData20, issuerData21, issuerData22});
        // Starts empty. findIssuer combines it with issuers to build the list it scans.
        cache = new ArrayList();
    }

    /**
     * Keeps only characters that Character.isDigit accepts, so "4111 1111-1111 1111" becomes
     * "4111111111111111". null gives an empty string. Non-ASCII Unicode digits are kept as well,
     * and Integer.parseInt accepts them.
     */
    public static final String stripNonDigits(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        String string = builder.toString();
        x_2.o0(string, "toString(...)");
        return string;
    }

    /**
     * Accepts formatted or null input. Returns false when no row matches the digits; otherwise the
     * row's validator decides.
     */
    public static final boolean isValid(String pan) {
        String digits = stripNonDigits(pan);
        IssuerData issuerData = findIssuer(digits);
        if (issuerData == null) {
            return false;
        }
        // Every row is built around LengthValidator, which repeats the issuer lookup on the same
        // digits.
        return issuerData.panValidator.isValid(digits);
    }

    // Matches the first six digits (right-padded with zeros) against each issuer's IIN range.
    public static final IssuerData findIssuer(String pan) {
        // pan.length() and Integer.parseInt need a non-null pan. A non-digit among the first six
        // characters throws NumberFormatException.
        Object next;
        ArrayList arrayList = cache;
        List listPlus = p_2.B1(issuers, arrayList);
        Iterator it = listPlus.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            IssuerData issuerData = (IssuerData) next;
            g_2 range = issuerData.iinRange;
            int first = range.a;
            // Short input is padded: "4" becomes 400000 (Visa), and "" becomes 0, which no row
            // covers. The prefix is recomputed for each row.
            int prefix = Integer.parseInt(pan.length() < 6 ? q_2.e2(pan, '0', 6) : r_2.H2(6, pan));
            // Both ends are inclusive: 349999 matches 340000..349999, but 350000 does not.
            if (first <= prefix && prefix <= range.b) {
                break;
            }
        }
        // Returns null when nothing matches. No table row carries the Unknown brand.
        return (IssuerData) next;
    }
}
