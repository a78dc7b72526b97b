/*
 * Packs many unrelated zero-argument actions into one Function0, where the integer kind set at
 * construction picks the action and target is the single object that action reads or changes. A
 * call to invoke handles kinds 0 to 4, 27 and 28 through nested if checks and kinds 5 to 26
 * through a when, and any other value reads a ContentItem label. Some kinds hand off to helpers:
 * readPaymentConfig for 15 and 17, invokeBoolean for 0 and 24, and runAction for 25. Each branch
 * casts target to the type its kind expects, so each kind must be built with a matching target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch2

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Parcelable
import android.widget.TextView

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.k_2
import androidx.lifecycle.m1_2

import com.payment.paymentsdk.QuerySdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity

import analytics.AnalyticsEntry
import analytics.AnalyticsSession
import camera.CameraController
import cardrange.AccountRangePreferences
import content.ContentItem
import financial.SheetState
import financial.SheetViewModel
import flow.FlowHolder
import format.FormatRequest
import format.Formatter
import holder.ObjectHolder
import logging.ScanLogger
import navigation.NavigationHandle
import navigation.NavigationInflater
import options.DisplayOptions
import provider.LazyProvider
import result.ClosedResult
import scan.ContextHolder
import scanner.ScannerComponent
import scanner.ScannerDefaults
import scanner.ScannerSession
import scanner.ScannerStorage
import app.analytics.OwnerSession
import app.analytics.SessionState
import sqlite.DatabaseOpenHelper
import sqlite.LazyOpenHelper
import state.ScreenState
import task.Cancellable
import text.TextSource
import version.Version
import view.HostContext

import java.io.File
import java.math.BigInteger
import java.util.UUID

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CompletableDeferred

import org.json.JSONObject

/**
 * Target is never type-checked before the cast, so a kind built with a target of another type
 * throws ClassCastException only when invoked. Because kind is a val, one instance runs the same
 * branch on every call.
 */
