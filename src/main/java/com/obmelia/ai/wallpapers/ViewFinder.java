package com.obmelia.ai.wallpapers;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-binding helper: finds a view by id among the children of a bound root. Also the base of the
 * sign-in states (SuccessState) and home of a few static helpers used by library cases.
 */
public class ViewFinder {

    /**
     * Looks the id up under each direct child of rootView, skipping the root itself; null when it
     * is not there or rootView has no children.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static Cursor query(Database database, SqlQuery query) {
        return database.query(query);
    }

    /**
     * Sign-in methods are named after their providers ("google.com", "password", "emailLink"), so
     * the provider id is the method itself.
     */
    public static String signInMethodToProviderId(String method) {
        return method;
    }
}
