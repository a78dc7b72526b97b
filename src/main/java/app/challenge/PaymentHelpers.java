/*
 * Collects independent helpers for payment sheets, text editing and media loading, plus instance
 * methods that give fixed answers. The payment helpers turn a selection into an analytics code,
 * build event names, assemble a SheetViewState from a SheetViewModel, and look up payment kinds,
 * intent statuses and Bacs debit details from codes and parameter maps. One text helper deletes
 * around a collapsed cursor and widens the range to whole EmojiSpans, and another classifies
 * punctuation code points. The ExoPlayer helpers pick fallbacks, retry delays and attempt counts
 * for load errors, the StreamSeeker methods describe an unseekable stream, and the package-manager
 * methods mostly report nothing available. Only getInstance and resetCounter read the static
 * counter, so the other helpers can be called in any order.
 */
package app.challenge;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import bacs.BacsDetails;

import checkout.CheckoutMode;
import checkout.CheckoutState;
import checkout.CheckoutViewModel;
import checkout.IntentCheckoutMode;
import checkout.IntentConfiguration;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import emoji.EmojiSupport;
import androidx.emoji2.text.EmojiSpan;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import com.google.android.exoplayer2.upstream.Loader;

import lookup.ParamLookup;

import metadata.IntentMetadata;

import model.BacsAccount;
import model.BillingInfo;
import model.ChargeIntent;
import model.MethodCreateParams;
import model.PaymentChargeIntent;
import model.PaymentMethodInfo;
import model.PaymentMethodKind;
import model.PaymentRequest;
import model.RequestData;

import seeking.StreamSeeker;

import selection.GooglePaySelection;
import selection.LinkInlineSelection;
import selection.LinkSelection;
import selection.NewGenericSelection;
import selection.NewSelection;
import selection.SavedSelection;
import selection.SelectedPayment;

import sheet.SheetState;
import sheet.SheetViewModel;

import sheetconfig.SheetOption;

import viewstate.MandateTextUpdater;
import viewstate.SheetViewState;
import viewstate.ViewModelAction;

public class PaymentHelpers implements StreamSeeker {

    /**
     * Set by getInstance the first time it runs with an odd counter, then returned on later calls.
     */
    public static PaymentHelpers sharedInstance;
    /**
     * Starts at 1; getInstance rewrites it only when it creates sharedInstance, and from the
     * starting value 1 it becomes 7.
     */
    public static int counter = 1;
    public static PaymentHelpers defaultInstance;

    /**
     * The tests run in a fixed order: Google Pay, saved, link, then new. A selection that is both
     * a link selection and a NewSelection is therefore coded "link", and null matches none of the
     * instanceof tests and ends as "unknown".
     */
    public static final String toPaymentMethodCode(SelectedPayment paymentSelection) {
        String code;
        if (Objects.equals(paymentSelection, GooglePaySelection.INSTANCE)) {
            code = "googlepay";
        } else if (paymentSelection instanceof SavedSelection) {
            code = "savedpm";
        } else if (!Objects.equals(paymentSelection, LinkSelection.INSTANCE) && !(paymentSelection instanceof LinkInlineSelection)) {
            if (paymentSelection instanceof NewSelection) {
                code = "newpm";
            } else {
                code = "unknown";
            }
        } else {
            code = "link";
        }

        return code;
    }

    /**
     * The mode is joined through its toString, so a mode printing as custom with event name
     * sheet_savedpm_show gives mc_custom_sheet_savedpm_show; a null eventName becomes the text
     * null.
     */
    public static final String analyticsEventName(EventReporter.Mode mode, String eventName) {
        return "mc_" + mode + "_" + eventName;
    }

    /**
     * Reads counter and computes a sum from it but assigns no field, so counter keeps its value.
     */
    public static void resetCounter() {
        int value = counter;
        // ((a | b) << 1) - (a ^ b) equals a + b, so the sum is counter + 0x6d; with counter at 1
        // that is 110, an even value.
        int sum = ((value | 0x6d) << 1) - (value ^ 0x6d);
        int remainder = sum % 128;
        if (sum % 2 != 0) {
            int unused = 18 / 0;
        }
    }

