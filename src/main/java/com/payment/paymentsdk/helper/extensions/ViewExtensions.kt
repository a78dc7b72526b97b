package com.payment.paymentsdk.helper.extensions

import android.view.View
import android.widget.ImageView

/** The view with this id under this one. */
fun View.viewById(id: Int): View = findViewById<View>(id)!!

/** Kotlin callers' form of c_2.a(View, Boolean). */
fun View.setVisible(visible: Boolean) = c_2.a(this, visible)

/** A logo that could not be had is left out. */
fun ImageView.hide() = c_2.a(this, false)