class DispatchFunction (
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reads the parcelable stored under ptConfig in the fragment's arguments. Kind 15 reads it
     * from an ApmsFragment, and every other kind reads it from a TokenizationFragment; from
     * invoke, only 17 gets there. It returns null when the fragment has no arguments or the key is
     * absent.
     */
    fun readPaymentConfig(): PaymentSdkConfigurationDetails? {
        return if (kind == 15) {
            (target as com.payment.paymentsdk.apms.view.ApmsFragment).arguments?.getParcelable<PaymentSdkConfigurationDetails>(
                "ptConfig"
            )
        } else {
            (target as com.payment.paymentsdk.tokenizationpayment.view.TokenizationFragment).arguments?.getParcelable<PaymentSdkConfigurationDetails>(
                "ptConfig"
            )
        }
    }

    /**
     * For kind 0 this returns true only when both the popup's parent coordinates and its content
     * size are non-null. For any other kind, which from invoke means 24, it returns the
     * FlowHolder's current enabled value, and that value may be null.
     */
    fun invokeBoolean(): Boolean? {
        if (kind != 0) {
            return ((target as FlowHolder).enabled.value as Boolean?)
        }
        return !(PopupState.parentCoordinates(target as PopupState) == null || target.popupContentSize == null)
    }

    /**
     * Kind 0 is tested first and the when is reached only after 1, 2, 3, 4, 27 and 28 are ruled
     * out. So adding a case to the when for one of those values has no effect.
     */
    override fun invoke(): Any? {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 27) {
                                if (kind != 28) {
                                    when (kind) {
                                        5 -> {
                                            // Returns whatever the provider's create call
                                            // produces, with nothing added.
                                            return (target as LazyProvider).create()
                                        }

                                        6 -> {
                                            val factory = target as LazyOpenHelper
                                            // The no-backup path is used only when both the flag
                                            // is set and a name exists. For example, name "a.db"
                                            // becomes the absolute path of a.db inside
                                            // noBackupFilesDir. When the name is null, or the flag
                                            // is off, the name goes through unchanged.
                                            val helper: SQLiteOpenHelper =
                                                if (factory.useNoBackupDirectory && factory.name != null) {
                                                    DatabaseOpenHelper(
                                                        factory.context,
                                                        File(
                                                            factory.context.noBackupFilesDir,
                                                            factory.name
                                                        ).absolutePath,
                                                        ObjectHolder(null, 28),
                                                        factory.callback,
                                                        factory.allowDataLossOnRecovery
                                                    )
                                                } else {
                                                    DatabaseOpenHelper(
                                                        factory.context,
                                                        factory.name,
                                                        ObjectHolder(null, 28),
                                                        factory.callback,
                                                        factory.allowDataLossOnRecovery
                                                    )
                                                }
                                            // The write-ahead logging setting is applied before
                                            // the helper is returned, so callers get a helper that
                                            // already carries the factory's requested mode.
                                            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                                            return helper
                                        }

                                        7 -> {
                                            // Packs the three parts into one number with major
                                            // above minor above patch, each 32 bits apart. For
                                            // example, 1.2.3 gives ((1<<32 | 2)<<32) | 3, which is
                                            // 2^64 + 2·2^32 + 3. This means a larger major always
                                            // outranks any minor or patch when all parts are
                                            // non-negative.
                                            return BigInteger.valueOf((target as Version).major.toLong())
                                                .shiftLeft(32).or(
                                                    BigInteger.valueOf(target.minor.toLong())
                                                ).shiftLeft(32)
                                                .or(BigInteger.valueOf(target.patch.toLong()))
                                        }

                                        8 -> {
                                            return TextView(target as HostContext)
                                        }

                                        9 -> {
                                            // With no camera the branch returns null instead of
                                            // Unit. This lets a caller tell that no preview was
                                            // started.
                                            val camera = (target as CameraController).camera
                                            if (camera == null) {
                                                return null
                                            }
                                            camera.startPreview()
                                            return Unit
                                        }

                                        10 -> {
                                            return ScannerSession((target as ContextHolder).context)
                                        }

                                        11 -> {
                                            val status = ScannerDefaults.status
                                            com.bumptech.glide.e_2.i0(2)
                                            return ScanStatusIdleHolder.idle()
                                        }

                                        12 -> {
                                            // The tag is the runtime simple class name of target,
                                            // so a subclass logs under its own name and not under
                                            // ScannerComponent.
                                            return ScanLogger(
                                                (target as ScannerComponent).javaClass.simpleName,
                                                null,
                                                6
                                            )
                                        }

                                        13 -> {
                                            // Opens the private preferences file named
                                            // bouncer_shared_prefs through the storage's context.
                                            return (target as ScannerStorage).context.getSharedPreferences(
                                                "bouncer_shared_prefs",
                                                Context.MODE_PRIVATE
                                            )
                                        }

                                        14 -> {
                                            // A missing configData extra gives null. An extra of
                                            // another Parcelable type fails the cast.
                                            return (target as QuerySdkActivity).intent
                                                .getParcelableExtra<Parcelable>("configData") as PaymentSDKQueryConfiguration?
                                        }

                                        15, 17 -> {
                                            return readPaymentConfig()
                                        }

                                        16 -> {
                                            // requireActivity throws if the fragment is not
                                            // attached, so this kind must run only while the
                                            // fragment has an activity.
                                            val requireActivity =
                                                (target as com.payment.paymentsdk.sharedclasses.base.PaymentFragment).requireActivity()
                                            return com.payment.paymentsdk.helper.utilities.DeviceInfoProvider(
                                                requireActivity
                                            )
                                        }

                                        18 -> {
                                            // Returns -1 when timestamp is missing or cannot be
                                            // read as a long, so -1 stands for no timestamp.
                                            return (target as JSONObject).optLong(
                                                "timestamp",
                                                -1L
                                            )
                                        }

                                        19 -> {
                                            // Only a stored OwnerSession marker leads to action. A
                                            // missing marker or any other SessionState leaves both
                                            // the handle and AnalyticsSession unchanged.
                                            val handle = target as SavedStateHandle
                                            val marker =
                                                handle.get<Any?>("STRIPE_ANALYTICS_LOCAL_SESSION") as SessionState?
                                            if (marker != null) {
                                                if (marker is OwnerSession) {
                                                    // A fresh random UUID becomes the process-wide
                                                    // session id and is also written back as a new
                                                    // OwnerSession. This keeps the saved marker and the
                                                    // global id in step.
                                                    val randomUUID: UUID =
                                                        UUID.randomUUID()
                                                    AnalyticsSession.sessionId = randomUUID
                                                    val uuid: String = randomUUID.toString()
                                                    handle.set(
                                                        "STRIPE_ANALYTICS_LOCAL_SESSION",
                                                        OwnerSession(uuid)
                                                    )
                                                }
                                            }
                                            // Kind 19 returns Unit whether or not the session was
                                            // rotated.
                                            return Unit
                                        }

                                        20 -> {
                                            return (target as AccountRangePreferences).context.getSharedPreferences(
                                                "InMemoryCardAccountRangeSource.Store.2",
                                                Context.MODE_PRIVATE
                                            )
                                        }

                                        21 -> {
                                            // Returns target itself, only cast to AnalyticsEntry.
                                            // A target of another type throws here.
                                            return target as AnalyticsEntry
                                        }

                                        22 -> {
                                            // Closes the financial connections flow, using the
                                            // view model's current sheet state with a
                                            // ClosedResult.
                                            val viewModel =
                                                (target as FinancialConnectionsSheetActivity).x()
                                            SheetViewModel.finishWithResult(
                                                viewModel,
                                                viewModel.store.state.value as SheetState,
                                                ClosedResult.INSTANCE,
                                                false,
                                                12
                                            )
                                            return Unit
                                        }

                                        23 -> {
                                            val options = target as DisplayOptions
                                            // The second argument is always true here. Only
                                            // enabled and visible come from the options.
                                            return ScreenState(options.enabled, true, options.visible, 116)
                                        }

                                        24 -> {
                                            return invokeBoolean()
                                        }

                                        25 -> {
                                            // runAction with kind 25 matches none of its special
                                            // cases, so it cancels target as a Cancellable and
                                            // skips the cancel when target is null.
                                            runAction()
                                            return Unit
                                        }

                                        26 -> {
                                            val request = target as FormatRequest
                                            // The formatter is cast on every call, so a request
                                            // whose formatter is not a Formatter throws here and
                                            // not when it was built.
                                            return (request.formatter as Formatter).format(request.input)
                                        }

                                        else -> {
                                            // Reached by any kind not handled above, meaning 29
                                            // and higher or negative values, all of which read the
                                            // label of a ContentItem target.
                                            return (target as ContentItem).label
                                        }
                                    }
                                } else {
                                    // Completes the deferred with Unit.
                                    return (target as CompletableDeferred<Unit>).complete(Unit)
                                }
                            }
                            // Kind 27 returns the text produced by the TextSource target.
                            return (target as TextSource).text()
                        }
                        (target as NavigationHandle).invalidate()
                        // Kind 4 invalidates the NavigationHandle target and returns Unit.
                        return Unit
                    }
                    // Kind 3 ignores target and returns a new NavigationInflater.
                    return NavigationInflater()
                } else {
                    // Kind 2 looks up the SavedStateHandlesVM under its fixed key in the owner's
                    // store. Repeated calls on the same owner therefore reach the same stored view
                    // model and do not build a new one.
                    val owner = target as ViewModelStoreOwner
                    return ViewModelProvider(owner, m1_2(0)).get(
                        "androidx.lifecycle.internal.SavedStateHandlesVM",
                        SavedStateHandlesVM::class.java
                    )
                }
            }
            (target as k_2).g = null
            // Kind 1 sets g to null on the k_2 target and returns Unit.
            return Unit
        }
        // Kind 0 goes through invokeBoolean, which for this kind checks the popup's coordinates
        // and content size.
        return invokeBoolean()
    }

    /**
     * Runs the side effect for a kind without returning a value. Kinds 1, 4, 19 and 22 match the
     * same-numbered branches of invoke, and every other kind cancels target as a nullable
     * Cancellable.
     */
    fun runAction() {
        if (kind != 1) {
            if (kind != 4) {
                if (kind != 19) {
                    if (kind != 22) {
                        (target as Cancellable?)?.cancel()
                        // This is the fallback for every kind other than 1, 4, 19 and 22. A null
                        // target is skipped without error, but a non-null target that is not
                        // Cancellable throws.
                        return
                    }
                    val viewModel = (target as FinancialConnectionsSheetActivity).x()
                    // Closes the sheet with ClosedResult using the state current at call time,
                    // like kind 22 in invoke.
                    SheetViewModel.finishWithResult(viewModel, viewModel.store.state.value as SheetState, ClosedResult.INSTANCE, false, 12)
                    return
                }
                val handle = target as SavedStateHandle
                // The session id is rotated only when the saved marker is an OwnerSession, like
                // kind 19 in invoke.
                val marker = handle.get<Any?>("STRIPE_ANALYTICS_LOCAL_SESSION") as SessionState?
                if (marker != null) {
                    if (marker is OwnerSession) {
                        val randomUUID: UUID = UUID.randomUUID()
                        AnalyticsSession.sessionId = randomUUID
                        val uuid: String = randomUUID.toString()
                        handle.set("STRIPE_ANALYTICS_LOCAL_SESSION", OwnerSession(uuid))
                    }
                }
                // Kind 19 ends here whether or not a new session id was written.
                return
            }
            (target as NavigationHandle).invalidate()
            // Kind 4 ends here after invalidating the NavigationHandle.
            return
        }
        (target as k_2).g = null
        // Kind 1 ends here after setting g to null on the k_2 target.
        return
    }
}
