// Stand-in for the challenge SDK's native challenge activity (not served). It shows the CRes
// screen given in the "cres" extra, installs the program's listeners, and posts each answer as a
// CReq to the challenge server named by the "url" extra; the next screen or the final result
// comes back through the program's ChallengeResponse and UiUpdateTask.
package com.cardinalcommerce.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.challenge.BodyType;
import app.challenge.CancelClickListener;
import app.challenge.ChallengeResponse;
import app.challenge.ChallengeSubmission;
import app.challenge.CheckedChangeListener;
import app.challenge.ExpandToggleListener;
import app.challenge.FailureKind;
import app.challenge.HttpRequest;
import app.challenge.NameValuePair;
import app.challenge.PanelToggleListener;
import app.challenge.RequestSendTask;
import app.challenge.SubmitClickListener;
import app.challenge.UiPresenter;
import app.challenge.UiUpdateTask;

import java.util.AbstractList;
import java.util.ArrayList;

import org.json.JSONException;

import validation.ValidationResult;

public class setTextLocales extends Activity {
    public static int C0;
    public static int D0 = 1;

    /** The value of the chosen option of a single-select screen. */
    public String t0 = "";
    /** The options of the screen shown. */
    public AbstractList u0 = new ArrayList();
    /** The last answer handed to N. */
    public ChallengeSubmission Y;
    /** Whether an empty answer may be sent. */
    public boolean emptyAnswerAllowed;
    public volatile UiPresenter screen;
    /** The final outcome, once the server ended the challenge. */
    public volatile ValidationResult result;
    /** What went wrong with the last request, if anything. */
    public volatile String failure;

    private final Selection chosen = new Selection();
    private TextView info;
    private Entry entry;
    private RadioGroup singleChoices;
    private LinearLayout multiChoices;
    private CheckBox checkbox;
    private Button submit;
    private Button cancel;
    private TextView expandLabel;
    private TextView expandDetails;
    private TextView panelLabel;
    private TextView panelDetails;

    /** A position or a checked state. */
    public static final class Selection {
        public int a = -1;
    }

    /** The text field of a text screen. */
    public static final class Entry extends EditText {
        public Entry(Context context) {
            super(context);
        }

