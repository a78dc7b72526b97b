package com.payment.paymentsdk.d3s.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionRepository
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/** The query (and 3-D Secure result) screen's repository: a request that names tranRef asks for that transaction. */
internal class QueryRepository(encryptor: Encryptor) : TransactionRepository(encryptor)
