// Stand-in for the B4A runtime's Map (not the real library): keeps insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public Object Put(Object key, Object value) { return getObject().put(key, value); }
    public Object Get(Object key) { return getObject().get(key); }
    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
    public Object Remove(Object key) { return getObject().remove(key); }
    public int getSize() { return getObject().size(); }
    public void Clear() { getObject().clear(); }
    public Object GetKeyAt(int index) { return new ArrayList<Object>(getObject().keySet()).get(index); }
}
