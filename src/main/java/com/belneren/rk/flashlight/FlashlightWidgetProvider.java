/*
 * Gives each widget the host asks to refresh a button whose click sends an explicit broadcast to
 * FlashlightWidgetReceiver. The icon is left as the layout defines it.
 */
package com.belneren.rk.flashlight;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Home-screen widget: a tap on its button broadcasts to FlashlightWidgetReceiver, which toggles
 * the torch.
 */
public class FlashlightWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent intent = new Intent( context, FlashlightWidgetReceiver.class );
        // Request code 0 and an intent with no extras mean every widget instance shares one
        // PendingIntent. FLAG_IMMUTABLE stops the host from filling in or changing the intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast( context, 0, intent, PendingIntent.FLAG_IMMUTABLE );

        RemoteViews views = new RemoteViews( context.getPackageName( ), R.layout.widget_layout );
        views.setOnClickPendingIntent( R.id.button, pendingIntent );
        // One RemoteViews is applied to every id passed in, so each placed widget gets the same
        // click target.
        appWidgetManager.updateAppWidget( appWidgetIds, views );
    }
}
