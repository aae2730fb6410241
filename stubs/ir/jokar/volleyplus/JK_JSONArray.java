// Stand-in for JK VolleyPlus's JSON array (not the real library), over org.json.
package ir.jokar.volleyplus;

import org.json.JSONArray;
import org.json.JSONException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class JK_JSONArray extends AbsObjectWrapper<JSONArray> {
    public void Initialize2(String json) throws JSONException {
        setObject(new JSONArray(json));
    }

    public void Initialize4(List list) {
        setObject(new JSONArray(list.getObject()));
    }

    public int getLength() { return getObject().length(); }
    public Object Get(int index) throws JSONException { return getObject().get(index); }

    public JK_JSONObject GetJSONObject(int index) throws JSONException {
        JK_JSONObject o = new JK_JSONObject();
        o.setObject(getObject().getJSONObject(index));
        return o;
    }

    public String ToString() { return getObject().toString(); }
}
