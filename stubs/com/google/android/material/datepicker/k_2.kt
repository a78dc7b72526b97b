package com.google.android.material.datepicker

/** Stand-in for Material's MaterialCalendar (renamed; only its name is read). */
class k_2
