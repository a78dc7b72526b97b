package com.stripe.android.networking

/** Stand-in for the payments SDK's analytics event names sent after API calls (not served). */
enum class PaymentAnalyticsEvent {
    PaymentIntentCancelSource,
    SetupIntentCancelSource,
    FpxBankStatusesRetrieve,
    PaymentIntentRefresh,
    PaymentIntentRetrieve,
    SetupIntentRetrieve,
    Auth3ds2Start,
    CustomerAttachPaymentMethod,
    CustomerDetachPaymentMethod,
    CustomerRetrievePaymentMethods,
    CustomerRetrieve,
    PaymentMethodUpdate,
    PaymentIntentConfirm,
    SetupIntentConfirm,
    PaymentMethodCreate,
    TokenCreate
}
