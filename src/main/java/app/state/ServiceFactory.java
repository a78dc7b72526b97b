/*
 * Builds one kind of dependency per instance, chosen by the integer fixed at construction. get
 * switches on it, and most branches take a value from the wrapped Provider and wrap it in a
 * matching service or holder. Cases 8, 12 and 13 pass the Provider itself onward instead of
 * calling it, and any id outside 0 to 17 falls through to returning the Resources of the provided
 * Context.
 */
package app.state;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import app.connections.AppServices;
import bs.Config;
import bt.RegistryHolder;
import dv.ContextHolder;
import kotlin.jvm.functions.Function1;
import gj.ViewModelHelpers;
import gp.AppContextService;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import app.payments.flow.ScreenViewModel;
import kv.InstanceFactory;
import app.continuation.DataSource;
import javax.inject.Provider;
import rs.PackageNameHolder;
import rt.ProviderAdapter;
import ru.SettingsService;
import wr.ContextService;
import xt.RegistryService;
import yr.ConfigService;
import yr.Registry;
import yr.SourceService;
import ys.Settings;
import zp.ConfigurationFactory;
import zr.ContextStore;
import zs.FunctionHandler;
import zs.FunctionProcessor;

public class ServiceFactory implements InstanceFactory {
   /**
    * Selects the branch in get. It never changes after construction, so each instance always
    * produces the same kind of object.
    */
   public final int classId;
   /**
    * Supplies the input for the chosen branch. The type it yields must match the branch's cast, or
    * get throws ClassCastException.
    */
   public final Provider provider;

   public ServiceFactory(Provider provider, int classId) {
      this.classId = classId;
      this.provider = provider;
   }

   /**
    * Hands the Provider itself, not a value from it, to ConfigurationFactory along with 4. Case 13
    * does the same with 5.
    */
   public static ConfigurationFactory createPaymentConfiguration(Provider paymentConfiguration) {
      Intrinsics.checkNotNullParameter(paymentConfiguration, "paymentConfiguration");
      return new ConfigurationFactory(paymentConfiguration, 4);
   }

   public final AppContextService createAppContextService() {
      // Both branches run identical code, so the result does not depend on classId. get reaches
      // this method from cases 11 and 14.
      switch(this.classId) {
         case 11: {
            Context appContext = (Context)this.provider.get();
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            return AppServices.create(appContext);
         }
         default: {
            Context appContext = (Context)this.provider.get();
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            return AppServices.create(appContext);
         }
      }
   }

   @Override
   public final Object get() {
      switch(this.classId) {
         // Wraps the provided handle in a ResultSender, whose storage key is derived from its
         // class name.
         case 0: {
            SavedStateHandle savedStateHandle = (SavedStateHandle)this.provider.get();
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            return new ResultSender(savedStateHandle);
         }
         case 1: {
            Context context = (Context)this.provider.get();
            return new ContextService(context);
         }
         case 2: {
            DataSource source = (DataSource)this.provider.get();
            return new SourceService(source);
         }
         case 3: {
            Config config = (Config)this.provider.get();
            return new ConfigService(config);
         }
         case 4: {
            Context context = (Context)this.provider.get();
            return new ContextStore(context);
         }
         // Cases 5 and 6 both take a Function1 from the Provider but wrap it in different types.
         case 5: {
            Function1 function = (Function1)this.provider.get();
            return new FunctionHandler(function);
         }
         case 6: {
            Function1 function = (Function1)this.provider.get();
            return new FunctionProcessor(function);
         }
         // Only the package name string is passed on, so the holder gets no reference to the
         // Context.
         case 7: {
            Context context = (Context)this.provider.get();
            Intrinsics.checkNotNullParameter(context, "context");
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            return new PackageNameHolder(packageName);
         }
         case 8: {
            // null check on the provider
            this.provider.getClass();
            // The Provider is not called here. DoubleCheck.lazy calls the adapter on the first
            // Lazy.get and returns that cached value on every later call.
            Lazy lazyRegistry = DoubleCheck.lazy(new ProviderAdapter(this.provider, 1));
            Intrinsics.checkNotNullParameter(lazyRegistry, "lazyRegistry");
            return new RegistryHolder(lazyRegistry, 0);
         }
         case 9: {
            Context context = (Context)this.provider.get();
            Intrinsics.checkNotNullParameter(context, "context");
            return new ContextHolder(context, 30);
         }
         case 10: {
            ScreenViewModel viewModel = (ScreenViewModel)this.provider.get();
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return ViewModelHelpers.wrap(viewModel);
         }
         // Cases 11 and 14 build the same service through createAppContextService.
         case 11:
            return this.createAppContextService();
         case 12:
            return createPaymentConfiguration(this.provider);
         case 13: {
            Provider paymentConfiguration = this.provider;
            Intrinsics.checkNotNullParameter(paymentConfiguration, "paymentConfiguration");
            return new ConfigurationFactory(paymentConfiguration, 5);
         }
         case 14:
            return this.createAppContextService();
         // Returns the provided Application itself after the null check, so no new object is
         // created.
         case 15: {
            Application application = (Application)this.provider.get();
            Intrinsics.checkNotNullParameter(application, "application");
            return application;
         }
         case 16: {
            Registry registry = (Registry)this.provider.get();
            return new RegistryService(registry);
         }
         case 17: {
            Settings settings = (Settings)this.provider.get();
            return new SettingsService(settings);
         }
      }

      // Reached for any classId not matched above, including negative ones. For example, an id of
      // 18 returns the provided Context's Resources.
      Context context = (Context)this.provider.get();
      Intrinsics.checkNotNullParameter(context, "context");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      return resources;
   }
}