        public CharSequence getInstance() {
            return getText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShadowLayer.a = getApplicationContext();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.info = add(layout, new TextView(this));
        this.entry = add(layout, new Entry(this));
        this.singleChoices = add(layout, new RadioGroup(this));
        this.multiChoices = add(layout, new LinearLayout(this));
        this.multiChoices.setOrientation(LinearLayout.VERTICAL);
        this.checkbox = add(layout, new CheckBox(this));
        this.submit = add(layout, new Button(this));
        this.submit.setText("Submit");
        SubmitClickListener submitListener = new SubmitClickListener();
        submitListener.challengeState = this;
        this.submit.setOnClickListener(submitListener);
        this.cancel = add(layout, new Button(this));
        this.cancel.setText("Cancel");
        CancelClickListener cancelListener = new CancelClickListener();
        cancelListener.activity = this;
        this.cancel.setOnClickListener(cancelListener);
        this.expandLabel = add(layout, new TextView(this));
        this.expandLabel.setText("Why am I asked?");
        this.expandDetails = add(layout, new TextView(this));
        this.expandDetails.setVisibility(View.GONE);
        ExpandToggleListener expandListener = new ExpandToggleListener();
        expandListener.activity = this;
        this.expandLabel.setOnClickListener(expandListener);
        this.panelLabel = add(layout, new TextView(this));
        this.panelLabel.setText("More help");
        this.panelDetails = add(layout, new TextView(this));
        this.panelDetails.setVisibility(View.GONE);
        PanelToggleListener panelListener = new PanelToggleListener();
        panelListener.activity = this;
        this.panelLabel.setOnClickListener(panelListener);
        setContentView(layout);
        try {
            this.screen = new UiPresenter(getIntent().getStringExtra("cres"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        show(this.screen);
    }

    private static <T extends View> T add(ViewGroup parent, T view) {
        parent.addView(view);
        return view;
    }

    /** Fills the views from a screen: text field, options and checkbox as its UI type asks. */
    private void show(UiPresenter screen) {
        this.info.setText(screen.challengeInfoText);
        this.expandDetails.setText(screen.challengeInfoText);
        this.panelDetails.setText(screen.challengeInfoText);
        this.entry.setText("");
        this.entry.setVisibility("01".equals(screen.acsUiType) ? View.VISIBLE : View.GONE);
        this.u0.clear();
        this.u0.addAll(screen.options);
        this.singleChoices.removeAllViews();
        this.multiChoices.removeAllViews();
        this.chosen.a = -1;
        this.t0 = "";
        ViewGroup choices = Z(this);
        for (NameValuePair option : screen.options) {
            CompoundButton button = "02".equals(screen.acsUiType) ? new RadioButton(this) : new CheckBox(this);
            button.setText(option.name);
            CheckedChangeListener listener = new CheckedChangeListener();
            listener.target = this;
            button.setOnCheckedChangeListener(listener);
            choices.addView(button);
        }
        this.checkbox.setText(screen.X);
        this.checkbox.setChecked(false);
        this.checkbox.setVisibility(screen.X.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Cancels the challenge. */
    public static void A(setTextLocales activity) {
        activity.finish();
    }

    public static String B(setTextLocales activity) {
        return activity.t0;
    }

    public static UiPresenter C(setTextLocales activity) {
        return activity.screen;
    }

    public static String F(setTextLocales activity) {
        return activity.screen.acsUiType;
    }

    public static View I(setTextLocales activity) {
        return activity.submit;
    }

    public static TextView L(setTextLocales activity) {
        return activity.expandLabel;
    }

    public static View z(setTextLocales activity) {
        return activity.expandDetails;
    }

    public static TextView W(setTextLocales activity) {
        return activity.panelLabel;
    }

    public static View M(setTextLocales activity) {
        return activity.panelDetails;
    }

    public static boolean Q(setTextLocales activity) {
        return activity.emptyAnswerAllowed;
    }

    /** The values of the checked options of a multi-select screen, comma separated. */
    public static String S(setTextLocales activity) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < activity.multiChoices.getChildCount(); i++) {
            if (((CompoundButton) activity.multiChoices.getChildAt(i)).isChecked()) {
                values.append(values.length() == 0 ? "" : ",").append(((NameValuePair) activity.u0.get(i)).value);
            }
        }
        return values.toString();
    }

    public static Selection T(setTextLocales activity) {
        return activity.chosen;
    }

    /** The checkbox: a is 1 when it is checked. */
    public static Selection Y(setTextLocales activity) {
        Selection state = new Selection();
        state.a = activity.checkbox.isChecked() ? 1 : 0;
        return state;
    }

    public static ViewGroup Z(setTextLocales activity) {
        return "02".equals(activity.screen.acsUiType) ? activity.singleChoices : activity.multiChoices;
    }

    public static Entry v(setTextLocales activity) {
        return activity.entry;
    }

    /** Takes the position of the checked option of choices as the single selection. */
    public static void w(setTextLocales activity, ViewGroup choices, boolean checked) {
        activity.chosen.a = -1;
        for (int i = 0; i < choices.getChildCount() && activity.chosen.a == -1; i++) {
            if (((CompoundButton) choices.getChildAt(i)).isChecked() == checked) {
                activity.chosen.a = i;
            }
        }
    }

    public static ChallengeSubmission y(setTextLocales activity) {
        return activity.Y;
    }

    /** Posts the answer as a CReq on a worker thread; the window takes no touches meanwhile. */
    public static void N(setTextLocales activity, ChallengeSubmission submission) {
        Exchange request = new Exchange(activity);
        request.url = activity.getIntent().getStringExtra("url");
        request.headers.put("Content-Type", "application/json");
        request.headers.put("Accept", "application/json");
        request.timeout = 10000;
        request.bodyType = BodyType.JSON;
        try {
            request.body = submission.toJson().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        activity.failure = null;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        new Thread(new RequestSendTask(request)).start();
    }

    /** Takes the next screen; the views follow on the UI thread. */
    public void O(UiPresenter presenter) {
        this.screen = presenter;
        runOnUiThread(() -> show(presenter));
    }

    /** One CReq exchange: the next screen goes to UiUpdateTask, a final result ends the activity. */
    private static final class Exchange extends HttpRequest {
        private final setTextLocales activity;

        Exchange(setTextLocales activity) {
            this.activity = activity;
        }

        @Override
        public void complete(String response) {
            ChallengeResponse answer;
            try {
                answer = new ChallengeResponse(response);
            } catch (RuntimeException e) {
                giveBack(String.valueOf(e.getMessage()));
                return;
            }
            if (answer.presenter != null) {
                UiUpdateTask update = new UiUpdateTask();
                update.presenter = answer.presenter;
                update.activity = this.activity;
                update.run();
            } else if (answer.validationResult != null) {
                this.activity.result = answer.validationResult;
                this.activity.runOnUiThread(this.activity::finish);
            } else {
                giveBack(answer.errorNumber + " " + answer.errorDescription);
            }
        }

        @Override
        public void failStatus(int statusCode) {
            giveBack("HTTP " + statusCode);
        }

        @Override
        public void fail(Exception error, FailureKind kind) {
            giveBack(kind + ": " + error.getMessage());
        }

        private void giveBack(String reason) {
            this.activity.failure = reason;
            this.activity.runOnUiThread(() -> this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        }
    }
}
