/*
 * Builds seven lookup tables, one for each financial-connections enum: account status, category,
 * subcategory, permissions, supported payment method types, balance type and balance refresh
 * status. Each table is indexed by a constant's ordinal and holds a fixed case number starting at
 * 1. A switch on table[value.ordinal()] therefore stays tied to the named constants, whatever
 * ordinals the loaded enum gives them. The static initializer fills every table once, when the
 * class is first initialized, and each field is final.
 */
package app.connections;

import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;

/**
 * Abstract and without instance members, so it serves only as a holder of the static tables.
 */
public abstract class FinancialAccountSwitchMaps {
    /**
     * Maps ACTIVE, DISCONNECTED, INACTIVE and UNKNOWN to 1 through 4. Any ordinal left unmapped
     * reads 0, which no assigned case number uses.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Status;
    /**
     * Maps CASH, CREDIT, INVESTMENT, OTHER and UNKNOWN to 1 through 5.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Category;
    /**
     * Maps CHECKING, CREDIT_CARD, LINE_OF_CREDIT, MORTGAGE, OTHER, SAVINGS and UNKNOWN to 1
     * through 7.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Subcategory;
    /**
     * Maps PAYMENT_METHOD, BALANCES, OWNERSHIP, TRANSACTIONS, ACCOUNT_NUMBERS and UNKNOWN to 1
     * through 6.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Permissions;
    /**
     * Maps US_BANK_ACCOUNT, LINK and UNKNOWN to 1 through 3.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$SupportedPaymentMethodTypes;
    /**
     * Maps the balance types CASH, CREDIT and UNKNOWN to 1 through 3.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$Balance$Type;
    /**
     * Maps SUCCEEDED, FAILED, PENDING and UNKNOWN to 1 through 4.
     */
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$BalanceRefresh$BalanceRefreshStatus;

    // Enum constants missing at runtime are skipped instead of failing class initialization.
    static {
        // The length comes from values() at run time, so it matches the enum actually loaded. A
        // constant that exists at run time but is not listed here keeps slot 0.
        int[] statusMap = new int[FinancialConnectionsAccount.Status.values().length];
        try {
            // Example: if ACTIVE has ordinal 2, statusMap[2] becomes 1. A lookup for ACTIVE then
            // yields case 1 whatever its ordinal is.
            statusMap[FinancialConnectionsAccount.Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FinancialConnectionsAccount.Status.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FinancialConnectionsAccount.Status.INACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[FinancialConnectionsAccount.Status.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every status slot has been tried, so a skipped constant
        // leaves a 0 rather than stopping the table from being published.
        $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Status = statusMap;
        // The same pattern is repeated for each remaining enum: size the array from values(), set
        // each known constant's slot, then assign the field.
        int[] categoryMap = new int[FinancialConnectionsAccount.Category.values().length];
        try {
            categoryMap[FinancialConnectionsAccount.Category.CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[FinancialConnectionsAccount.Category.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[FinancialConnectionsAccount.Category.INVESTMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[FinancialConnectionsAccount.Category.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[FinancialConnectionsAccount.Category.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Category = categoryMap;
        // Subcategory has two names in common with Category, OTHER and UNKNOWN. Each enum has its
        // own table, so these names get case numbers that differ between the two tables, 5 and 7
        // here against 4 and 5 there.
        int[] subcategoryMap = new int[FinancialConnectionsAccount.Subcategory.values().length];
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.CHECKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.CREDIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.LINE_OF_CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.MORTGAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.SAVINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            subcategoryMap[FinancialConnectionsAccount.Subcategory.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Subcategory = subcategoryMap;
        // Case numbers follow the order the constants are listed here, not their ordinals, so
        // PAYMENT_METHOD is 1 even if it is not first in the enum.
        int[] permissionsMap = new int[FinancialConnectionsAccount.Permissions.values().length];
        try {
            permissionsMap[FinancialConnectionsAccount.Permissions.PAYMENT_METHOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            permissionsMap[FinancialConnectionsAccount.Permissions.BALANCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            permissionsMap[FinancialConnectionsAccount.Permissions.OWNERSHIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            permissionsMap[FinancialConnectionsAccount.Permissions.TRANSACTIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            permissionsMap[FinancialConnectionsAccount.Permissions.ACCOUNT_NUMBERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            permissionsMap[FinancialConnectionsAccount.Permissions.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Permissions = permissionsMap;
        // Only three constants are mapped. Any other supported payment method type added to the
        // enum reads 0.
        int[] paymentMethodTypesMap = new int[FinancialConnectionsAccount.SupportedPaymentMethodTypes.values().length];
        try {
            paymentMethodTypesMap[FinancialConnectionsAccount.SupportedPaymentMethodTypes.US_BANK_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypesMap[FinancialConnectionsAccount.SupportedPaymentMethodTypes.LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypesMap[FinancialConnectionsAccount.SupportedPaymentMethodTypes.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$SupportedPaymentMethodTypes = paymentMethodTypesMap;
        // Balance.Type gets its own table apart from Category even though both have CASH, CREDIT
        // and UNKNOWN, because ordinals are per enum.
        int[] balanceTypeMap = new int[Balance.Type.values().length];
        try {
            balanceTypeMap[Balance.Type.CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            balanceTypeMap[Balance.Type.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            balanceTypeMap[Balance.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$Balance$Type = balanceTypeMap;
        // The refresh status table is the last one filled, so it completes the class's
        // initialization.
        int[] refreshStatusMap = new int[BalanceRefresh.BalanceRefreshStatus.values().length];
        try {
            refreshStatusMap[BalanceRefresh.BalanceRefreshStatus.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            refreshStatusMap[BalanceRefresh.BalanceRefreshStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            refreshStatusMap[BalanceRefresh.BalanceRefreshStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            refreshStatusMap[BalanceRefresh.BalanceRefreshStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$BalanceRefresh$BalanceRefreshStatus = refreshStatusMap;
    }
}
