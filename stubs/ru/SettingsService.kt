package ru

import ys.Settings

/** Stand-in for a payments SDK service over its settings (not served). */
class SettingsService(@JvmField val settings: Settings)
