/*
 * Wraps Notification.Builder in a fluent object. _initialize creates a channel and a builder bound
 * to it, the set methods adjust that builder, buildNotification adds a title, text and a tap
 * intent and stores the built result, and Notify posts it. The calls must come in that order:
 * builder is null before _initialize, and Notify posts whatever buildNotification last stored.
 */
package com.lanvirel.biz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Notification builder: a channel, the icons and flags, then a notification whose tap opens an
 * activity with the tag as the extra "Notification_Tag".
 */
public class nb6 {
    private BA ba;
    private Notification.Builder builder;
    private Notification notification;

    public nb6 _initialize(BA _ba, String _channelid, String _channelname, String _importance) throws Exception {
        ba = _ba;
        // Any importance string other than "HIGH" or "LOW", including lowercase forms, falls back
        // to the default level.
        int _level = _importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH
                : _importance.equals("LOW") ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT;
        manager().createNotificationChannel(new NotificationChannel(_channelid, _channelname, _level));
        builder = new Notification.Builder(ba.context, _channelid);
        return this;
    }

    private NotificationManager manager() {
        return (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public nb6 setAutoCancel(boolean _autocancel) {
        builder.setAutoCancel(_autocancel);
        return this;
    }

    public nb6 setIcon(CanvasWrapper.BitmapWrapper _icon) {
        builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
        return this;
    }

    public nb6 setCircleIcon(CanvasWrapper.BitmapWrapper _icon) {
        builder.setLargeIcon(_icon.getObject());
        return this;
    }

    public nb6 setInsistent(boolean _insistent) {
        // The flag is inverted: when not insistent, sound and vibration play only the first time,
        // not on updates to a notification that is still shown.
        builder.setOnlyAlertOnce(!_insistent);
        return this;
    }

    public nb6 setOngoing(boolean _ongoing) {
        builder.setOngoing(_ongoing);
        return this;
    }

    public nb6 setSoundLightVibrate(boolean _sound, boolean _light, boolean _vibrate) {
        // Each true flag ORs its default into one bitmask; all false gives 0, which means no
        // defaults.
        builder.setDefaults((_sound ? Notification.DEFAULT_SOUND : 0) | (_light ? Notification.DEFAULT_LIGHTS : 0)
                | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
        return this;
    }

    public nb6 setWhen(long _time) {
        builder.setWhen(_time).setShowWhen(true);
        return this;
    }

    public nb6 buildNotification(String _title, String _text, String _tag, Object _activity) {
        // _activity must be a Class, such as the one an activity's getObject returns.
        Intent _i = new Intent(ba.context, (Class<?>) _activity);
        _i.putExtra("Notification_Tag", _tag);
        _i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the tag's hash, so equal tags share one PendingIntent whose extras
        // FLAG_UPDATE_CURRENT replaces, while different tags usually get separate ones.
        builder.setContentTitle(_title).setContentText(_text)
                .setContentIntent(PendingIntent.getActivity(ba.context, _tag.hashCode(), _i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notification = builder.build();
        return this;
    }

    /**
     * Posting again with the same id replaces the notification already shown.
     */
    public void Notify(int _id) {
        manager().notify(_id, notification);
    }
}
