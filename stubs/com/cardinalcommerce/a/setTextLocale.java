// Stand-in for the challenge SDK's host activity that waits for the first challenge screen (not
// served): a progress view over the window until the screen is handed over.
package com.cardinalcommerce.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.challenge.UiPresenter;

public class setTextLocale extends Activity {
    public static int m;
    public static int n;
    public UiPresenter presenter;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progress = new ProgressBar(this);
        setContentView(this.progress);
        // No input until the screen is there.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static View w(setTextLocale host) {
        return host.progress;
    }

    public void v(UiPresenter presenter) {
        this.presenter = presenter;
    }
}
