package com.payment.paymentsdk.samsungpay.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionRepository
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/** The wallet-pay screen's repository: a request with the wallet's token pays with it. */
internal class SamsungPayRepository(encryptor: Encryptor) : TransactionRepository(encryptor)
