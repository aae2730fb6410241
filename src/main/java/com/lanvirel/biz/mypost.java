package com.lanvirel.biz;

/** A screen of the app that is not in this repository; other modules only name its type. */
public class mypost {
}
