/*
 * Wraps two local SQLite databases for the app's screens: _maindb holds the user's own rows
 * (bookmarks, likes, inbox messages) and _datadb holds category, province and city lookup rows,
 * which this class only ever reads. _initialize must run first, because it copies the bundled
 * asset files into internal storage if they are not there yet and opens both SQL objects. After
 * that, each method runs one or two queries, maps cursor rows into homepage model types or plain
 * strings, and closes its cursors. Every method catches its own exceptions, stores them with
 * setLastException, logs them and returns its default: "", "0" or a possibly partial list.
 */
package com.lanvirel.biz;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.aghajari.activity.StartActivity2;

public class sql_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance fills it through loadHtSubs and
     * later instances reuse it instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only while ba is still null, but class_globals runs on every call. So
     * calling _initialize again replaces _maindb and _datadb with new unopened SQL objects, which
     * the IsInitialized checks in _initialize then reopen.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.lanvirel.biz.sql_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When the shell-mode runtime check is true, _class_globals is called through reflection;
        // otherwise it is raised as the "class_globals" event. Either path creates the SQL
        // wrappers.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.lanvirel.biz.sql_data.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened on the versioned file db_N.db in internal storage; holds the bookmark, likes and inbox
 * tables.
 */
public anywheresoftware.b4a.sql.SQL _maindb = null;
/**
 * Opened on data1.db in internal storage; holds the category, bulk and city tables.
 */
public anywheresoftware.b4a.sql.SQL _datadb = null;
/**
 * None of these module fields is assigned in this class. _uicode is the only one read here, in
 * _initialize, for _version_of_db.
 */
public StartActivity2 _startactivity2 = null;
public com.lanvirel.biz.main _main = null;
public com.lanvirel.biz.homepage _homepage = null;
public com.lanvirel.biz.postcontent _postcontent = null;
public com.lanvirel.biz.newpost _newpost = null;
public com.lanvirel.biz.myaccount _myaccount = null;
public com.lanvirel.biz.financial_act _financial_act = null;
public com.lanvirel.biz.uicode _uicode = null;
public com.lanvirel.biz.credit _credit = null;
public com.lanvirel.biz.mypost _mypost = null;
public com.lanvirel.biz.bookmark _bookmark = null;
public com.lanvirel.biz.report_ads _report_ads = null;
public com.lanvirel.biz.tala_arz_price_act _tala_arz_price_act = null;
public com.lanvirel.biz.mobiles_price _mobiles_price = null;
public com.lanvirel.biz.car_price_act _car_price_act = null;
public com.lanvirel.biz.aria _aria = null;
public com.lanvirel.biz.choose_image _choose_image = null;
public com.lanvirel.biz.cities _cities = null;
public com.lanvirel.biz.firebasemessaging _firebasemessaging = null;
public com.lanvirel.biz.inbox _inbox = null;
public com.lanvirel.biz.login _login = null;
public com.lanvirel.biz.noconnection _noconnection = null;
public com.lanvirel.biz.notsender _notsender = null;
public com.lanvirel.biz.postcomment _postcomment = null;
public com.lanvirel.biz.price_day _price_day = null;
public com.lanvirel.biz.search_post _search_post = null;
public com.lanvirel.biz.starter _starter = null;
/**
 * Creates both wrappers without opening them, so any query made before _initialize has opened them
 * fails and is caught by that method.
 */
public String  _class_globals() throws Exception{
_maindb = new anywheresoftware.b4a.sql.SQL();
_datadb = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Returns "1" or "0" as text, or "" if the query throws. The loop keeps the post_id of the last
 * row. Because the WHERE clause already filters on that post_id, any row matches, so the answer is
 * "1" whenever at least one row exists. Example: post 42 with two bookmark rows gives found 42, so
 * "1"; with no rows it gives "0".
 */
public String  _is_post_bookmarked(int _post_id) throws Exception{
int _found_post_id = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
String _result = "";
int _i = 0;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_result = "";
try {
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _maindb.ExecQuery("SELECT * FROM bookmark WHERE post_id="+BA.NumberToString(_post_id)));
{
final int step = 1;
// With zero rows the limit is -1, so the loop body never runs and _found_post_id stays 0.
final int limit = (int) (_cur1.getRowCount()-1);
_i = (int) (0) ;
// step is fixed at 1, so this is a plain ascending walk from row 0 to limit; the negative-step
// branch never applies.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur1.setPosition(_i);
_found_post_id = _cur1.GetInt("post_id");
 }
};
if (_cur1.getRowCount()==0) { 
_result = BA.NumberToString(0);
 }else if(_found_post_id==_post_id) { 
_result = BA.NumberToString(1);
 }else {
_result = BA.NumberToString(0);
 };
_cur1.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311337749",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _result;
}
/**
 * Same lookup as _is_post_bookmarked, run against the likes table. It also answers "1" as soon as
 * one row exists for the post, however many likes were inserted.
 */
