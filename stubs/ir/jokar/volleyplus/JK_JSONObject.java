// Stand-in for JK VolleyPlus's JSON object (not the real library), over org.json.
package ir.jokar.volleyplus;

import org.json.JSONException;
import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JK_JSONObject extends AbsObjectWrapper<JSONObject> {
    public void Initialize2(String json) throws JSONException {
        setObject(new JSONObject(json));
    }

    /** From a map, e.g. a push message's data: each value becomes a JSON value (strings stay strings). */
    public void Initialize3(java.util.Map<?, ?> map) {
        setObject(new JSONObject(map));
    }

    public boolean Has(String name) { return getObject().has(name); }
    public String GetString(String name) throws JSONException { return getObject().getString(name); }
    public int GetInt(String name) throws JSONException { return getObject().getInt(name); }

    public JK_JSONObject GetJSONObject(String name) throws JSONException {
        JK_JSONObject o = new JK_JSONObject();
        o.setObject(getObject().getJSONObject(name));
        return o;
    }

    public JK_JSONArray GetJSONArray(String name) throws JSONException {
        JK_JSONArray a = new JK_JSONArray();
        a.setObject(getObject().getJSONArray(name));
        return a;
    }

    public String ToString() { return getObject().toString(); }
}
