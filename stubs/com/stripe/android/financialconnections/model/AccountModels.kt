// Stand-ins for the bank-linking SDK's account models (not served): the enums that the program's
// switch tables name.
package com.stripe.android.financialconnections.model

class FinancialConnectionsAccount {
    enum class Status { ACTIVE, DISCONNECTED, INACTIVE, UNKNOWN }
    enum class Category { CASH, CREDIT, INVESTMENT, OTHER, UNKNOWN }
    enum class Subcategory { CHECKING, CREDIT_CARD, LINE_OF_CREDIT, MORTGAGE, OTHER, SAVINGS, UNKNOWN }
    enum class Permissions { PAYMENT_METHOD, BALANCES, OWNERSHIP, TRANSACTIONS, ACCOUNT_NUMBERS, UNKNOWN }
    enum class SupportedPaymentMethodTypes { US_BANK_ACCOUNT, LINK, UNKNOWN }
}

class Balance {
    enum class Type { CASH, CREDIT, UNKNOWN }
}

class BalanceRefresh {
    enum class BalanceRefreshStatus { SUCCEEDED, FAILED, PENDING, UNKNOWN }
}
