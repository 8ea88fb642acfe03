/*
 * Configures one home-screen widget instance: it reads the widget id from the launching intent and
 * shows a page-adder dialog. On OK the widget's icon is set to open the entered app's store page.
 * The dialog calls back onDialogOK or onDialogCancel, and each one finishes the activity. The
 * entered URL and name are saved in default shared preferences, keyed by widget id.
 */
package com.cyvilor.playpagelauncher;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.RemoteViews;

public class ConfigureActivity extends AppCompatActivity implements PageAdderDialog.DialogListener{

    int mAppWidgetId;
    AppWidgetManager appWidgetManager;
    Context context;
    SharedPreferences preferences;

    PageAdderDialog adderDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getApplicationContext();

        // Starting as canceled means leaving before OK tells the host to discard the widget.
        setResult(RESULT_CANCELED);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing extra gives INVALID_APPWIDGET_ID, but null extras leave the field at 0.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        appWidgetManager = AppWidgetManager.getInstance(context);

        // On a rotation the fragment manager restores the dialog itself.
        if (savedInstanceState == null) {
            adderDialog = new PageAdderDialog();
            adderDialog.show(getFragmentManager(),"Page Adder Dialog");
        }

    }

    @Override
    public void onDialogOK(String appURL, String name) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setTextViewText(R.id.page_text, name.trim());

        Intent launchApplicationIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appURL.replaceFirst(".*?details\\?id=", "")));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchApplicationIntent, 0);


        views.setOnClickPendingIntent(R.id.page_icon, pendingIntent);

        appWidgetManager.updateAppWidget(mAppWidgetId, views);

        Intent resultValue = new Intent();
        // Returning the same id with RESULT_OK tells the host to keep the widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);

        // Keys append the widget id, so widget 7 gets "APP_URL7"; the raw URL and untrimmed name
        // are stored.
        preferences.edit().putString("APP_URL" + String.valueOf(mAppWidgetId), appURL).apply();
        preferences.edit().putString("APP_NAME" + String.valueOf(mAppWidgetId), name).apply();
        finish();

    }

    @Override
    public void onDialogCancel() {
        finish();
    }
}
