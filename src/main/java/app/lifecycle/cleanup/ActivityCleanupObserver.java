package app.lifecycle.cleanup;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import state.StateHolder;

import app.host.d0_2;

public final class ActivityCleanupObserver implements DefaultLifecycleObserver {
   public final int kind;

   public ActivityCleanupObserver( int kind) {
      this.kind = kind;
   }

   @Override
   public void C( LifecycleOwner owner) {
   }

   @Override
   public void y( LifecycleOwner owner) {
      // Kind 0 clears both job holders. Any other kind clears StateHolder.current with no activity
      // check.
      switch(this.kind) {
      case 0:
         // Keep the shared flows while the activity is only being recreated for a configuration change.
         Activity activity;
         if (owner instanceof ComponentActivity) {
            activity = (Activity)((ComponentActivity)owner);
         } else {
            // An owner that is neither a ComponentActivity nor a d0_2, or a d0_2 with no activity,
            // gives no activity to ask, so both holders are cleared at once.
            if (!(owner instanceof d0_2)) {
               ActivityJobHolder.activityJob.l(null);
               ActivityJobHolder.configJob.l(null);
               return;
            }

            activity = ((d0_2)owner).getActivity();
            if (activity == null) {
               ActivityJobHolder.activityJob.l(null);
               ActivityJobHolder.configJob.l(null);
               return;
            }
         }

         if (activity.isChangingConfigurations()) {
            return;
         }

         ActivityJobHolder.activityJob.l(null);
         ActivityJobHolder.configJob.l(null);
         break;
      default:
         StateHolder.current = null;
      }

   }

   @Override
   public void d( LifecycleOwner owner) {
   }

   @Override
   public void e( LifecycleOwner owner) {
   }

   @Override
   public void k( LifecycleOwner owner) {
   }

   @Override
   public void q( LifecycleOwner owner) {
   }
}
