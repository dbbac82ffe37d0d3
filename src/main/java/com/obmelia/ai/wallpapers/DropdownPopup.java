package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * A spinner's dropdown list popup.
 */
public class DropdownPopup extends ListPopupWindow implements ShowableListMenu {
    public DropdownPopup(Context context) {
        super(context);
    }

    /** Shows the list laid out in the spinner's text direction and alignment. */
    public void show(int textDirection, int textAlignment) {
        show();
        ListView listView = getListView();
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
    }
}
