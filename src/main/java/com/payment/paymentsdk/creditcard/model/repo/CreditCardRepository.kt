package com.payment.paymentsdk.creditcard.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionRepository
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/** The card (and saved-card) screens' repository: a request with card details pays with them. */
internal class CreditCardRepository(encryptor: Encryptor) : TransactionRepository(encryptor)
