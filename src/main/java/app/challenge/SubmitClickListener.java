/*
 * Handles a press of the submit control on a native challenge screen: it logs an analytics event,
 * then builds a SubmitRequest whose fields depend on the UI type string that F(challengeState)
 * returns. Type "01" fills challengeEntry from v(challengeState).getInstance(), "03" from
 * S(challengeState) (each falls back to an encoded empty string when Q holds), "02" from a chosen
 * option, and "04" sets oobContinue. If I(challengeState) is disabled after that step, it is
 * re-enabled and the click ends without submitting. Otherwise a checkbox value may be added, the
 * request is wrapped in a ChallengeSubmission stored on challengeState.Y, and N is called.
 * Throughout, static counters here and on setTextLocales are advanced by bitwise sums reduced mod
 * 128.
 */
package app.challenge;

import android.view.View;

import com.cardinalcommerce.a.setTextLocales;

import java.util.AbstractList;

public final class SubmitClickListener implements View.OnClickListener {
    // Counters that the arithmetic in onClick keeps advancing.
    public static int stateIndex = 0;
    public static int stateValue = 1;
    /**
     * Every input this listener reads comes from this object, and its results go back to it: u0,
     * t0 and Y are accessed directly, the rest through static methods of setTextLocales.
     */
    public setTextLocales challengeState;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The event is logged before any branching, so it is recorded even when the click ends
        // early without a submission.
        AnalyticsLogger.getInstance().logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        // Each branch below fills at most one of challengeEntry or oobContinue, and checkboxValue
        // is decided later.
        SubmitRequest submitRequest = new SubmitRequest();
        String uiType = setTextLocales.F(this.challengeState);
        int selected;
        // Switching on hashCode and then confirming with equals maps the type to selected 0..3.
        // "01" hashes to 48*31+49 = 1537, and the next three types follow one apart. A colliding
        // string that fails equals, like any other type, gives -1 and leaves both entry fields
        // unset.
        switch (uiType.hashCode()) {
            case 1537:
                if (uiType.equals("01")) {
                    int index = stateIndex;
                    // These lines add 0x75 without using +: the XOR gives the bits without
                    // carries, the shifted AND gives the carries, and their sum is index + 117.
                    int i1 = index & ~0x75 | ~index & 0x75;
                    int i2 = (index & 0x75) << 1;
                    int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
                    stateValue = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = index + 125;
                    stateValue = i5 % 128;
                    int i6 = i5 % 2;
                    selected = 0;
                    break;
                }
                selected = -1;
                break;
            case 1538:
                if (uiType.equals("02")) {
                    int index = stateIndex;
                    // i2 is 2*(index|5) and i3 is -(index^5), so i4 = index + 5. The second
                    // update, via ~x = -x-1, is (index+34)*2 - (index+34) - 1 = index + 33.
                    int i1 = index & 5;
                    int i2 = (index ^ 5 | i1) << 1;
                    int i3 = -(~i1 & (index | 5));
                    int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
                    stateValue = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = index + 34;
                    int i7 = ~i6 + (i6 << 1);
                    stateValue = i7 % 128;
                    int i8 = i7 % 2;
                    selected = 1;
                    break;
                }
                selected = -1;
                break;
            case 1539:
                if (uiType.equals("03")) {
                    int value = stateValue;
                    // i3 works out to value + 23, which is kept as stateIndex, and i8 is that plus
                    // 75 because (a&b)+(a|b) = a+b; value 1 gives stateIndex 24 and stateValue 99.
                    int i1 = value & ~0x17 | ~value & 0x17;
                    int i2 = (value & 0x17) << 1;
                    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                    int i4 = i3 % 128;
                    stateIndex = i4;
                    int i5 = i3 % 2;
                    int i6 = i4 & 0x4b;
                    int i7 = i4 ^ 0x4b | i6;
                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                    stateValue = i8 % 128;
                    int i9 = i8 % 2;
                    selected = 2;
                    break;
                }
                selected = -1;
                break;
            case 1540:
                if (uiType.equals("04")) {
                    int value = stateValue;
                    // Both updates compute value + 9 by different identities, so the second write
                    // repeats the first; value 1 gives 10.
                    int i1 = value & 9;
                    int i2 = (value & ~9 | ~value & 9) + (i1 << 1);
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                    int i4 = i1 + (value ^ 9 | i1);
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    selected = 3;
                    break;
                }
                selected = -1;
                break;
            default:
                selected = -1;
                break;
        }
        // A branch that has filled the request leaves through break collected and goes straight to
        // the enabled-state check after this block.
        collected: {
            int i1;
            int i2;
            // Type "01": the value is used only when it is non-null with length above zero. In
            // either other case an encoded empty string is sent, but only if Q(challengeState)
            // holds.
            if (selected == 0) {
                if (setTextLocales.v(this.challengeState).getInstance() != null) {
                    int index = stateIndex;
                    int i3 = index & 0x69;
                    int i4 = ((index | 0x69) & ~i3) + (i3 << 1);
                    stateValue = i4 % 128;
                    if (i4 % 2 == 0) {
                        setTextLocales.v(this.challengeState).getInstance().length();
                        throw null;
                    }
                    if (setTextLocales.v(this.challengeState).getInstance().length() > 0) {
                        int index2 = stateIndex;
                        int i5 = index2 & 0x3f;
                        int i6 = (index2 ^ 0x3f | i5) << 1;
                        int i7 = -((index2 | 0x3f) & ~i5);
                        int i8 = (i6 & i7) + (i7 | i6);
                        stateValue = i8 % 128;
                        int i9 = i8 % 2;
                        submitRequest.challengeEntry = Receiver.encode(setTextLocales.v(this.challengeState).getInstance().toString());
                        int value = stateValue;
                        // 2*(value|5) - (value^5) equals value + 5.
                        i1 = ((value | 5) << 1) - (~value & 5 | value & ~5);
                        stateIndex = i1 % 128;
                        int i10 = i1 % 2;
                        break collected;
                    }
                }
                // This is reached both for a null value and for an empty one; with Q false the
                // entry stays unset.
                if (setTextLocales.Q(this.challengeState)) {
                    int value = stateValue;
                    // (value&0x23)+(value|0x23) equals value + 35.
                    int i3 = (value & 0x23) + (value | 0x23);
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    submitRequest.challengeEntry = Receiver.encode("");
                    int index = stateIndex;
                    int i5 = index & ~9 | ~index & 9;
                    int i6 = (index & 9) << 1;
                    i2 = (i5 ^ i6) + ((i6 & i5) << 1);
                    stateValue = i2 % 128;
                    int i7 = i2 % 2;
                }
            } else if (selected != 1) {
                int i3;
                // Type "03" sends S(challengeState) when it is non-empty, or otherwise an encoded
                // empty string only if Q holds; type "04" sends no text, only oobContinue = true.
                if (selected != 2) {
                    if (selected == 3) {
                        submitRequest.oobContinue = true;
                        int index = stateIndex;
                        int i4 = index & 0x39;
                        int i5 = (index ^ 0x39 | i4) << 1;
                        int i6 = -((index | 0x39) & ~i4);
                        i3 = (i5 ^ i6) + ((i6 & i5) << 1);
                        stateValue = i3 % 128;
                        int i7 = i3 % 2;
                    }
                } else if (!setTextLocales.S(this.challengeState).isEmpty()) {
                    // This is stateIndex + 91 mod 128, so 40 gives 3.
                    int i4 = stateIndex + 91;
                    stateValue = i4 % 128;
                    if (i4 % 2 == 0) {
                        submitRequest.challengeEntry = Receiver.encode(setTextLocales.S(this.challengeState));
                        throw null;
                    }
                    submitRequest.challengeEntry = Receiver.encode(setTextLocales.S(this.challengeState));
                    int i5 = stateIndex + 63;
                    stateValue = i5 % 128;
                    int i6 = i5 % 2;
                } else if (setTextLocales.Q(this.challengeState)) {
                    int value = stateValue;
                    int i4 = value & 0x1d;
                    int i5 = -(-(value ^ 0x1d | i4));
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    stateIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        submitRequest.challengeEntry = Receiver.encode("");
                        throw null;
                    }
                    submitRequest.challengeEntry = Receiver.encode("");
                    int value2 = stateValue;
                    int i7 = value2 & 0x65;
                    int i8 = value2 ^ 0x65 | i7;
                    i3 = (i7 & i8) + (i8 | i7);
                    stateIndex = i3 % 128;
                    int i9 = i3 % 2;
                }
            } else {
                // Type "02": a selection counts only when T(challengeState) is non-null and its a
                // field is not -1. If either check fails, control breaks out of noSelection to the
                // fallback at the end of this branch.
                noSelection: {
                    if (setTextLocales.T(this.challengeState) != null) {
                        int index = stateIndex;
                        // i4 is 2*(index|0x59) and i5 is -(index^0x59), so i6 = index + 89.
                        int i3 = index ^ 0x59;
                        int i4 = (index & 0x59 | i3) << 1;
                        int i5 = -i3;
                        int i6 = (i4 & i5) + (i4 | i5);
                        stateValue = i6 % 128;
                        int i7 = i6 % 2;
                        // a is used below as the index into challengeState.u0, so any value other
                        // than -1 must lie within that list, or List.get throws
                        // IndexOutOfBoundsException.
                        int position = setTextLocales.T(this.challengeState).a;
                        if (i7 == 0) {
                            int i8 = 46 / 0;
                            if (position == -1) {
                                break noSelection;
                            }
                        } else if (position == -1) {
                            break noSelection;
                        }
                        int index2 = stateIndex;
                        int i8 = (index2 & 0xf) + (index2 | 0xf);
                        stateValue = i8 % 128;
                        int i9 = i8 % 2;
                        setTextLocales.w(this.challengeState, setTextLocales.Z(this.challengeState), true);
                        // setTextLocales keeps its own static counters D0 and C0, advanced the
                        // same way by 97, then 91, 95 and 9. Starting from D0 = 0, this gives C0
                        // 97, D0 60, C0 27, D0 36.
                        int i10 = setTextLocales.D0;
                        int i11 = i10 & 0x61;
                        int i12 = ((i10 ^ 0x61 | i11) << 1) - ((i10 | 0x61) & ~i11);
                        int i13 = i12 % 128;
                        setTextLocales.C0 = i13;
                        if (i12 % 2 != 0) {
                            throw null;
                        }
                        AbstractList options = this.challengeState.u0;
                        int i14 = (i13 & 0x5c) + (i13 | 0x5c) - 1;
                        setTextLocales.D0 = i14 % 128;
                        if (i14 % 2 == 0) {
                            throw null;
                        }
                        // The option's value goes to challengeState.t0 only. The request gets
                        // B(challengeState), and only when that is non-empty, so a valid selection
                        // with an empty B still submits without an entry.
                        String selectedValue = ((NameValuePair) options.get(setTextLocales.T(this.challengeState).a)).value;
                        int i15 = setTextLocales.D0;
                        int i16 = i15 & 0x5f;
                        int i17 = -(-(i15 ^ 0x5f | i16));
                        int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                        int i19 = i18 % 128;
                        setTextLocales.C0 = i19;
                        int i20 = i18 % 2;
                        this.challengeState.t0 = selectedValue;
                        int i21 = i19 & 9;
                        int i22 = ((i19 | 9) & ~i21) - ~(i21 << 1) - 1;
                        setTextLocales.D0 = i22 % 128;
                        int i23 = i22 % 2;
                        if (!setTextLocales.B(this.challengeState).isEmpty()) {
                            int index3 = stateIndex;
                            int i24 = index3 & 0x39;
                            int i25 = ((index3 | 0x39) & ~i24) - ~(i24 << 1) - 1;
                            stateValue = i25 % 128;
                            int i26 = i25 % 2;
                            submitRequest.challengeEntry = Receiver.encode(setTextLocales.B(this.challengeState));
                            int i27 = stateIndex + 99;
                            stateValue = i27 % 128;
                            int i28 = i27 % 2;
                        }
                        // After a valid selection, control skips the fallback and its handling of
                        // I(challengeState).
                        break collected;
                    }
                }
                // When there is no usable selection and Q is false, I(challengeState) is disabled;
                // the check after collected then re-enables it and returns before any submission.
                // When Q is true, an encoded empty string is sent instead.
                if (!setTextLocales.Q(this.challengeState)) {
                    setTextLocales.I(this.challengeState).setEnabled(false);
                    int value = stateValue;
                    int i3 = value & 0xb;
                    int i4 = value | 0xb;
                    // With a = value&0xb and b = value|0xb, ((a|b)<<1) - (a^b) equals a + b, which
                    // is value + 11.
                    i2 = ((i3 | i4) << 1) - (i4 ^ i3);
                    stateIndex = i2 % 128;
                    int i5 = i2 % 2;
                } else {
                    int i3 = stateIndex + 97;
                    stateValue = i3 % 128;
                    if (i3 % 2 == 0) {
                        submitRequest.challengeEntry = Receiver.encode("");
                        int i4 = 36 / 0;
                    } else {
                        submitRequest.challengeEntry = Receiver.encode("");
                    }
                    int value = stateValue;
                    // i5 is 2*(value|0x71) and i6 is -(value^0x71), so i1 = value + 113.
                    int i4 = value | 0x71;
                    int i5 = i4 << 1;
                    int i6 = -(~(value & 0x71) & i4);
                    i1 = (i5 & i6) + (i6 | i5);
                    stateIndex = i1 % 128;
                    int i7 = i1 % 2;
                }
            }
        }
        // A disabled I(challengeState) ends the click: it is re-enabled and the method returns, so
        // nothing is stored on challengeState.Y and N is not called.
        if (!setTextLocales.I(this.challengeState).isEnabled()) {
            setTextLocales.I(this.challengeState).setEnabled(true);
            int value = stateValue;
            // value ^ 0x13 plus 2*(value & 0x13) equals value + 19.
            int i1 = value ^ 0x13;
            int i2 = -(-((value & 0x13) << 1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            stateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        int value = stateValue;
        // stateIndex becomes value + 67 mod 128, so value 1 gives 68.
        int i1 = (value & 0x43) + (value | 0x43);
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            String text = setTextLocales.C(this.challengeState).X;
            throw null;
        }
        // checkboxValue is set only when C(challengeState).X is a non-empty string: checkedValue
        // when Y(challengeState) is non-null with a non-zero a, and uncheckedValue otherwise. A
        // null or empty X leaves it unset.
        checkboxSet: {
            if (setTextLocales.C(this.challengeState).X != null) {
                int index = stateIndex;
                int i2 = (index & 0x69) + (index | 0x69);
                stateValue = i2 % 128;
                int i3 = i2 % 2;
                if (!setTextLocales.C(this.challengeState).X.isEmpty()) {
                    int value2 = stateValue;
                    // (value2&2)+(value2|2)-1 equals value2 + 1.
                    int i4 = (value2 & 2) + (value2 | 2) - 1;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    if (setTextLocales.Y(this.challengeState) != null) {
                        int index2 = stateIndex;
                        int i6 = (index2 ^ 0x6f) + ((index2 & 0x6f) << 1);
                        stateValue = i6 % 128;
                        int i7 = i6 % 2;
                        if (setTextLocales.Y(this.challengeState).a != 0) {
                            int value3 = stateValue;
                            int i8 = ((value3 | 0x5f) << 1) - (value3 ^ 0x5f);
                            stateIndex = i8 % 128;
                            int i9 = i8 % 2;
                            // The field receives the same array reference as
                            // Constants.checkedValue, not a copy.
                            char[] checked = Constants.checkedValue;
                            if (i9 != 0) {
                                submitRequest.checkboxValue = checked;
                                int i10 = 6 / 0;
                                break checkboxSet;
                            }
                            submitRequest.checkboxValue = checked;
                            break checkboxSet;
                        }
                    }
                    // This is reached when Y(challengeState) is null or its a is 0.
                    submitRequest.checkboxValue = Constants.uncheckedValue;
                    int value3 = stateValue;
                    int i6 = value3 & 0x27;
                    int i7 = (value3 | 0x27) & ~i6;
                    int i8 = -(-(i6 << 1));
                    int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
                    stateIndex = i9 % 128;
                    int i10 = i9 % 2;
                }
            }
        }
        // The submission pairs C(challengeState) with the request built above and is stored on
        // challengeState.Y before N runs.
        ChallengeSubmission challengeSubmission = new ChallengeSubmission(setTextLocales.C(this.challengeState), submitRequest);
        // C0 becomes D0 + 85 mod 128, so D0 36 gives 121.
        int i2 = setTextLocales.D0 + 85;
        setTextLocales.C0 = i2 % 128;
        int i3 = i2 % 2;
        this.challengeState.Y = challengeSubmission;
        if (i3 != 0) {
            throw null;
        }
        // N receives challengeState and y(challengeState); this is the last call of a completed
        // click before the final counter update.
        setTextLocales.N(this.challengeState, setTextLocales.y(this.challengeState));
        int index = stateIndex;
        // i4 is 2*(index|0x25) and i5 is -(index^0x25), so stateValue ends as index + 37 mod 128.
        int i4 = (index ^ 0x25 | index & 0x25) << 1;
        int i5 = -(~index & 0x25 | index & ~0x25);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        stateValue = i6 % 128;
        int i7 = i6 % 2;
    }
}
