/*
 * Gathers device, app and display facts from an Activity and the Build constants into one
 * PtDeviceInfo request model. collectDeviceInfo calls the getters while building the model, so the
 * clock, display metrics, network state and package info are read at that moment and each call
 * gives a fresh snapshot. The two plugin arguments go through as the last two fields.
 */
package com.payment.paymentsdk.helper.utilities;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Locale;

public final class DeviceInfoProvider {
    private final Activity activity;

    public DeviceInfoProvider(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    private final String getPackageName() {
        String packageName = this.activity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    private final String getPlatform() {
        return "Android";
    }

    private final String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        return manufacturer;
    }

    public final String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        return release;
    }

    private final String getModel() {
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        return model;
    }

    private final String getSdkVersion() {
        return "6.7.0";
    }

    private final String getSystemLanguage() {

        Locale locale;
        // From API 28 the language comes from the first locale of the configuration's locale
        // list; older versions use the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
           locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        return language;
    }

    private final long getTimestamp() {
        // Milliseconds since the Unix epoch; collectDeviceInfo sends it as a decimal string.
        return new Date().getTime();
    }

    public final String getNetworkType() {
        // Whenever NetworkUtils.isWifiConnected returns false, including when there is no
        // connection, the result is "lte".
        return NetworkUtils.isWifiConnected(this.activity) ? "wifi" : "lte";
    }

    public final String deviceLanguage() {
        // Unlike getSystemLanguage, this reads the process default locale, which the app can
        // change with Locale.setDefault.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        return language;
    }

    private final PackageInfo getPackageInfo() {
        try {
            PackageManager packageManager = this.activity.getPackageManager();
            if (packageManager != null) {
                // getPackageInfo can throw the checked NameNotFoundException; the catch rethrows
                // it unchanged through sneakyThrow instead of wrapping it.
                return packageManager.getPackageInfo(this.activity.getPackageName(), 0);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final String getAppVersion() {
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo != null) {
            // versionName can itself be null, so getAppVersion returns null both for a missing
            // PackageManager and for a package without a version name.
            return packageInfo.versionName;
        }
        return null;
    }

    private final DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the Activity's own Display gives real metrics that include system decoration
        // areas; if there is no Display, the metrics keep their zero defaults. Older versions read
        // the default display through the WindowManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = this.activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        } else {
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    private final int getScreenWidth() {
        // getScreenWidth and getScreenHeight each query the display separately rather than sharing
        // one DisplayMetrics.
        return getDisplayMetrics().widthPixels;
    }

    private final int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public final PtDeviceInfo collectDeviceInfo(String pluginName, String pluginVersion) {
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        Intrinsics.checkNotNullParameter(pluginVersion, "pluginVersion");

        // Numeric values are turned into strings with String.valueOf; for example, a width of 1080
        // pixels becomes "1080".
        return new PtDeviceInfo(
                "",
                getPackageName(),
                getPlatform(),
                getManufacturer(),
                getModel(),
                "",
                getOsVersion(),
                getOsVersion(),
                getAppVersion(),
                getSdkVersion(),
                String.valueOf(getTimestamp()),
                String.valueOf(getScreenWidth()),
                String.valueOf(getScreenHeight()),
                deviceLanguage(),
                getSystemLanguage(),
                getNetworkType(),
                pluginVersion,
                pluginName
        );


    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime. Because T is inferred as RuntimeException
        // at the call site, no throws clause is needed and the original exception propagates as it
        // is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
