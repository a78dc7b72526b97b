package app.lifecycle.cleanup;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import state.StateHolder;

import androidx.fragment.app.Fragment;

public final class ActivityCleanupObserver implements DefaultLifecycleObserver {
   public final int kind;

   public ActivityCleanupObserver( int kind) {
      this.kind = kind;
   }

   @Override
   public void onCreate( LifecycleOwner owner) {
   }

   @Override
   public void onDestroy( LifecycleOwner owner) {
      // Kind 0 clears both job holders. Any other kind clears StateHolder.current with no activity
      // check.
      switch(this.kind) {
      case 0:
         // Keep the shared flows while the activity is only being recreated for a configuration change.
         Activity activity;
         if (owner instanceof ComponentActivity) {
            activity = (ComponentActivity)owner;
         } else {
            // An owner that is neither a ComponentActivity nor a Fragment, or a Fragment with no activity,
            // gives no activity to ask, so both holders are cleared at once.
            if (!(owner instanceof Fragment)) {
               ActivityJobHolder.activityJob.setValue(null);
               ActivityJobHolder.configJob.setValue(null);
               return;
            }

            activity = ((Fragment)owner).getActivity();
            if (activity == null) {
               ActivityJobHolder.activityJob.setValue(null);
               ActivityJobHolder.configJob.setValue(null);
               return;
            }
         }

         if (activity.isChangingConfigurations()) {
            return;
         }

         ActivityJobHolder.activityJob.setValue(null);
         ActivityJobHolder.configJob.setValue(null);
         break;
      default:
         StateHolder.current = null;
      }

   }

   @Override
   public void onStart( LifecycleOwner owner) {
   }

   @Override
   public void onResume( LifecycleOwner owner) {
   }

   @Override
   public void onPause( LifecycleOwner owner) {
   }

   @Override
   public void onStop( LifecycleOwner owner) {
   }
}
