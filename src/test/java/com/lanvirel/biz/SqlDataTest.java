/*
 * Exercises sql_data's local queries: bookmark and like rows, inbox rows inserted straight through
 * _maindb, and the category, province and city lookups. The checks cover newest-first ordering,
 * the stored ids resolved to names, deletion by row id and by post id, and the empty string that
 * lookups give for ids they do not know.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.objects.collections.List;

import org.junit.Before;
import org.junit.Test;

/** sql_data as its callers use it: created and initialised by a module, over the shipped databases. */
public class SqlDataTest extends AppTest {
    /**
     * A new instance is made before each test by open.
     */
    private sql_data db;

    @Before
    public void open() throws Exception {
        // The home screen starts first, so homepage.processBA belongs to a running app when
        // _initialize receives it.
        start(homepage.class, null);
        db = new sql_data();
        db._initialize(homepage.processBA);
    }

    @Test
    public void bookmarksAndLikes() throws Exception {
        db._insert_bookmark(7, "پژو 206", "1", "2", "a.png");
        db._insert_bookmark(9, "سامسونگ", "2", "4", "b.png");
        // A repeated insert adds a row of its own: the list then holds three entries, newest
        // first. Index 1 is post 9, whose ids "2" and "4" resolve to the city "کاشان".
        db._insert_bookmark(7, "پژو 206", "1", "2", "a.png");
        assertEquals("1", db._is_post_bookmarked(7));
        assertEquals("0", db._is_post_bookmarked(8));
        List marks = db._get_bookmarkdata();
        homepage._bookmarkmodel newest = (homepage._bookmarkmodel) marks.Get(0);
        homepage._bookmarkmodel oldest = (homepage._bookmarkmodel) marks.Get(2);
        assertEquals("7", newest.post_id);
        // The stored province and city ids "1" and "2" come back as the names "تهران" and
        // "شهریار".
        assertEquals("تهران", newest.ostan);
        assertEquals("شهریار", newest.shahr);
        assertEquals("کاشان", ((homepage._bookmarkmodel) marks.Get(1)).shahr);
        // Deleting by row id removes only the older copy of post 7, leaving post 9 and the newer
        // copy.
        db._deletebookmark(Integer.parseInt(oldest.id));
        assertEquals(2, db._get_bookmarkdata().getSize());
        // Deleting by post id then removes the remaining copy of post 7 while post 9 stays
        // bookmarked.
        db._deletebookmarkbypostid(7);
        assertEquals("0", db._is_post_bookmarked(7));
        assertEquals("1", db._is_post_bookmarked(9));

        db._insert_like(5);
        assertEquals("1", db._is_post_liked(5));
        assertEquals("0", db._is_post_liked(6));
        // Clearing the data of a signed-out user empties the bookmarks but keeps the likes.
        db._deletetabel_exituser();
        assertEquals(0, db._get_bookmarkdata().getSize());
        assertEquals("1", db._is_post_liked(5));
    }

    @Test
    public void inboxNewestFirstAndDelete() throws Exception {
        String insert = "INSERT INTO inbox ('type','title','text','time','post_id','img','link') VALUES (?,?,?,?,?,?,?)";
        db._maindb.ExecNonQuery2(insert, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"postcontent", "اول", "t", "1403/1/1 - 9:5", "12", "", ""}));
        db._maindb.ExecNonQuery2(insert, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"message", "دوم", "t", "1403/1/2 - 9:5", "0", "", ""}));
        db._read_inboxmassage();
        List inbox = db._get_massagelist();
        homepage._inboxmodel newest = (homepage._inboxmodel) inbox.Get(0);
        // The row inserted second comes first in the list.
        assertEquals("دوم", newest.title);
        assertEquals("12", ((homepage._inboxmodel) inbox.Get(1)).post_id);
        db._delete_inboxmassage(Integer.parseInt(newest.id));
        assertEquals(1, db._get_massagelist().getSize());
    }

    @Test
    public void categoriesAndPlaces() throws Exception {
        List top = db._get_categorylist();
        assertEquals(3, top.getSize());
        homepage._catmodel first = (homepage._catmodel) top.Get(0);
        assertEquals("املاک", first.title);
        assertEquals(0xe88a, first.iconText);
        // The top category's sub_id lists its two subcategories.
        List subs = db._sub_categorylist(first.sub_id);
        assertEquals(2, subs.getSize());
        int sub = ((homepage._catmodel) subs.Get(0)).sub_id;
        assertEquals("فروش مسکونی", db._getcategory_name(sub));
        assertEquals("املاک", db._getparent_categoryname(sub));
        // A top-level category has no parent, and id 0 names nothing; both give an empty string.
        assertEquals("", db._getparent_categoryname(first.sub_id));
        assertEquals("", db._getcategory_name(0));

        assertEquals(5, db._get_ostanlist().getSize());
        List cities = db._getcities(2);
        assertEquals(2, cities.getSize());
        // Province 2 has two cities, the first being "اصفهان".
        assertEquals("اصفهان", ((homepage._city) cities.Get(0)).cityname);
        assertEquals("فارس", db._getostan_name(3));
        assertEquals("تبریز", db._getcityostan_name(9));
        assertEquals("", db._getostan_name(0));
        // Unknown ids 0 and 99 give an empty string rather than failing.
        assertEquals("", db._getostan_name(99));
        assertEquals("", db._getcityostan_name(99));
    }
}