public String  _is_post_liked(int _post_id) throws Exception{
int _found_post_id = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
String _result = "";
int _i = 0;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_result = "";
try {
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _maindb.ExecQuery("SELECT * FROM likes WHERE post_id="+BA.NumberToString(_post_id)));
{
final int step = 1;
final int limit = (int) (_cur1.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur1.setPosition(_i);
_found_post_id = _cur1.GetInt("post_id");
 }
};
if (_cur1.getRowCount()==0) { 
_result = BA.NumberToString(0);
 }else if(_post_id==_found_post_id) { 
_result = BA.NumberToString(1);
 }else {
_result = BA.NumberToString(0);
 };
_cur1.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311599894",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _result;
}
/**
 * Deletes by the inbox row id. An id that matches no row deletes nothing and raises no error, so
 * the caller gets "" either way.
 */
public String  _delete_inboxmassage(int _id) throws Exception{
try {
_maindb.ExecNonQuery("DELETE FROM inbox WHERE id="+BA.NumberToString(_id));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311993092",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Removes a single bookmark by its own row id. _deletebookmarkbypostid instead removes every
 * bookmark row for a post.
 */
public String  _deletebookmark(int _id) throws Exception{
try {
_maindb.ExecNonQuery("DELETE FROM bookmark WHERE id="+BA.NumberToString(_id));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311468804",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _deletebookmarkbypostid(int _postid) throws Exception{
try {
// Matches on post_id, so duplicate bookmarks of the same post created by repeated _insert_bookmark
// calls are all removed together.
_maindb.ExecNonQuery("DELETE FROM bookmark WHERE post_id="+BA.NumberToString(_postid));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311534340",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Clears every row of the bookmark table only. The likes and inbox tables are left untouched.
 */
public String  _deletetabel_exituser() throws Exception{
try {
_maindb.ExecNonQuery("DELETE FROM bookmark");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("312124166",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Builds bookmark models newest first by row id. The stored province and city ids are turned into
 * names through _getostan_name and _getcityostan_name on _datadb. Each lookup gives "" for id 0 or
 * for an id with no row, so a bookmark can show an empty location instead of failing.
 */
public anywheresoftware.b4a.objects.collections.List  _get_bookmarkdata() throws Exception{
anywheresoftware.b4a.objects.collections.List _models = null;
com.lanvirel.biz.homepage._bookmarkmodel _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_models = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_models.Initialize();
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _maindb.ExecQuery("SELECT * FROM bookmark order by id DESC"));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_m = new com.lanvirel.biz.homepage._bookmarkmodel();
_m.id /*String*/  = _cur.GetString("id");
_m.title /*String*/  = _cur.GetString("title");
// ostan and shahr are stored as text and parsed through double, so "12.0" becomes 12. Non-numeric
// text throws inside the loop. The catch closes the cursor and returns only the rows added before
// that point.
_m.ostan /*String*/  = _getostan_name((int) (Double.parseDouble(_cur.GetString("ostan"))));
_m.shahr /*String*/  = _getcityostan_name((int) (Double.parseDouble(_cur.GetString("shahr"))));
_m.post_id /*String*/  = _cur.GetString("post_id");
_m.img /*String*/  = _cur.GetString("img");
_models.Add(_m);
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
// The failure can happen in ExecQuery before _cur is reassigned. In that case _cur is still the
// unopened wrapper from the start of the method, so it is closed only if it was initialized.
if (_cur.IsInitialized()) { 
_cur.Close();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("311272213",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _models;
}
/**
 * Rows with category_id 0 are the top level. Only these carry an icon value, which is copied into
 * iconText. Their children are loaded later through _sub_categorylist.
 */
public anywheresoftware.b4a.objects.collections.List  _get_categorylist() throws Exception{
anywheresoftware.b4a.objects.collections.List _models = null;
com.lanvirel.biz.homepage._catmodel _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_models = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_models.Initialize();
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT * FROM category WHERE category_id=0 "));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_m = new com.lanvirel.biz.homepage._catmodel();
_m.id /*int*/  = _cur.GetInt("id");
_m.title /*String*/  = _cur.GetString("name");
_m.iconText /*int*/  = _cur.GetInt("icon");
_m.category_id /*int*/  = _cur.GetInt("category_id");
_m.sub_id /*int*/  = _cur.GetInt("sub_id");
_models.Add(_m);
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311862034",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _models;
}
/**
 * Lists inbox messages newest first. id and post_id are read as ints and turned back into text, so
 * a stored value such as 7 reaches the model as "7". The is_read flag set by _read_inboxmassage is
 * not copied into the model.
 */
public anywheresoftware.b4a.objects.collections.List  _get_massagelist() throws Exception{
anywheresoftware.b4a.objects.collections.List _models = null;
com.lanvirel.biz.homepage._inboxmodel _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_models = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_models.Initialize();
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _maindb.ExecQuery("SELECT * FROM inbox ORDER BY id DESC"));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_m = new com.lanvirel.biz.homepage._inboxmodel();
_m.id /*String*/  = BA.NumberToString(_cur.GetInt("id"));
_m.itype /*String*/  = _cur.GetString("type");
_m.title /*String*/  = _cur.GetString("title");
_m.text /*String*/  = _cur.GetString("text");
_m.img /*String*/  = _cur.GetString("img");
_m.time /*String*/  = _cur.GetString("time");
_m.post_id /*String*/  = BA.NumberToString(_cur.GetInt("post_id"));
_m.link /*String*/  = _cur.GetString("link");
_models.Add(_m);
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311927573",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _models;
}
/**
 * Provinces come from the bulk table, sorted by the ostan name column, not by id.
 */
public anywheresoftware.b4a.objects.collections.List  _get_ostanlist() throws Exception{
anywheresoftware.b4a.objects.collections.List _models = null;
com.lanvirel.biz.homepage._province _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_models = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_models.Initialize();
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT * FROM bulk order by ostan ASC"));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_m = new com.lanvirel.biz.homepage._province();
_m.id /*String*/  = _cur.GetString("id");
_m.ostan /*String*/  = _cur.GetString("ostan");
_m.name_en /*String*/  = _cur.GetString("name_en");
_models.Add(_m);
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311206672",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _models;
}
/**
 * Two-step lookup. First it takes the lowest-id category whose sub_id equals the argument and
 * reads its category_id as cid. Then it takes the lowest-id row whose sub_id equals cid and
 * returns that row's name. Example: sub_id 15 gives a row with category_id 3, which gives the row
 * with sub_id 3 named "Vehicles", so the result is "Vehicles".
 */
public String  _getparent_categoryname(int _sub_id) throws Exception{
String _result = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _cid = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
int _i = 0;
int _x = 0;
_result = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cid = 0;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An id of 0 runs no query and returns "".
if (_sub_id==0) { 
 }else {
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT * FROM category WHERE sub_id = "+BA.NumberToString(_sub_id)+" ORDER BY id ASC LIMIT 1"));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
// category_id is parsed through double, so text like "3.0" still yields 3. LIMIT 1 keeps the loop
// to at most one pass.
_cid = (int) (Double.parseDouble(_cur.GetString("category_id")));
 }
};
_cur.Close();
// A cid of 0 means either no matching row or a top-level row; both return "" without a second
// query.
if (_cid==0) { 
 }else {
_curr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT id,name FROM category WHERE sub_id = "+BA.NumberToString(_cid)+" ORDER BY id ASC LIMIT 1"));
{
final int step = 1;
final int limit = (int) (_curr.getRowCount()-1);
_x = (int) (0) ;
for (;(step > 0 && _x <= limit) || (step < 0 && _x >= limit);_x = ((int)(0 + _x + step))  ) {
_curr.setPosition(_x);
_result = _curr.GetString("name");
 }
};
_curr.Close();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311796512",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
return _result;
}
/**
 * Returns the name of the lowest-id category whose sub_id matches, or "" for id 0, for no match or
 * on error. This is the one-step version of _getparent_categoryname.
 */
public String  _getcategory_name(int _sub_id) throws Exception{
String _result = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_result = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_sub_id==0) { 
 }else {
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT * FROM category WHERE sub_id = "+BA.NumberToString(_sub_id)+" ORDER BY id ASC LIMIT 1"));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_result = _cur.GetString("name");
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311730961",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
return _result;
}
/**
 * Looks up a province name in bulk by its id. 0 skips the query and returns "".
 */
public String  _getostan_name(int _id) throws Exception{
String _result = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_result = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_id==0) { 
 }else {
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT id,ostan FROM bulk WHERE id="+BA.NumberToString(_id)));
// When no row has this id, GetString throws. The catch closes the cursor, logs it and the method
// returns "".
_cur.setPosition((int) (0));
_result = _cur.GetString("ostan");
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_cur.IsInitialized()) { 
_cur.Close();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("311141133",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
return _result;
}
/**
 * The city table keeps the city's name in its ostan column, as _getcities also shows by mapping
 * ostan to cityname. As in _getostan_name, a missing id throws at GetString and ends up as "".
 */
public String  _getcityostan_name(int _id) throws Exception{
String _result = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_result = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_id==0) { 
 }else {
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT id,ostan FROM city WHERE id="+BA.NumberToString(_id)));
_cur.setPosition((int) (0));
_result = _cur.GetString("ostan");
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_cur.IsInitialized()) { 
_cur.Close();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("311075597",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
return _result;
}
/**
 * Returns cities of one type, sorted by name. An unknown type yields an empty list, not an error.
 */
public anywheresoftware.b4a.objects.collections.List  _getcities(int _type) throws Exception{
anywheresoftware.b4a.objects.collections.List _models = null;
com.lanvirel.biz.homepage._city _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_models = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_models.Initialize();
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT * FROM city WHERE type="+BA.NumberToString(_type)+" ORDER BY ostan ASC"));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_m = new com.lanvirel.biz.homepage._city();
_m.id /*String*/  = _cur.GetString("id");
_m.cityname /*String*/  = _cur.GetString("ostan");
_m.name_en /*String*/  = _cur.GetString("name_en");
_models.Add(_m);
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311010064",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _models;
}
/**
 * The order matters: innerInitialize first recreates the SQL objects, then each asset copy must
 * finish before its database is opened.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// copy the bundled databases from the assets into internal storage on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_"+BA.NumberToString(_uicode._version_of_db)+".db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_"+BA.NumberToString(_uicode._version_of_db)+".db");
 };
// The file name carries _uicode._version_of_db, so version 3 opens db_3.db. Raising that number
// makes a fresh copy from the assets on the next start; nothing here deletes the older file, so
// any rows in it stay behind. The final False argument means the file is not created if it is
// missing.
if (_maindb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_maindb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_"+BA.NumberToString(_uicode._version_of_db)+".db",anywheresoftware.b4a.keywords.Common.False);
 };
// data1.db has a fixed name and is copied only when it is absent. A changed data.db in the assets
// therefore never replaces a copy that already exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data1.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data1.db");
 };
if (_datadb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_datadb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data1.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Nothing checks for an existing bookmark of the same post, so two calls insert two rows. The row
 * id is not set here; it comes from the table.
 */
public String  _insert_bookmark(int _topost_id,String _totitle,String _toostan,String _toshahr,String _toimg) throws Exception{
try {
// values are bound as parameters so quotes in the title or image path cannot break the statement
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add(_topost_id);
_args.Add(_totitle);
_args.Add(_toostan);
_args.Add(_toshahr);
_args.Add(_toimg);
_maindb.ExecNonQuery2("INSERT INTO bookmark ('post_id','title','ostan','shahr','img') VALUES(?,?,?,?,?)",_args);
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311403268",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * The post id is an int, so joining it into the SQL text cannot add quotes. There is no duplicate
 * check, so repeated likes add more rows.
 */
public String  _insert_like(int _id) throws Exception{
try {
_maindb.ExecNonQuery("INSERT INTO likes ('post_id') VALUES("+BA.NumberToString(_id)+")");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311665412",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Has no WHERE clause, so it marks every inbox message read at once, not a single one.
 */
public String  _read_inboxmassage() throws Exception{
try {
_maindb.ExecNonQuery("UPDATE inbox SET is_read=1");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("312058628",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Loads the direct children of one category. iconText is fixed at 0 because the icon column is not
 * read for subcategories.
 */
public anywheresoftware.b4a.objects.collections.List  _sub_categorylist(int _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _models = null;
com.lanvirel.biz.homepage._catmodel _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_models = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_models.Initialize();
try {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _datadb.ExecQuery("SELECT * FROM category WHERE category_id="+BA.NumberToString(_id)));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
_cur.setPosition(_i);
_m = new com.lanvirel.biz.homepage._catmodel();
_m.id /*int*/  = _cur.GetInt("id");
_m.title /*String*/  = _cur.GetString("name");
_m.iconText /*int*/  = (int) (0);
_m.category_id /*int*/  = _cur.GetInt("category_id");
_m.sub_id /*int*/  = _cur.GetInt("sub_id");
_models.Add(_m);
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("312189714",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _models;
}
/**
 * Records the sender and returns SubNotFound for every name, so this class handles no sub through
 * this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
