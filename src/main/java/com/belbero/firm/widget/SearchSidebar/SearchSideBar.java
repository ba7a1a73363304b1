/*
 * A ListView whose rows come from a list of ContactSortModel. setMembers installs two things: an
 * ArrayAdapter that writes each row's text, and an item listener that passes the tapped position
 * and the model at that position in the same list to the caller. ContactSortModel is a plain
 * holder for an ID, a name and a money string.
 */
package com.belbero.firm.widget.SearchSidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * City list: one row per ContactSortModel with its name and, when set, its money; a tap hands
 * the row's position and model to the listener.
 */
public class SearchSideBar extends ListView {

    public SearchSideBar(Context context) {
        this(context, null);
    }

    public SearchSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter and the click handler both read the same members list, so its positions are the
     * row positions. The listener is called on each tap without a null check, so callers must pass
     * one. Calling this again replaces both the adapter and the listener.
     */
    public void setMembers(final List<ContactSortModel> members, final OnMemberClickListener listener) {
        setAdapter(new ArrayAdapter<ContactSortModel>(getContext(), android.R.layout.simple_list_item_1, members) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses simple_list_item_1, whose root is a TextView,
                // so the cast holds and the text is rewritten each time a row is bound.
                TextView view = (TextView) super.getView(position, convertView, parent);
                ContactSortModel item = getItem(position);
                // Example: name 西安市 with money 1288.00 gives "西安市  ￥1288.00", with two spaces
                // before the sign. A null money shows the name alone.
                view.setText(item.getMoney() == null ? item.getName() : item.getName() + "  ￥" + item.getMoney());
                return view;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position the ListView reports indexes members directly.
                listener.onItemClick(position, members.get(position));
            }
        });
    }

    public interface OnMemberClickListener {
        void onItemClick(int itemPosition, ContactSortModel item);
    }

    /**
     * One city: its id, name and price.
     */
    public static class ContactSortModel {
        private String ID;
        private String name;
        private String money;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
