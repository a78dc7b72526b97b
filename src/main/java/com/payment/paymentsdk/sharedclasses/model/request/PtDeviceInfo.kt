package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/** The device block of a request, as DeviceInfoProvider fills it. */
data class PtDeviceInfo(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("package_name") val packageName: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("device_name") val deviceName: String?,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("platform_version") val platformVersion: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("sdk_version") val sdkVersion: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("screen_width") val screenWidth: String?,
    @SerializedName("screen_height") val screenHeight: String?,
    @SerializedName("device_language") val deviceLanguage: String?,
    @SerializedName("system_language") val systemLanguage: String?,
    @SerializedName("network_type") val networkType: String?,
    @SerializedName("plugin_version") val pluginVersion: String?,
    @SerializedName("plugin_name") val pluginName: String?,
)
