package com.lanvirel.biz;

import anywheresoftware.b4a.objects.RuntimePermissions;

/** Holds the process-wide objects that the screens share. */
public class starter {
    public static RuntimePermissions _runtimepermissions = null;

    public static String _process_globals() throws Exception {
        _runtimepermissions = new RuntimePermissions();
        return "";
    }
}
