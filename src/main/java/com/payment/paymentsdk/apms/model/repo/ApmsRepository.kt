package com.payment.paymentsdk.apms.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionRepository
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/** The APM screen's repository: a request listing payment methods pays with one of them. */
internal class ApmsRepository(encryptor: Encryptor) : TransactionRepository(encryptor)
