// Stand-in for B4A's Firebase notifications library (not the real library): a local token, and pushes that arrive as Intents whose extras are the message data.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
    /** Raises <event>_tokenrefresh(String token) and <event>_messagearrived(RemoteMessageWrapper). */
    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;
        private SharedPreferences prefs;

        /** The token is made here the first time (a random UUID, kept); then _tokenrefresh is raised, posted. */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            prefs = ba.context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
            if (getToken().equals("")) {
                String token = UUID.randomUUID().toString();
                prefs.edit().putString("token", token).apply();
                raise("_tokenrefresh", token);
            }
        }

        public boolean IsInitialized() {
            return prefs != null;
        }

        public String getToken() {
            return prefs.getString("token", "");
        }

        /** A push Intent (one with extras): raises _messagearrived, posted, with the extras as the data. */
        public void HandleIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null || extras.isEmpty())
                return;
            Map<String, String> data = new HashMap<String, String>();
            for (String key : extras.keySet())
                data.put(key, String.valueOf(extras.get(key)));
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(data);
            raise("_messagearrived", message);
        }

        /** Topics are only recorded; nothing is sent. */
        public void SubscribeToTopic(String topic) {
            Set<String> topics = new HashSet<String>(prefs.getStringSet("topics", new HashSet<String>()));
            topics.add(topic);
            prefs.edit().putStringSet("topics", topics).apply();
        }

        public void UnsubscribeFromTopic(String topic) {
            Set<String> topics = new HashSet<String>(prefs.getStringSet("topics", new HashSet<String>()));
            topics.remove(topic);
            prefs.edit().putStringSet("topics", topics).apply();
        }

        private void raise(final String suffix, final Object arg) {
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent2(null, true, eventName + suffix, false, arg);
                }
            });
        }
    }

    /** A received message: its data map. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Map<String, String>> {
        public Map<String, String> GetData() {
            return getObject();
        }
    }
}
