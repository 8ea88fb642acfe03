package com.cyvilor.playpagelauncher;

import android.appwidget.AppWidgetProvider;

// ConfigureActivity sets each widget's views.
public class PageWidgetProvider extends AppWidgetProvider {
}
