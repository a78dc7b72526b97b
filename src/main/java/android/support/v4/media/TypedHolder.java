/*
 * Holds up to eight untyped Object slots whose meaning depends on the constructor that ran, as
 * recorded in type. Type 1 loads calendar day and year styles plus a fill Paint, type 2 stores
 * plain values with a dispatch holder, type 3 builds logging and session factories from an app
 * component, type 4 creates six empty sets with a host activity and lifecycle reference, and type
 * 5 binds an activity delegate into an existing type-4 holder. The listener and map-state methods
 * cast slots to Set, so they assume the type-4 layout. A type-5 holder depends on the type-4
 * holder passed to it being already built.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;

import plugin.BindingListener;
import plugin.Messenger;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.perzsi.mostowfast.R;

import logging.LoggingService;

import app.core.DispatchHolder;

import com.google.android.material.resources.MaterialResources;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import mapview.MapLifecycleHelper;
import mapview.MapViewDelegate;

import errors.RemoteCallException;

import mapcontrol.MapController;

import pluginapi.ActivityDelegate;
import pluginapi.HostApiHandler;

import access.ActivityAccessor;

import host.HostActivity;

import app.injection.AppComponent;
import app.injection.StarterArgsHolder;

import injection.CachingProvider;

import navigation.SessionFactoryProvider;

import services.LoggingServiceProvider;

import sessions.SessionFactory;

import bundleutil.BundleUtil;

import styles.StyleLoader;

import settings.Settings;

import launch.ActivityLauncher;

import observers.ActivityLifecycleObserver;

import setup.ApiRegistrar;

public final class TypedHolder {
    public Object eighth;
    public Object fifth;
    public Object first;
    public Object fourth;
    public Object second;
    public Object seventh;
    public Object sixth;
    // Tells which constructor built this holder and so what the slots hold.
    public int type;
    public Object third;

    public TypedHolder(int type) {
        this.type = type;
    }

    /**
     * On a type-4 holder, fourth is a HashSet, so adding a listener twice keeps one entry; on a
     * holder with another layout the cast throws ClassCastException.
     */
    public final void addListener(BindingListener listener) {
        ((Set) this.fourth).add(listener);
    }

    /**
     * Only type 4 keeps the activity in first; every other type reads second, which holds an
     * Activity only for type 5, so on types 1 to 3 the cast fails.
     */
    public final Activity getActivity() {
        switch (this.type) {
            case 4:
                return (Activity) this.first;
            default:
                return (Activity) this.second;
        }
    }

    public final void removeListener(BindingListener listener) {
        ((Set) this.fourth).remove(listener);
    }

    // Writes the state of every map that is still in use into the given bundle,
    // through the map's delegate when it exists, else from its saved state.
    public final void collectBundles(Bundle bundle) {
        // Each element of the set in eighth is taken as a MapController, and disposed controllers
        // are skipped.
        Iterator it = ((Set) this.eighth).iterator();
        while (it.hasNext()) {
            MapController controller = (MapController) it.next();
            if (!controller.disposed) {
                MapLifecycleHelper helper = controller.mapView.lifecycleHelper;
                MapViewDelegate delegate = helper.delegate;
                if (delegate != null) {
                    try {
                        // The caller's bundle is copied into a fresh one and sent through the
                        // binder call; when the reply's leading int is non-zero, the result is
                        // read back and copied into the caller's bundle, so that bundle ends up
                        // holding the map's output.
                        Bundle outState = new Bundle();
                        BundleUtil.copyBundle(bundle, outState);
                        zza binder = delegate.binder;
                        Parcel data = binder.zza();
                        zzc.zzd(data, outState);
                        Parcel reply = binder.zzJ(7, data);
                        if (reply.readInt() != 0) {
                            outState.readFromParcel(reply);
                        }
                        reply.recycle();
                        BundleUtil.copyBundle(outState, bundle);
                    } catch (RemoteException e) {
                        // A RemoteException is rethrown wrapped, which ends the loop, so maps
                        // after the failing one write nothing.
                        throw new RemoteCallException(e, 0);
                    }
                } else {
                    // With no delegate, any state saved earlier is merged into the bundle
                    // unchanged, overwriting keys of the same name.
                    Bundle savedState = helper.savedState;
                    if (savedState != null) {
                        bundle.putAll(savedState);
                    }
                }
            }
        }
    }

    /**
     * Type 4: slots third to eighth each start as a separate empty set; fourth backs addListener
     * and removeListener, and eighth is what collectBundles iterates.
     */
    public TypedHolder(HostActivity hostActivity, Lifecycle lifecycle) {
        this.type = 4;
        this.third = new HashSet();
        this.fourth = new HashSet();
        this.fifth = new HashSet();
        this.sixth = new HashSet();
        this.seventh = new HashSet();
        this.eighth = new HashSet();
        this.first = hostActivity;
        this.second = new HiddenLifecycleReference(lifecycle);
    }

    /**
     * Type 3 points fourth at the holder itself, so reading third through fourth below returns the
     * appComponent just stored; third must therefore be assigned before that read.
     */
    public TypedHolder(AppComponent appComponent, StarterArgsHolder starterArgsHolder, SavedStateHandle savedState) {
        this.type = 3;
        this.fourth = this;
        this.third = appComponent;
        this.first = starterArgsHolder;
        this.second = savedState;
        LoggingService loggingService = new LoggingService(appComponent.logProvider, appComponent.timeoutProvider);
        this.fifth = loggingService;
        this.sixth = CachingProvider.of(new LoggingServiceProvider(loggingService));
        AppComponent component = (AppComponent) ((TypedHolder) this.fourth).third;
        SessionFactory sessionFactory = new SessionFactory(component.contextProvider, component.navigatorFactory, component.clientFactory, component.paymentHandler);
        this.seventh = sessionFactory;
        this.eighth = CachingProvider.of(new SessionFactoryProvider(sessionFactory));
    }

    public TypedHolder(String first, String second, ArrayList third, String fourth, String fifth, String sixth, String seventh, DispatchHolder dispatchHolder) {
        this.type = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = dispatchHolder;
    }

    /**
     * Type 5: binding must be a type-4 holder, whose fourth and third sets receive the new
     * ActivityDelegate and whose second slot supplies the lifecycle; calling apiHandler.getClass()
     * throws NullPointerException at once if apiHandler is null.
     */
    public TypedHolder(HostApiHandler apiHandler, Application application, Activity activity, Messenger messenger, HostApiHandler registeredHandler, TypedHolder binding) {
        this.type = 5;
        this.eighth = apiHandler;
        this.first = application;
        this.second = activity;
        this.fifth = binding;
        this.sixth = messenger;
        apiHandler.getClass();
        ActivityAccessor activityAccessor = new ActivityAccessor(activity);
        Settings settings = new Settings();
        this.third = new ActivityDelegate(activity, new ActivityLauncher(activity, settings, 8), activityAccessor);
        ApiRegistrar.register((Messenger) this.sixth, registeredHandler);
        // The observer is built from second and eighth, so both must be assigned first; it joins
        // the lifecycle only after the delegate is in the binding's sets.
        this.fourth = new ActivityLifecycleObserver(1, (Activity) this.second, (HostApiHandler) this.eighth);
        ((TypedHolder) this.fifth).addListener((ActivityDelegate) this.third);
        ((Set) ((TypedHolder) this.fifth).third).add((ActivityDelegate) this.third);
        HiddenLifecycleReference hiddenLifecycleReference = (HiddenLifecycleReference) ((TypedHolder) this.fifth).second;
        this.seventh = hiddenLifecycleReference.getLifecycle();
        ((Lifecycle) this.seventh).addObserver((ActivityLifecycleObserver) this.fourth);
    }

    /**
     * The int argument is ignored, and type is already 3 from the delegated constructor.
     */
    public TypedHolder(AppComponent appComponent, StarterArgsHolder starterArgsHolder, SavedStateHandle savedState, int unused) {
        this(appComponent, starterArgsHolder, savedState);
        this.type = 3;
    }

    /**
     * Type 1: the calendar style attribute is resolved, throwing if the theme lacks it; then each
     * style is loaded by resource id with 0 as default, giving first day, second selected day,
     * third today, seventh invalid day, and fourth to sixth the year styles.
     */
    public TypedHolder(Context context) {
        this.type = 1;
        TypedArray attributes = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        this.first = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.seventh = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.second = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.third = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.fourth = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.fifth = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.sixth = StyleLoader.load(context, attributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        // The Paint takes the default colour of the range fill list, and the TypedArray is
        // recycled only after every attribute has been read.
        Paint paint = new Paint();
        this.eighth = paint;
        paint.setColor(colorStateList.getDefaultColor());
        attributes.recycle();
    }
}
