/*
 * Assembles the request body for an alternative-payment transaction. The merchant's configuration
 * supplies the cart, customer, shipping, transaction and card rules. Device info and the chosen
 * payment method names are set through chained setters, and build then copies everything into one
 * TransactionRequestBody.
 */
package com.payment.paymentsdk.apms.model

import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.getName
import com.payment.paymentsdk.integrationmodels.toCardApproval
import com.payment.paymentsdk.integrationmodels.toCardDiscounts
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody

internal class TransactionRequestBuilder(
    private val ptConfigData: PaymentSdkConfigurationDetails,
) {
    private var deviceInfo: PtDeviceInfo? = null
    /**
     * Starts as an empty list, but setApmNames(null) replaces it with null, so build may send
     * either an empty or a null method list.
     */
    private var apmNames: List<String?>? = listOf()
    fun setDeviceInfo(deviceInfo: PtDeviceInfo?): TransactionRequestBuilder {
        this.deviceInfo = deviceInfo
        return this
    }

    fun setApmNames(apmNames: List<PaymentSdkApms>?): TransactionRequestBuilder {
        // Each method is reduced to its name via getName, so a list of two methods yields a list
        // of two name strings in the same order.
        this.apmNames = apmNames?.map { it.getName() }
        return this
    }

    fun build(): TransactionRequestBody {
        // Payment type stays null. The optional billing, shipping, discount and approval parts are
        // converted only when the configuration has them and are otherwise passed as null.
        return TransactionRequestBody(
            paymentType = null,
            paymentMethods = apmNames,
            cartAmount = ptConfigData.amount,
            cartCurrency = ptConfigData.currencyCode,
            cartDescription = ptConfigData.cartDescription,
            cartId = ptConfigData.cartId,
            customerDetails = ptConfigData.billingDetails?.customerDetails("255.255.255.255"),
            locale = ptConfigData.locale.toString(),
            merchantId = ptConfigData.profileId,
            shippingDetails = ptConfigData.shippingDetails?.toShippingDetails(),
            tranClass = ptConfigData.transactionClass,
            tranType = ptConfigData.transactionType,
            callbackURL = ptConfigData.callback,
            deviceInfo = deviceInfo,
            cardDiscounts = ptConfigData.cardDiscount?.map { it.toCardDiscounts() },
            cardApproval = ptConfigData.cardApproval?.toCardApproval()
        )
    }
}
