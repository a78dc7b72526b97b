package com.payment.paymentsdk.helper.extensions

import android.view.View
import android.widget.ImageView

/** The view with this id under this one. */
fun View.a(id: Int): View = findViewById<View>(id)!!

/** Kotlin callers' form of c_2.a(View, Boolean). */
fun View.a(visible: Boolean) = c_2.a(this, visible)

/** A logo that could not be had is left out. */
fun ImageView.d() = c_2.a(this, false)