    /**
     * The instance is created while holding the class lock, so concurrent callers of this method
     * get the same object.
     */
    public static synchronized PaymentHelpers getInstance() {
        // The counter arithmetic only decides the parity checks below.
        int value = counter;
        int masked = value & 0x59;
        int merged = -(-(value | 0x59));
        // Because (a & b) + (a | b) = a + b and ((a | b) << 1) - (a ^ b) = a + b, sum is counter +
        // 0x59. It is even exactly when counter is odd; with counter at 1 it is 90.
        int sum = ((masked | merged) << 1) - (merged ^ masked);
        int remainder = sum % 128;
        if (sum % 2 == 0) {
            if (sharedInstance == null) {
                sharedInstance = new PaymentHelpers();
                int low = remainder & 0x2d;
                // The same identity makes next equal to remainder + 0x2d: 90 + 45 = 135, so
                // counter becomes 135 % 128 = 7. Here remainder is even, so the new counter always
                // comes out odd.
                int next = low + (remainder ^ 0x2d | low);
                counter = next % 128;
                int parity = next % 2;
            }
            PaymentHelpers instance = sharedInstance;
            int current = counter;
            int xored = current ^ 0x51;
            int carried = (current & 0x51) << 1;
            // total is counter + 0x51. If counter is unchanged since the first check it is odd, so
            // total is even and the instance is returned; for example, 7 + 81 = 88.
            int total = ((xored | carried) << 1) - (carried ^ xored);
            int totalRemainder = total % 128;
            if (total % 2 == 0) {
                return instance;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Every optional link (metadata, checkout state, mode, configuration, intent, sheet state) is
     * null-checked and becomes false or null instead of throwing, but viewModel and viewModel.args
     * must be non-null.
     */
    public static SheetViewState createViewState(SheetViewModel viewModel, String selectedPaymentMethodCode) {
        IntentMetadata metadata = (IntentMetadata) viewModel.metadataState.getValue();
        boolean matchesMetadata;
        if (metadata != null) {
            matchesMetadata = com.bumptech.glide.e_2.q1(selectedPaymentMethodCode, metadata);
        } else {
            matchesMetadata = false;
        }

        ParamLookup lookup = PaymentMethodInfo.Companion;
        boolean isLink = Objects.equals(selectedPaymentMethodCode, "link");
        // isCheckout is true only for a CheckoutViewModel; for any other view model the label also
        // stays null.
        boolean isCheckout = viewModel instanceof CheckoutViewModel;
        CheckoutViewModel checkoutViewModel = isCheckout ? (CheckoutViewModel) viewModel : null;
        CheckoutState checkoutState;
        CheckoutMode mode;
        if (checkoutViewModel != null && (checkoutState = checkoutViewModel.checkoutState) != null) {
            mode = checkoutState.mode;
        } else {
            mode = null;
        }

        IntentCheckoutMode intentMode = mode instanceof IntentCheckoutMode ? (IntentCheckoutMode) mode : null;
        IntentConfiguration configuration;
        String label;
        // The label comes only from an IntentCheckoutMode's configuration; any other mode, or a
        // null configuration, gives null.
        if (intentMode != null && (configuration = intentMode.configuration) != null) {
            label = configuration.label;
        } else {
            label = null;
        }

        ChargeIntent intent;
        if (metadata != null) {
            intent = metadata.intent;
        } else {
            intent = null;
        }

        // False when intent is null or is any ChargeIntent type other than PaymentChargeIntent.
        boolean isPaymentIntent = intent instanceof PaymentChargeIntent;
        String intentId;
        if (intent != null) {
            intentId = intent.getId();
        } else {
            intentId = null;
        }

        String secret;
        if (intent != null) {
            secret = intent.getSecret();
        } else {
            secret = null;
        }

        SheetOption option = viewModel.args.option;
        SheetState state = viewModel.getSheetState();
        // A missing sheet state gives a null selection.
        SelectedPayment selection = state != null ? state.getSelection() : null;

        // The descriptor (Ljava/lang/String;Z)V names a method that takes a String and a boolean
        // and returns void, matching the updateMandateText name passed with it.
        MandateTextUpdater updateMandateText = new MandateTextUpdater(2, viewModel, SheetViewModel.class, "updateMandateText", "updateMandateText(Ljava/lang/String;Z)V", 0);
        // Each ViewModelAction wraps the same view model with its own number from 1 to 4.
        // SheetViewState receives action 1, then a null slot, then actions 2, 3 and 4.
        ViewModelAction action1 = new ViewModelAction(viewModel, 1);
        ViewModelAction action2 = new ViewModelAction(viewModel, 2);
        ViewModelAction action3 = new ViewModelAction(viewModel, 3);
        ViewModelAction action4 = new ViewModelAction(viewModel, 4);
        return new SheetViewState(isLink, label, matchesMetadata, isCheckout, isPaymentIntent, intentId, secret, option, selection, updateMandateText, action1, null, action2, action3, action4);
    }

    /**
     * Only the third and fifth constructor arguments are supplied and the rest are null; the raw
     * Set goes straight to the constructor.
     */
    public static PaymentRequest createPaymentRequest(RequestData requestData, Set paymentMethodIds) {
        return new PaymentRequest(null, null, requestData, null, paymentMethodIds);
    }

    /**
     * Scans ENTRIES in order and returns the first kind whose codes contain paidCode. If two kinds
     * list the same code the earlier one wins, and no match gives null.
     */
    public static PaymentMethodKind findPaymentMethod(String paidCode) {
        Iterator iterator = PaymentMethodKind.ENTRIES.iterator();

        while (true) {
            Object entry;
            if (iterator.hasNext()) {
                entry = iterator.next();
                if (!CollectionsKt.contains(((PaymentMethodKind) entry).codes, paidCode)) {
                    continue;
                }
            } else {
                entry = null;
            }

            return (PaymentMethodKind) entry;
        }
    }

    /**
     * Uses the same first-match scan over the status entries, comparing codes with Objects.equals;
     * an unknown code gives null.
     */
    public static StripeIntent.Status findStatus(String selectedStatus) {
        Iterator iterator = StripeIntent.Status.getEntries().iterator();

        while (true) {
            Object entry;
            if (iterator.hasNext()) {
                entry = iterator.next();
                if (!Objects.equals(((StripeIntent.Status) entry).getCode(), selectedStatus)) {
                    continue;
                }
            } else {
                entry = null;
            }

            return (StripeIntent.Status) entry;
        }
    }

    /**
     * Returns details only when all four values are found: account number and sort code from the
     * bacs_debit map, and name and email from billing details or, failing that, from
     * ParamLookup.billingValue. If any one is missing the result is null.
     */
    public static BacsDetails createBacsDebitDetails(NewGenericSelection paymentSelection) {
        MethodCreateParams params = paymentSelection.params;
        ParamLookup lookup = PaymentMethodInfo.Companion;
        Object bacsDebit = params.toParamMap().get("bacs_debit");
        BacsDetails missing = null;
        Map map;
        // A bacs_debit value that is absent or not a Map leaves both account fields null.
        if (bacsDebit instanceof Map) {
            map = (Map) bacsDebit;
        } else {
            map = null;
        }

        Object accountNumberValue;
        if (map != null) {
            accountNumberValue = map.get("account_number");
        } else {
            accountNumberValue = null;
        }

        String accountNumber;
        // A value that is present but not a String, such as a number, counts as missing.
        if (accountNumberValue instanceof String) {
            accountNumber = (String) accountNumberValue;
        } else {
            accountNumber = null;
        }

        Object sortCodeValue;
        if (map != null) {
            sortCodeValue = map.get("sort_code");
        } else {
            sortCodeValue = null;
        }

        String sortCode;
        if (sortCodeValue instanceof String) {
            sortCode = (String) sortCodeValue;
        } else {
            sortCode = null;
        }

        BacsAccount account;
        // Both parts are needed to build the account; either one alone gives no account and so a
        // null result.
        if (accountNumber != null && sortCode != null) {
            account = new BacsAccount(accountNumber, sortCode);
        } else {
            account = null;
        }

        BillingInfo billing = params.billingDetails;
        String name;
        // The assignment inside the condition reads billing.name only when billing is non-null. A
        // null name on a present billing object also falls back to the parameter lookup.
        if (billing == null || (name = billing.name) == null) {
            name = ParamLookup.billingValue(params, "name");
        }

        String email;
        if (billing == null || (email = billing.email) == null) {
            email = ParamLookup.billingValue(params, "email");
        }

        if (account != null && name != null && email != null) {
            return new BacsDetails(name, email, account.accountNumber, account.sortCode);
        } else {
            return missing;
        }
    }

    /**
     * Unseekable reports that the stream cannot seek, so reading can only begin at the start.
     */
    @Override
    public SeekMap createSeekMap() {
        // No duration is known.
        return new SeekMap.Unseekable(C.TIME_UNSET);
    }

    /**
     * Deletes text around a collapsed cursor only when an EmojiSpan overlaps the range, widening
     * the range to cover each such span whole, and returns true only in that case. Null arguments,
     * negative lengths, a missing selection or a non-empty selection return false with nothing
     * deleted.
     */
    public static boolean deleteSurrounding(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        Object lock = EmojiSupport.LOCK;
        boolean deleted = false;
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // start == selectionEnd requires a bare cursor; a selected range returns false.
            if (start != -1 && selectionEnd != -1 && start == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Walk back over code points, treating surrogate pairs as one.
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        // An out-of-range cursor skips the walk and marks the range invalid.
                        if (start >= 0 && textLength >= start && remaining >= 0) {
                            invalidStart: while (true) {
                                int pendingLow = 0;
                                while (true) {
                                    // Stops where beforeLength code points have been counted.
                                    // Example: for chars a, high, low, b with the cursor at 3 and
                                    // beforeLength 1, the walk reads the low surrogate at 2, pairs
                                    // it with the high at 1, and stops with start 1, so the whole
                                    // pair is in range.
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    // Running past the start of the text clamps to 0, unless a low
                                    // surrogate is still waiting for its high half, which makes
                                    // the range invalid.
                                    if (--start < 0) {
                                        if (pendingLow != 0) {
                                            break invalidStart;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(start);
                                    if (pendingLow != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        // Breaking the inner loop returns to the outer one, which
                                        // clears pendingLow before the next code point.
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate with no low after it is unpaired and makes
                                    // the range invalid.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingLow = 1;
                                }
                            }
                        }
                        // Reached only after a failed bounds check or an invalid walk; -1 makes
                        // the method return false.
                        start = -1;
                    }

                    // Walk forward over code points, treating surrogate pairs as one.
                    int remainingAfter = Math.max(afterLength, 0);
                    // end starts as the text length, so reaching the end of the text with no half
                    // pending clamps to it.
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                int pendingHigh = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // selectionEnd has moved past each counted code point and
                                        // now marks the end of the range.
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (pendingHigh != 0) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingHigh != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate with no high before it is unpaired and
                                    // invalid; a high one is stepped over and must be followed by
                                    // a low.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHigh = 1;
                                }
                            }
                        }
                        end = -1;
                    }

                    // An unpaired surrogate on either side returns false without deleting
                    // anything.
                    if (start == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Character mode only subtracts, adds and clamps, so it may stop between the
                    // halves of a pair. An EmojiSpan over that pair widens the range back to whole
                    // characters.
                    start = Math.max(start - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }

                // getSpans returns spans that overlap the range, including ones that extend past
                // either end; if there are none, nothing is deleted and false is returned.
                EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Widening to each span's bounds deletes every overlapping emoji whole.
                        // Example: a range from 2 to 3 inside a span from 1 to 3 becomes 1 to 3.
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamping keeps the deletion inside the text.
                    int from = Math.max(start, 0);
                    int to = Math.min(end, editable.length());
                    // The batch edit groups the deletion as a single edit on the input connection.
                    inputConnection.beginBatchEdit();
                    editable.delete(from, to);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }

        return deleted;
    }

    /**
     * True for the seven Unicode punctuation categories, for example '-' (dash punctuation).
     * Symbols such as '$' and unassigned code points give false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        boolean punctuation;
        if (type != Character.CONNECTOR_PUNCTUATION && type != Character.DASH_PUNCTUATION && type != Character.END_PUNCTUATION
                && type != Character.FINAL_QUOTE_PUNCTUATION && type != Character.INITIAL_QUOTE_PUNCTUATION
                && type != Character.OTHER_PUNCTUATION && type != Character.START_PUNCTUATION) {
            punctuation = false;
        } else {
            punctuation = true;
        }

        return punctuation;
    }

    /**
     * Only the listed HTTP status codes qualify. A location fallback is preferred with a 5 min
     * exclusion, then a track fallback with 1 min. Otherwise, or for other errors, it returns null.
     */
    public static LoadErrorHandlingPolicy.FallbackSelection getRetryAction(LoadErrorHandlingPolicy.FallbackOptions fallbackOptions, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.exception;
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource.InvalidResponseCodeException) exception).responseCode;
            // A 503 with both fallback types available gets the location fallback; a 502 is not
            // listed and gets null whatever fallbacks exist.
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (fallbackOptions.isFallbackAvailable(LoadErrorHandlingPolicy.FALLBACK_TYPE_LOCATION)) {
                    return new LoadErrorHandlingPolicy.FallbackSelection(LoadErrorHandlingPolicy.FALLBACK_TYPE_LOCATION, DefaultLoadErrorHandlingPolicy.DEFAULT_LOCATION_EXCLUSION_MS);
                }
                if (fallbackOptions.isFallbackAvailable(LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK)) {
                    return new LoadErrorHandlingPolicy.FallbackSelection(LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK, DefaultLoadErrorHandlingPolicy.DEFAULT_TRACK_EXCLUSION_MS);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Grows 1000 ms per extra attempt, capped at 5000. Error count 1 gives 0, 3 gives 2000, and 7
     * or more gives 5000. The first check's four exception types get C.TIME_UNSET instead.
     */
    public static long getRetryDelayMs(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        Throwable cause = (IOException) loadErrorInfo.exception;
        // In ExoPlayer's load error policy, a C.TIME_UNSET delay means the load is not retried, so
        // these four types are treated as fatal.
        if (!(cause instanceof ParserException) && !(cause instanceof FileNotFoundException) && !(cause instanceof HttpDataSource.CleartextNotPermittedException)
                && !(cause instanceof Loader.UnexpectedLoaderException)) {
            // The walk starts with the exception itself and follows getCause until the chain ends;
            // only then is the delay computed from errorCount.
            while (true) {
                if (cause == null) {
                    return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
                }
                // A DataSourceException with reason POSITION_OUT_OF_RANGE anywhere in the cause
                // chain also yields that value.
                if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == DataSourceException.POSITION_OUT_OF_RANGE) {
                    break;
                }
                cause = cause.getCause();
            }
        }
        return C.TIME_UNSET;
    }

    @Override
    public long getSeekTimeUs(ExtractorInput input) {
        // Returns -1 for every input and never reads from it.
        return -1L;
    }

    /**
     * Empty; the class keeps no instance state that would need cleanup.
     */
    public void onFinished() {
    }

    @Override
    public void onTimestamp(long timestampUs) {
    }

    /**
     * The flag is ignored; no instance field stores it.
     */
    public void setInteractive(boolean interactive) {
    }

    /**
     * The flag is ignored; no instance field stores it.
     */
    public void setLoading(boolean loading) {
    }

    /**
     * Progressive live media allows 6 attempts; every other data type allows 3.
     */
    public int getMaxAttempts(int dataType) {
        // Any dataType other than progressive live, unknown values included, gets the default
        // count.
        return dataType == C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE ? DefaultLoadErrorHandlingPolicy.DEFAULT_MIN_LOADABLE_RETRY_COUNT_PROGRESSIVE_LIVE : DefaultLoadErrorHandlingPolicy.DEFAULT_MIN_LOADABLE_RETRY_COUNT;
    }

    /**
     * Throws for every input and never reads resolveInfo.
     */
    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    /**
     * GET_SIGNATURES is the flag that fills PackageInfo.signatures, and that array is returned
     * from the fetched PackageInfo.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        // It throws NameNotFoundException for an unknown package.
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Reports false regardless of device or state.
     */
    public boolean isAvailable() {
        return false;
    }

    /**
     * Returns the shared immutable empty list for every input without querying packageManager, so
     * callers cannot add to it.
     */
    public List getResolvedActivities(PackageManager packageManager, Intent intent) {
        return Collections.emptyList();
    }
}
