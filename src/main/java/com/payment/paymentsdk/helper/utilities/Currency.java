/*
 * A closed set of currencies. The private constructor lets only the nested classes extend
 * Currency, and each nested class's private constructor leaves its static instance as the only
 * object of its type. Instances can therefore be compared by identity as well as by getName. A new
 * currency needs another nested class of the same shape.
 */
package com.payment.paymentsdk.helper.utilities;

/**
 * The currencies that CurrencyLabels names, each a single instance; getName() is the ISO code.
 */
public abstract class Currency {
    private final String name;

    private Currency(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public static final class Egp extends Currency {
        /**
         * Created when the class is first loaded; each currency below follows the same pattern
         * with its own code.
         */
        public static final Egp instance = new Egp();
        private Egp() { super("EGP"); }
    }

    public static final class Aed extends Currency {
        public static final Aed instance = new Aed();
        private Aed() { super("AED"); }
    }

    public static final class Sar extends Currency {
        public static final Sar instance = new Sar();
        private Sar() { super("SAR"); }
    }

    public static final class Iqd extends Currency {
        public static final Iqd instance = new Iqd();
        private Iqd() { super("IQD"); }
    }

    public static final class Usd extends Currency {
        public static final Usd instance = new Usd();
        private Usd() { super("USD"); }
    }

    public static final class Eur extends Currency {
        public static final Eur instance = new Eur();
        private Eur() { super("EUR"); }
    }

    public static final class Gbp extends Currency {
        public static final Gbp instance = new Gbp();
        private Gbp() { super("GBP"); }
    }

    public static final class Jod extends Currency {
        public static final Jod instance = new Jod();
        private Jod() { super("JOD"); }
    }

    public static final class Omr extends Currency {
        public static final Omr instance = new Omr();
        private Omr() { super("OMR"); }
    }
}
